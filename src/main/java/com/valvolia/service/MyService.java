/*
 * Polls the push server on the main looper. onStartCommand posts a checker that calls checkPush,
 * then reposts itself every PUSH_SLEEP_TIME seconds. checkPush sends the app id, platform and
 * current push version, and posts a notification when the reply carries a higher version. A
 * private SharedPreferences flag keeps the player's answer; until it is stored,
 * PluginConfig.HAS_ASK_PUSH stands in its place. ask4RefuseReceivePush stores the answer, then
 * calls startIfPossible, which starts the service only when push info is configured and the player
 * has not refused.
 */
package com.valvolia.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.valvolia.define.PluginConfig;
import com.valvolia.utils.HttpUtil;
import com.valvolia.utils.ResponseCallback;
import com.valvolia.utils.SysUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送服务: asks the push server (PluginConfig.CONF_PUSH_URL) every PUSH_SLEEP_TIME seconds for
 * a message newer than CONF_PUSH_VERSION, and shows it as a notification, unless the player
 * refused push messages.
 */
public class MyService extends Service {
	private static final String PREFS = "huale_push";
	private static final String KEY_REFUSED = "refused";
	private static final String CHANNEL = "huale_push";
	private static final int NOTIFICATION_ID = 1;

	/**
	 * A main-looper handler runs the checker on the UI thread. checkPush only starts an
	 * asynchronous request, so the network never blocks that thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable checker = new Runnable() {
		public void run() {
			checkPush(MyService.this);
			// Reposting after each check gives a fixed period. Seconds become milliseconds in long
			// arithmetic, e.g. 3600 gives 3,600,000, and a large value cannot overflow int.
			handler.postDelayed(this, PluginConfig.PUSH_SLEEP_TIME * 1000L);
		}
	};

	private static SharedPreferences prefs(Context context) {
		// One MODE_PRIVATE file read by every static helper and by the service itself.
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * True once the player refused, and while the push question is asked but not yet answered.
	 */
	private static boolean hasRefused(Context context) {
		return prefs(context).getBoolean(KEY_REFUSED, PluginConfig.HAS_ASK_PUSH);
	}

	/**
	 * Whether the player has already answered the push question.
	 */
	public static boolean hasSetRefusedReceivePush(Context context) {
		// contains, not getBoolean, tells a stored "receive" answer (false) apart from no answer
		// at all.
		return prefs(context).contains(KEY_REFUSED);
	}

	/**
	 * Asks the player whether to refuse push messages, and keeps the answer.
	 */
	public static void ask4RefuseReceivePush(final Activity activity) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Every button but the positive one counts as refusal. The dialog is not
				// cancelable, so only a button closes it, and an answer is always stored.
				boolean refused = which != DialogInterface.BUTTON_POSITIVE;
				// commit writes the answer to disk before returning.
				prefs(activity).edit().putBoolean(KEY_REFUSED, refused).commit();
				// A "Receive" answer can start the service right away; a refusal leaves
				// startIfPossible doing nothing.
				startIfPossible(activity);
			}
		};
		new AlertDialog.Builder(activity).setMessage("Receive news of new games?")
				.setCancelable(false).setPositiveButton("Receive", answer)
				.setNegativeButton("Refuse", answer).show();
	}

	/**
	 * Starts the service when push is on and the player has not refused it (nor left the question
	 * unanswered).
	 */
	public static void startIfPossible(Context context) {
		if (PluginConfig.HAS_PUSH_INFO && !hasRefused(context)) {
			// Starting a service that is already running only reaches onStartCommand again, which
			// clears the pending checker first, so polling is never doubled.
			context.startService(new Intent(context, MyService.class));
		}
	}

	/**
	 * Asks the push server once, and shows its message when it is newer than CONF_PUSH_VERSION.
	 */
	public static void checkPush(final Context context) {
		// Checked here as well because ReceivePushTimer and the checker call this directly,
		// without startIfPossible.
		if (hasRefused(context)) {
			return;
		}
		// The first false runs the request and its callbacks on a new thread; the second false
		// sends the pairs as a query string: id, platform and version.
		HttpUtil.request(false, PluginConfig.CONF_PUSH_URL, new ResponseCallback() {
			public void onError(String message) {
				SysUtil.log(message);
			}

			public void onResponse(byte[] data) {
				try {
					JSONObject push = new JSONObject(new String(data));
					// optInt gives 0 for a missing or non-numeric version. With CONF_PUSH_VERSION
					// 3, a reply with version 4 is shown and version 3 is not. A missing title or
					// content makes getString throw, which the catch below logs.
					if (push.optInt("version") > PluginConfig.CONF_PUSH_VERSION) {
						showMessage(context, push.getString("title"), push.getString("content"));
					}
				} catch (JSONException e) {
					// A malformed reply only logs; the next poll asks again.
					SysUtil.log("push message: " + e);
				}
			}
		}, false, "id", String.valueOf(PluginConfig.CONF_APPID), "platform",
				PluginConfig.CONF_PLATFORM, "version", String.valueOf(PluginConfig.CONF_PUSH_VERSION));
	}

	static void showMessage(Context context, String title, String content) {
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// From Android O a notification needs a channel; creating one that already exists with the
		// same values changes nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, "News",
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		// A fixed id makes each newer message replace the previous notification instead of
		// stacking; auto-cancel clears it on tap.
		manager.notify(NOTIFICATION_ID, builder.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(title).setContentText(content).setAutoCancel(true).build());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Removing first leaves at most one checker pending, however many start commands arrive.
		handler.removeCallbacks(checker);
		handler.post(checker);
		// START_STICKY asks the system to recreate the service after it is killed, which starts
		// polling again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Ends the repost chain; otherwise the main-looper handler would keep checking after the
		// service is gone.
		handler.removeCallbacks(checker);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Used as a started service only; binding is not offered.
		return null;
	}
}
