/*
 * Holds process-wide settings in mutable static fields: fixed store links and ad slot constants,
 * plus defaults that load overwrites from the JSON asset raw/conf. Call load once with a Context
 * before other code reads the fields. Until then they keep their compiled-in defaults, and
 * MORE_URL, RANK_URL, RANK_API_URL and FETCH_GAME_INFO_LOCAL_URL are null. The four getters at the
 * end read CONF_ADINFO at the HL_AD_*_INDEX slots.
 */
package com.valvolia.define;

import android.content.Context;
import android.os.Environment;

import com.valvolia.utils.PluginUtils;

import java.io.InputStream;

import org.json.JSONObject;

public final class PluginConfig {
	public final static String AMAZON_SCHEME = "amzn://aps/android?p=";

	public final static String AMAZON_URL = "http://www.amazon.com/gp/mas/dl/android?s=";

	public final static String GOOGLE_SCHEME = "market://details?id=";

	public final static String GOOGLE_URL = "https://play.google.com/store/apps/details?id=";

	public final static String AMAZON_PACKAGE_NAME = "com.amazon.venezia";

	public final static String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";

	/**
	 * Slot positions into CONF_ADINFO, used by the getters at the end of the class; they must stay
	 * within 0 to 3 to fit the four-entry array.
	 */
	public final static byte HL_AD_BANNER_INDEX = 0;

	public final static byte HL_AD_INTERSTITIAL_INDEX = 1;

	public final static byte HL_AD_FREECOIN_INDEX = 2;

	public final static byte HL_AD_VIDEO_INDEX = 3;

	//游戏厅链接
	public static String MORE_URL;
	public static int CONF_APPID = 0;
	public static JSONObject share = null;
	public static String CONF_PLATFORM = "android";
	public static String CONF_PUSH_URL = "http://www.sdk-host.example/mobile/version.php";
	public static int CONF_PUSH_VERSION = 1;
	/**
	 * Java starts all four entries at 0 and load never writes them, so each getter returns 0 until
	 * other code fills the array.
	 */
	public static int[] CONF_ADINFO = new int[4];
	public static String INTERSTITIALAD_URL = "http://www.sdk-host.example/mobile/hiads.php";
	public static String FETCH_GAME_INFO_LOCAL_URL;
	public static String FETCH_GAME_ERROR_URL = "file:///android_asset/html/invalid.html";
	
	public static String GOOGLE_MARKET = "market://";
	public static String GOOGLE_MARKET_HTTPS = "https://play.google.com/store/apps/";
	public static String GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending";
	/**
	 * 30 * 1000 is 30 seconds in milliseconds; load replaces it with the required "timeout" value
	 * exactly as given, with no unit conversion.
	 */
	public static int LOAD_TIME_OUT = 30 * 1000;
	
	public static String INACTIVE = "http://sdk-host.example/mobile/inactive.php";
	public static boolean SHOW_MORE_IN_VEBVIEW = true;
	public static boolean HAS_HUALE_INTERSTITIAL_AD = true;
	public static boolean HAS_PUSH_INFO = false;
	public static boolean HAS_ASK_PUSH = false;
	public static boolean HAS_RANK = false;
	public static boolean HAS_START_AD = false;
	public static boolean HAS_EXIT_AD = false;
	public static boolean HAS_PAUSE_AD = false;
	public static boolean HAS_BANNER_AD = false;
	public static boolean HAS_GOOGLE_SERVICE = false;
	public static byte BANNER_INIT_POS = 0;
	public static String RANK_URL;
	public static String RANK_API_URL;
	public static boolean HAS_PAYMENT = false;
	public static boolean HAS_FREECOIN = false;
	public static String ADS_KEY = "";
	public static int PUSH_SLEEP_TIME = 60 * 60 * 24;
	
	public static final byte HL_INT_AD_RANDOM = 0;
	public static final byte HL_INT_AD_HUALE = 1;
	public static final byte HL_INT_AD_ADMOB = 2;
	public static final byte HL_INT_AD_CHARTBOOST = 3;
	public static final byte HL_INT_AD_PLAYHAVEN = 4;
	
	/**
	 * Reads the asset, parses it as one JSON object and assigns the fields in order. error_url,
	 * timeout and platform are read without a has() check. If one is missing, or the text is not
	 * valid JSON, the exception is caught and printed and nothing reaches the caller. Every field
	 * not yet assigned then keeps its previous value.
	 */
	public static void load(Context activity) {
		try { 
			InputStream is = activity.getAssets().open("raw/conf");
			// The buffer is sized from available() and filled by one read call; new String then
			// decodes it with the platform default charset.
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			String json = new String(buffer);
			JSONObject root = new JSONObject(json);
			FETCH_GAME_ERROR_URL = root.getString("error_url");
			GOOGLE_MARKET = root.has("market") ? root.getString("market") : GOOGLE_MARKET;
			GOOGLE_MARKET_HTTPS = root.has("mk_http") ? root.getString("mk_http") : GOOGLE_MARKET_HTTPS;
			GOOGLE_PLAY_STORE_PACKAGE = root.has("ps_pkg_name") ?  root.getString("ps_pkg_name") : GOOGLE_PLAY_STORE_PACKAGE;
			LOAD_TIME_OUT = root.getInt("timeout");
			CONF_PLATFORM = root.getString("platform");
			INTERSTITIALAD_URL = root.has("hiad_url") ? root.getString("hiad_url") : INTERSTITIALAD_URL;
			// Integer flags: any nonzero value means true, so "has_hiad": 0 gives false and
			// "has_hiad": 2 gives true; an absent key keeps the current value.
			HAS_HUALE_INTERSTITIAL_AD = root.has("has_hiad") ? root.getInt("has_hiad") != 0 : HAS_HUALE_INTERSTITIAL_AD;
			HAS_PUSH_INFO = root.has("has_hp") ? root.getInt("has_hp") != 0 : HAS_PUSH_INFO;
			HAS_ASK_PUSH = root.has("ask_hp") ? root.getInt("ask_hp") != 0 : HAS_ASK_PUSH;
			HAS_START_AD = root.has("start") ? root.getInt("start") != 0 : HAS_START_AD;
			HAS_EXIT_AD = root.has("exit") ? root.getInt("exit") != 0 : HAS_EXIT_AD;
			HAS_PAUSE_AD  = root.has("pause") ? root.getInt("pause") != 0 : HAS_PAUSE_AD;
			// "banner": 2 gives BANNER_INIT_POS 2 and HAS_BANNER_AD true, while 0 or a negative
			// value turns it off. The byte cast keeps only the low 8 bits, so 256 becomes 0.
			if(root.has("banner")) {
				BANNER_INIT_POS = (byte)root.getInt("banner");
				HAS_BANNER_AD = BANNER_INIT_POS > 0; 
			}
			HAS_GOOGLE_SERVICE = root.has("has_gs") ? root.getInt("has_gs") != 0 : HAS_GOOGLE_SERVICE;
			CONF_PUSH_URL = root.has("hp_url") ? root.getString("hp_url"): CONF_PUSH_URL;
			CONF_PLATFORM = root.has("platform") ? root.getString("platform"): CONF_PLATFORM;
			CONF_APPID = root.has("appid") ? root.getInt("appid") : CONF_APPID;
			INACTIVE = root.has("inactive") ? root.getString("inactive") : INACTIVE;
			HAS_RANK = root.has("has_rank") ? root.getInt("has_rank") != 0 : HAS_RANK;
			// Unlike the keys above, these three fall back to an empty string rather than the
			// prior value, and share falls back to a new empty JSONObject, so once load passes
			// here none of them is null.
			RANK_URL = root.has("rank_url") ? root.getString("rank_url") : "";
			RANK_API_URL = root.has("rank_api_url") ? root.getString("rank_api_url") : "";
			MORE_URL = root.has("moreurl") ? root.getString("moreurl") : "";
			SHOW_MORE_IN_VEBVIEW = root.has("more_in") ? root.getInt("more_in") != 0 : SHOW_MORE_IN_VEBVIEW;
			share = root.has("share") ? root.getJSONObject("share") : new JSONObject();
			HAS_FREECOIN = root.has("freecoin") ? root.getInt("freecoin") != 0 : HAS_FREECOIN;
			ADS_KEY = root.has("ads_key") ? root.getString("ads_key") : ADS_KEY;
			HAS_PAYMENT = root.has("payment") ? root.getInt("payment") != 0 : HAS_PAYMENT;
			CONF_PUSH_VERSION = root.has("version") ? root.getInt("version") : CONF_PUSH_VERSION;
			PUSH_SLEEP_TIME  = root.has("sleep") ?  root.getInt("sleep") : PUSH_SLEEP_TIME;
			FETCH_GAME_INFO_LOCAL_URL = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/.more/" + CONF_PLATFORM + "/" + PluginUtils.lang(activity) + "/index.html";
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static int getFreeCoinAdIndex() {
		return CONF_ADINFO[HL_AD_FREECOIN_INDEX];
	}
	public static int getBannerAdIndex() {
		return CONF_ADINFO[HL_AD_BANNER_INDEX];
	}
	public static int getInterstitialAdIndex() {
		return CONF_ADINFO[HL_AD_INTERSTITIAL_INDEX];
	}
	public static int getVideoAdIndex() {
		return CONF_ADINFO[HL_AD_VIDEO_INDEX];
	}
}
