/*
 * Static helper that holds the game activity and forwards rank, locale and device-id requests to
 * RankUtil, Locale and SysUtil. init stores the activity once and loads PluginConfig. Depending on
 * its flags, init then asks about push or sets up RankUtil. release clears the activity, so a
 * later init runs again. Methods that use activity need init to have run.
 */
package com.valvolia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.valvolia.define.PluginConfig;
import com.valvolia.rank.RankUtil;
import com.valvolia.rank.RankUtil.IRankResultListener;
import com.valvolia.service.MyService;
import com.valvolia.utils.SysUtil;

import java.util.HashMap;
import java.util.Locale;

public final class HualeHelper {
	/**
	 * Set only by the first init and cleared by release. AskRefusePushRunnable, showRanklist and
	 * getUniqueIdentifier read it when they run.
	 */
	static Activity activity;

	/**
	 * 获取指定排行榜名称的下次更新时间
	 */
	public static long getWeeklyRankLeftTime(String rankName) {
		// Returns whatever RankUtil.getLastUpdateTime reports for that name.
		return RankUtil.getLastUpdateTime(rankName);
	}

	public static void showContinueAds() {
	}

	/**
	 * 初始化，只在第一次调用时生效
	 */
	public static void init(Activity context) {
		if (HualeHelper.activity == null) {
			HualeHelper.activity = context;
			// PluginConfig must load before its flags are read just below.
			PluginConfig.load(context);
			if (PluginConfig.HAS_ASK_PUSH)
				HualeHelper.askPushPermission();
			if (PluginConfig.ADS_KEY.length() > 0) {
			}
			if (PluginConfig.HAS_RANK)
				RankUtil.init(HualeHelper.activity);
		}
	}

	/**
	 * 获取网络上公共的排行榜
	 * 
	 * @param tag
	 *            排行榜分组名
	 * @param start
	 *            起点
	 * @param size
	 *            排行项个数
	 */
	public static void fetchCommonRank(String tag, int start, int size,
			boolean reverse, IRankResultListener listener) {
		RankUtil.fetchRankRange(tag, start, size, reverse, listener);
	}

	/**
	 * 获取具有级别限制的排行榜
	 * 
	 * @param tag
	 *            排行榜分组名
	 * @param start
	 *            起点
	 * @param size
	 *            排行项个数
	 * @param level
	 *            排行榜的分组级别
	 */
	public static void fetchLevelRank(String tag, int start, int size,
			int level, boolean reverse, IRankResultListener listener) {
		RankUtil.fetchRankLimited(tag, start, size, level, reverse, listener);
	}

	/**
	 * 提交某个会根据级别限制的排行榜上的数据
	 * 
	 * @param tag
	 *            排行榜分组名
	 * @param score
	 *            排行值
	 * @param level
	 *            排行榜的分组级别
	 */
	public static void setLevelRank(String tag, String name, int score,
			int level, IRankResultListener... listener) {
		// Only the first listener is used, and with none RankUtil gets null.
		RankUtil.submitRankScore(tag, name, score, level,
				listener.length > 0 ? listener[0] : null);
	}

	/**
	 * 在网络上提交一个排行值
	 * 
	 * @param tag
	 *            排行榜分组名
	 * @param score
	 *            排行值
	 */
	public static void setCommonRank(String tag, String name, int score,
			IRankResultListener... listener) {
		RankUtil.submitRankValue(tag, name, score,
				listener.length > 0 ? listener[0] : null);
	}

	/**
	 * 获取具体某一个排行项自己所在的排行结果
	 * 
	 * @param tag
	 *            排行榜分组名
	 */
	public static void fetchMyselfRank(String tag, String name,
			boolean isLevelSearching, IRankResultListener listener) {
		// The third argument, called reverse in the facade, arrives here as isLevelSearching and
		// is passed on unchanged.
		RankUtil.queryRankValue(tag, name, isLevelSearching, listener);
	}

	public static boolean onActivityResult(int requestCode, int resultCode,
			Intent data) {
		return false;
	}

	/**
	 * 获取网络排行榜名称
	 */
	public static String getTagTitle(String tag) {
		return RankUtil.getTag(tag);
	}

	public static void showExitAds() {
	}

	/**
	 * 尚未拒绝推送时，询问是否拒绝接收推送
	 */
	public static void askPushPermission() {
		// Queues the question on the UI thread only while no refusal has been set; once it is set,
		// nothing is asked.
		if (!MyService.hasSetRefusedReceivePush(activity)) {
			activity.runOnUiThread(new AskRefusePushRunnable());
		}
	}

	public static void release(){
		activity = null;
	}

	/**
	 * 获取网络排行榜的分类列表
	 */
	public static HashMap getTags() {
		return RankUtil.getTags();
	}

	/**
	 * 显示通用排行
	 */
	public static void showRanklist() {
		try {
			Class moreGameWeb = Class
					.forName("com.valvolia.more.MoreGameWeb");
			// Opens MoreGameWeb with the rank page URL as EXTRA_TEXT, built from RANK_URL, the app
			// id and SysUtil.getLanguage. If the class cannot be loaded, only a stack trace is
			// printed.
			if (moreGameWeb != null)
				activity.startActivity(new Intent(activity, moreGameWeb)
						.putExtra(
								"android.intent.extra.TEXT",
								PluginConfig.RANK_URL + "?id=" + PluginConfig.CONF_APPID + "&lang="
										+ SysUtil.getLanguage()));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static String getLangCode() {
		return Locale.getDefault().getLanguage();
	}

	public static String getCountryCode() {
		return Locale.getDefault().getCountry();
	}

	/**
	 * 用IMSI+IMEI+AN三个值的HASH值生成
	 */
	public static String getUniqueIdentifier() {
		String imsi, imei, an, connect;
		TelephonyManager tm = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		imsi = tm.getSubscriberId();
		imei = tm.getDeviceId();
		an = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Missing values are skipped: with imsi null, imei "A" and the Android id "B", the string
		// hashed is "AB". The fixed order imsi, imei, id matters, because changing it changes
		// every identifier.
		connect = "";
		if (imsi != null)
			connect += imsi;
		if (imei != null)
			connect += imei;
		if (an != null)
			connect += an;
		return SysUtil.hash(connect);
	}

	public static boolean getFreeCoinFlag() {
		return PluginConfig.HAS_FREECOIN;
	}
}
