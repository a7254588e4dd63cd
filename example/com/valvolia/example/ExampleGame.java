/*
 * Runs one game session under Robolectric and prints what each call yields. It starts a local game
 * server on port 18765 and builds UnityActivity through setup, which runs Init. It then drives
 * billing, the more-games page, a rank write and read, a toast and achievements through the
 * facades. Teardown runs in reverse order: the activity's lifecycle ends first, then the server
 * stops.
 */
package com.valvolia.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valvolia.HualeFacade;
import com.valvolia.HualeFacade4Unity;
import com.valvolia.rank.RankUtil.IRankResultListener;
import com.valvolia.server.GameServer;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the part of a game's scripts: starts the game's activity, then makes a few of the calls a
 * game makes. Lines starting "Unity <-" are what the game's Unity side receives.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	@Test
	public void play() throws Exception {
		GameServer.start(18765);
		ActivityController<UnityActivity> game = Robolectric.buildActivity(UnityActivity.class).setup();

		System.out.println("DoBilling(3), which the payment stand-in answers unpaid:");
		HualeFacade4Unity.DoBilling(3);

		HualeFacade4Unity.ShowMoreGame();
		// ShowMoreGame starts an activity from the game's activity; the shadow returns that
		// intent, whose short class name and EXTRA_TEXT are printed.
		Intent page = shadowOf(game.get()).getNextStartedActivity();
		System.out.println("ShowMoreGame() opened " + page.getComponent().getShortClassName() + " on "
				+ page.getStringExtra(Intent.EXTRA_TEXT));

		// The latch sits in a one-element array because the anonymous listener can only capture
		// final locals; the array lets it see the fresh latch made before the second rank call.
		final CountDownLatch[] done = { new CountDownLatch(1) };
		IRankResultListener printer = new IRankResultListener() {
			// The no-argument result also counts down, so an answer without data still ends the
			// wait.
			public void onResult() {
				done[0].countDown();
			}

			public void onResult(Object result) {
				System.out.println("rank: " + Arrays.toString((Object[]) result));
				done[0].countDown();
			}
		};
		HualeFacade.Instance().setHualeCommonRank("score", "player", 120, printer);
		// await returns false after five seconds instead of throwing, so a rank call that never
		// answers only loses its printed line.
		done[0].await(5, TimeUnit.SECONDS);
		// A latch opens once only, so the read needs a new one.
		done[0] = new CountDownLatch(1);
		HualeFacade.Instance().getHualeCommonRank("score", 0, 10, false, printer);
		done[0].await(5, TimeUnit.SECONDS);

		HualeFacade4Unity.Toast("Welcome back", false);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

		HualeFacade4Unity.UnlockAchievement("first-win");
		HualeFacade4Unity.LoadAchievements();

		// Each step reaches UnityActivity's OnPause, OnStop and OnDestroy forwarding.
		game.pause().stop().destroy();
		GameServer.stop();
	}
}
