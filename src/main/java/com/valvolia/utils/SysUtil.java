/*
 * Static device helpers: network state, device ids, MD5 hex digests, debug logging under the tag
 * SysUtil, and the JVM default language.
 */
package com.valvolia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

public final class SysUtil {
	private static final String TAG = "SysUtil";

	private SysUtil() {
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo is null when no network is active, which counts as offline.
		return info != null && info.isConnected();
	}

	/**
	 * imsi, imei and android_id of this device; a value that can't be read is null.
	 */
	public static HashMap<String, String> getDeviceIds(Context context) {
		HashMap<String, String> ids = new HashMap<String, String>(3);
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// Without the phone-state permission these calls throw SecurityException. When imsi
			// fails, imei is not tried, and android_id is still collected below.
			ids.put("imsi", tm.getSubscriberId());
			ids.put("imei", tm.getDeviceId());
		} catch (SecurityException e) {
			log("no phone state permission: " + e);
		}
		ids.put("android_id", Settings.Secure.getString(
				context.getContentResolver(), Settings.Secure.ANDROID_ID));
		return ids;
	}

	/**
	 * MD5 of the text, as 32 lower-case hex digits.
	 */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(32);
			for (byte b : digest) {
				// b & 0xff gives 0 to 255, and %02x pads to two digits (10 prints "0a"), so 16
				// digest bytes give 32 characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// MD5 and UTF-8 are required on every Java platform; a null text also lands here, as
			// IllegalStateException.
			throw new IllegalStateException(e);
		}
	}

	public static void log(String message) {
		Log.d(TAG, message);
	}

	public static String getLanguage() {
		// The JVM default locale, not a Context configuration as in PluginUtils.lang.
		return Locale.getDefault().getLanguage();
	}
}
