/*
 * Every method dereferences the static activity, so it must be set before any call. toast,
 * showMessage and showAlertDialog post their work with runOnUiThread, so any thread may call them.
 * openUrl starts its activity on the calling thread. The alert dialog's buttons call back into
 * HualeFacade.Instance(): free coin, share or rank list.
 */
package com.valvolia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valvolia.HualeFacade;

/**
 * Toasts, dialogs and links on the game's activity, which HualeFacade._init sets. Each runs on the
 * activity's UI thread, whatever thread calls it.
 */
public final class DialogUtils {
	/**
	 * Public and static: one activity for the whole process, replaced by each assignment.
	 */
	public static Activity activity;

	private DialogUtils() {
	}

	public static void toast(final String message, final boolean length) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// length true gives LENGTH_LONG, false LENGTH_SHORT.
				Toast.makeText(activity, message,
						length ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static void showMessage(final String message, final boolean cancelable) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// A null listener on the OK button means a click only closes the dialog.
				new AlertDialog.Builder(activity).setMessage(message)
						.setCancelable(cancelable)
						.setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}

	/**
	 * Gold asks for the free coin, SNS shares the game with a screenshot, ranking opens the rank
	 * list. The default (positive) button is SNS when postToSnsDefault, else gold.
	 */
	public static void showAlertDialog(final String title, final String description,
			final String getGoldButtonText, final String postToSnsButtonText,
			final String rankingButtonText, final boolean postToSnsDefault) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				DialogInterface.OnClickListener gold = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						HualeFacade.Instance().showFreeCoin();
					}
				};
				DialogInterface.OnClickListener sns = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// AdsAndDialogsTest shows this starts a share chooser whose subject comes
						// from the game's sharetitle.
						HualeFacade.Instance().share(true);
					}
				};
				DialogInterface.OnClickListener rank = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						HualeFacade.Instance().showHualeRanklist();
					}
				};
				AlertDialog.Builder builder = new AlertDialog.Builder(activity)
						.setTitle(title).setMessage(description)
						.setNeutralButton(rankingButtonText, rank);
				if (postToSnsDefault) {
					builder.setPositiveButton(postToSnsButtonText, sns)
							.setNegativeButton(getGoldButtonText, gold);
				} else {
					builder.setPositiveButton(getGoldButtonText, gold)
							.setNegativeButton(postToSnsButtonText, sns);
				}
				// Builder.show creates and shows the dialog in one call, which is why the whole
				// build runs inside the posted Runnable.
				builder.show();
			}
		});
	}

	/**
	 * Opens url in the browser.
	 */
	public static void openUrl(String url) {
		// With no app able to view the URL, startActivity throws ActivityNotFoundException to the
		// caller.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
