/*
 * Builds on GameTestBase's started game. Ad and free-coin calls must each end in the facade's "No
 * Ads" alert, counted over every dialog shown, and free coin must stop when HAS_FREECOIN is off.
 * DestroyAds must replace the facade instance. The alert dialog must match its arguments, and each
 * button opens free coin, a share chooser or the rank page.
 */
package com.valvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.valvolia.define.PluginConfig;
import com.valvolia.more.MoreGameWeb;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AdsAndDialogsTest extends GameTestBase {
	private static long noAds() {
		long count = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// String.valueOf turns a null message into "null", which does not match.
			if (dialog instanceof AlertDialog
					&& "No Ads".equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void adsAndFreeCoinEndInTheFacadesNoAdsAnswer() {
		HualeFacade4Unity.ShowAd("gamestart");
		HualeFacade4Unity.ShowBannerAd(3);
		HualeFacade4Unity.CloseBannerAd(true);
		// Interstitial, banner show and banner close give one alert each.
		assertEquals(3, noAds());
		HualeFacade4Unity.ShowFreeCoin();
		assertEquals(4, noAds());
		PluginConfig.HAS_FREECOIN = false;
		HualeFacade4Unity.ShowFreeCoin();
		assertEquals(4, noAds());
		// getVideoAdIndex reads CONF_ADINFO at call time, so writing the slot changes its result.
		PluginConfig.CONF_ADINFO[PluginConfig.HL_AD_VIDEO_INDEX] = 7;
		assertEquals(7, PluginConfig.getVideoAdIndex());

		HualeFacade before = HualeFacade.Instance();
		HualeFacade4Unity.DestroyAds();
		// After DestroyAds, Instance() returns a different facade.
		assertNotSame(before, HualeFacade.Instance());
	}

	private AlertDialog showAlertDialog(boolean postToSnsDefault) {
		HualeFacade4Unity.ShowAlertDialog("Well done", "You scored 100", "Gold", "Post", "Ranking",
				postToSnsDefault);
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs whatever the click posted to the main looper before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void toastAndAlertDialogButtonsDoWhatTheirTextsSay() {
		HualeFacade4Unity.Toast("hi", true);
		assertEquals("hi", ShadowToast.getTextOfLatestToast());

		AlertDialog dialog = showAlertDialog(false);
		assertEquals("Well done", shadowOf(dialog).getTitle().toString());
		assertEquals("You scored 100", shadowOf(dialog).getMessage().toString());
		assertEquals("Gold", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// The gold button calls showFreeCoin, whose answer is the first No Ads alert in this test.
		assertEquals(1, noAds());

		dialog = showAlertDialog(true);
		assertEquals("Post", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// The share arrives wrapped in a chooser; the actual intent is its EXTRA_INTENT, titled
		// from GameActivity's sharetitle.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Play Security", share.getStringExtra(Intent.EXTRA_SUBJECT));

		dialog = showAlertDialog(false);
		assertEquals("Ranking", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		// The ranking button opens MoreGameWeb on the game's activity.
		assertEquals(MoreGameWeb.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
