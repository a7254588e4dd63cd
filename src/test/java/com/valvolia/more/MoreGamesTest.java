/*
 * Tests MoreGameWeb and the facade calls that open it or share. The URL from GetMoreUrl is
 * followed from the intent's EXTRA_TEXT into the web view and through its load and error
 * callbacks, the offline case and the missing-extra case. openPage builds a fresh activity each
 * time, so each case starts from creation.
 */
package com.valvolia.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.valvolia.GameTestBase;
import com.valvolia.HualeFacade;
import com.valvolia.HualeFacade4Unity;
import com.valvolia.define.PluginConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MoreGamesTest extends GameTestBase {
	private MoreGameWeb openPage(Intent intent) {
		return Robolectric.buildActivity(MoreGameWeb.class, intent).setup().get();
	}

	@Test
	public void showMoreGameOpensThePageOnTheMoreUrl() {
		String url = HualeFacade4Unity.GetMoreUrl();
		// The expected URL is MORE_URL plus the lang, uid, country and platform parameters, in
		// that order.
		assertEquals(PluginConfig.MORE_URL + "?lang=en&uid=u42&country=US&platform=android", url);
		HualeFacade4Unity.ShowMoreGame();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(url, started.getStringExtra(Intent.EXTRA_TEXT));
		MoreGameWeb page = openPage(started);
		assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
		// The progress dialog stays up until the client reports that the page has finished.
		assertTrue(page.progressDialog.isShowing());
		shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, url);
		assertFalse(page.progressDialog.isShowing());
		// An error code of -2 (ERROR_HOST_LOOKUP) makes the page load FETCH_GAME_ERROR_URL
		// instead.
		shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, -2, "offline", url);
		assertEquals(PluginConfig.FETCH_GAME_ERROR_URL, shadowOf(page.webView).getLastLoadedUrl());

		// With no active network, the page loads the bundled invalid.html asset instead of the
		// URL.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		page = openPage(started);
		assertEquals("file:///android_asset/html/invalid.html", shadowOf(page.webView).getLastLoadedUrl());

		// Without EXTRA_TEXT the page finishes, and the next started intent carries the more URL.
		page = openPage(new Intent(activity, MoreGameWeb.class));
		assertTrue(page.isFinishing());
		assertEquals(url, shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

		// Passing false opens the URL with ACTION_VIEW instead of the in-app page.
		HualeFacade4Unity.ShowMoreGame(false);
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(url, browser.getDataString());
	}

	@Test
	public void thePagesScriptBridgeSharesToastsAndOpensTheStore() {
		MoreGameWeb page = openPage(new Intent(activity, MoreGameWeb.class).putExtra(Intent.EXTRA_TEXT, "http://x/"));
		// share wraps its intent in a chooser, so the subject is read from EXTRA_INTENT.
		page.share("Title", "Text");
		Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Title", share.getStringExtra(Intent.EXTRA_SUBJECT));
		page.makeText("hey");
		assertEquals("hey", ShadowToast.getTextOfLatestToast());
		// access opens the market details URI for the given package id.
		page.access("com.example.game");
		assertEquals("market://details?id=com.example.game",
				shadowOf(page).getNextStartedActivity().getData().toString());
	}

	@Test
	public void rankListOpensThePageOnTheRankUrl() {
		HualeFacade.Instance().showHualeRanklist();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MoreGameWeb.class.getName(), started.getComponent().getClassName());
		// The rank list URL joins the rank host with the app id 1001 and the language.
		assertEquals("http://localhost:18765/ranklist?id=1001&lang=en",
				started.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareSendsTheGamesShareTextOrTheGivenText() {
		// Share(true) sends a JPEG with the game's subject and text. Share with strings and false
		// sends plain text through a chooser.
		HualeFacade4Unity.Share(true);
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", share.getType());
		assertEquals("Play Security", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Join me", share.getStringExtra(Intent.EXTRA_TEXT));

		HualeFacade4Unity.Share("s", "t", false);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals("t", share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
