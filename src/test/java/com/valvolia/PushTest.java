/*
 * Checks the opt-in flow for push news: the question dialog present when a test begins, the
 * MyService start that agreeing causes, and the notification built from the message GameServer
 * serves. initAgain destroys the facade and runs Init again, so the tests can observe a second
 * start.
 */
package com.valvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.valvolia.server.GameServer;
import com.valvolia.service.MyService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class PushTest extends GameTestBase {
	static {
		// The title set here is the one the notification assertion reads back.
		GameServer.setPushMessage(2, "New game", "Try Security 2");
	}

	private void answerQuestion(int button) {
		AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Receive news of new games?", shadowOf(question).getMessage().toString());
		question.getButton(button).performClick();
		// Idling runs whatever the click posted to the main thread, so the caller sees the result
		// of the answer.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private NotificationManager notifications() {
		return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private void initAgain() {
		HualeFacade.Instance().destroy();
		// Clearing the old facade and the dialog record means the later null check sees only what
		// the second Init shows.
		ShadowAlertDialog.reset();
		HualeFacade4Unity.Init(activity);
		// Advancing the looper three seconds lets work that Init scheduled within that time run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void receivingPlayersGetThePushMessage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertNull(shadowOf(app).getNextStartedService());
		answerQuestion(DialogInterface.BUTTON_POSITIVE);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(MyService.class.getName(), started.getComponent().getClassName());

		initAgain();
		// A player who has answered once is not asked again on the next start.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		await(() -> shadowOf(notifications()).size() == 1);
		Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
		assertEquals("New game", shown.extras.getString(Notification.EXTRA_TITLE));

		notifications().cancelAll();
		// After the cancel, starting MyService directly with the same intent must show the
		// notification again.
		Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
		await(() -> shadowOf(notifications()).size() == 1);
	}

	@Test
	public void refusingPlayersGetNothing() {
		answerQuestion(DialogInterface.BUTTON_NEGATIVE);
		initAgain();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Refusing starts no service, and calling checkPush directly still shows nothing.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
		MyService.checkPush(activity);
		assertEquals(0, shadowOf(notifications()).size());
	}
}
