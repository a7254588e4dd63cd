/*
 * Singleton that a game calls for payments, ranks, achievements, sharing, more-games pages and
 * analytics, forwarding each call to one of three back ends. init must come first: it stores the
 * activity, loads raw/default.properties, runs HualeHelper.init, sets isrelease and posts
 * StartupRunnable. That task later fills paymentAdaptor, paymentInfo and hualeService on the UI
 * thread. Payment methods act only while isrelease is true and paymentAdaptor is set, and
 * otherwise return false or 0. Service methods do nothing while hualeService is null, and rank and
 * locale calls go straight to HualeHelper. destroy drops the singleton, so Instance then builds a
 * new one.
 */
package com.valvolia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Item;
import com.google.analytics.tracking.android.Transaction;
import com.valvolia.ad.IAd;
import com.valvolia.achievement.AchievementList;
import com.valvolia.define.PluginConfig;
import com.valvolia.fee.PaymentAdaptor;
import com.valvolia.fee.IPaymentResult;
import com.valvolia.free.IFreeResultListener;
import com.valvolia.more.MoreGameWeb;
import com.valvolia.rank.RankUtil.IRankResultListener;
import com.valvolia.utils.DialogUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class HualeFacade implements IAd {
	private static final String TAG = "HualeFacade";
	/**
	 * volatile so that the double-checked null test in Instance sees a fully built object from any
	 * thread.
	 */
	private static volatile HualeFacade _instance;
	/**
	 * Activity given to _init, and null until then; while it is null the more-games fallback and
	 * both share paths do nothing.
	 */
	private Activity _context;
	private Properties properties;
	/**
	 * Created by StartupRunnable through reflection; stays null when HAS_GOOGLE_SERVICE is off or
	 * creation fails, which turns every service call into a no-op.
	 */
	PlatformService hualeService;
	/**
	 * Full text of the raw/payment asset, set by StartupRunnable; paymentInfo holds the same text
	 * parsed as JSON.
	 */
	String paymentJson;
	JSONObject paymentInfo;

	/**
	 * Set true by init before StartupRunnable is queued, and cleared by that task if payment setup
	 * throws; every paymentAdaptor call is gated on it.
	 */
	boolean isrelease = false;

	/**
	 * Built by StartupRunnable from the "payment" entry of paymentInfo; null until that task has
	 * run on the UI thread, and also null when HAS_PAYMENT is off.
	 */
	PaymentAdaptor paymentAdaptor;
	/**
	 * Kept even when no adaptor exists yet; getPaymentCallback reads it.
	 */
	IPaymentResult paymentCallback;

	private HualeFacade() {
	}

	/**
	 * Static accessor for other classes in the package; returns the callback last given to
	 * setPaymentCallback, or null if none was set.
	 */
	static IPaymentResult getPaymentCallback(HualeFacade facade) {
		return facade.paymentCallback;
	}

	/**
	 * The second null check inside the lock stops two threads that both saw null from each
	 * building an instance. The same object is returned until destroy clears _instance.
	 */
	public static HualeFacade Instance() {
		if (_instance == null) {
			synchronized (HualeFacade.class) {
				if (_instance == null) {
					_instance = new HualeFacade();
				}
				return _instance;
			}
		}
		return _instance;
	}

	/**
	 * Fallback used when the payment adaptor offers no more-games page. A true flag shows the URL
	 * in MoreGameWeb, a false flag hands it to DialogUtils.openUrl, and nothing happens while
	 * there is no _context.
	 */
	private void _showHualeMoreGame(boolean use) {
		if (_context != null) {
			String morelink = this.getMoreUrl();
			if (use) {
				MoreGameWeb.show(morelink);
			} else
				DialogUtils.openUrl(morelink);
		}
	}

	/**
	 * 截屏工具
	 */
	private Bitmap capture() {
		// Needs _context; it takes the root of the activity window's decor view, so the whole
		// window is captured.
		View view = _context.getWindow().getDecorView().getRootView();
		view.setDrawingCacheEnabled(true);
		// Copies the cache into a new bitmap before the cache is disabled, because turning the
		// cache off discards the cached bitmap.
		Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);
		return bitmap;
	}

	/**
	 * Does the setup that needs no UI thread, and init runs it first. Called on its own it leaves
	 * isrelease false, so the payment methods stay inert.
	 */
	public void _init(Activity context) {
		_context = context;
		DialogUtils.activity = context;
		MoreGameWeb.setContext(context);
		// EasyTracker must get its context here before any track method calls getTracker.
		EasyTracker.getInstance().setContext(context);
		properties = new Properties();
		// Any failure is only printed, and properties then stays empty, so getProperty returns
		// null for every key. Because ReflectUtil.init sits in the same try, its failure also
		// skips loading the file.
		try {
			ReflectUtil.init(context);// 初始化反射工具类
			InputStream inputStream = _context.getAssets().open(
					"raw/default.properties");
			properties.load(inputStream);
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only takes effect on the first call until HualeHelper.release clears the stored
		// activity.
		HualeHelper.init(context);// 框架预初始化调用
	}

	public Activity context() {
		return _context;
	}

	/**
	 * Clearing _instance makes the next Instance() build a fresh facade with no adaptor, service
	 * or context. HualeHelper.release lets a later init run the helper setup again.
	 */
	public void destroy() {
		_instance = null;// 销毁单例
		HualeHelper.release();// 框架的最终销毁
	}

	/**
	 * 购买某项计费
	 */
	public void doBilling(int hualeBillingId) {
		// Runs only after init has succeeded and StartupRunnable has created an adaptor; otherwise
		// the request is dropped silently. The task is posted to the UI thread with this facade
		// and the billing id.
		if (isrelease) {
			if (paymentAdaptor != null) {
				_context.runOnUiThread(new DoBillingRunnable(this,
						hualeBillingId));
			}
		}
	}

	/**
	 * 获取多语言的颜色
	 */
	@SuppressLint("DefaultLocale")
	public String getColorString(String zh, String en) {
		return zh;
	}

	/**
	 * 获取国家编号: 中国 CN, 台湾 TW, 韩国 KR, 美国 US, 等等
	 */
	public String getCountryCode() {
		return HualeHelper.getCountryCode();
	}

	/**
	 * 获取同步过来的免费激励开关
	 */
	public boolean getFreeCoinFlag() {
		return HualeHelper.getFreeCoinFlag();
	}

	public String getHistoryBestScore() {
		return "";
	}

	/**
	 * 获取网络上公用的排行榜
	 * 
	 * @param tag
	 *            排行榜分组名
	 * @param start
	 *            起点
	 * @param size
	 *            排行项个数
	 */
	public void getHualeCommonRank(String tag, int start, int size,
			boolean reverse, IRankResultListener listener) {
		// start, size and reverse go to RankUtil.fetchRankRange unchanged, and the result arrives
		// through listener.
		HualeHelper.fetchCommonRank(tag, start, size, reverse, listener);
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
	public void getHualeLevelRank(String tag, int start, int size, int level,
			boolean reverse, IRankResultListener listener) {
		HualeHelper.fetchLevelRank(tag, start, size, level, reverse, listener);
	}

	/**
	 * 获取自己在网上排行榜中的结果
	 * 
	 * @param tag
	 *            排行榜分组名
	 */
	public void getHualeMyselfRank(String tag, String name, boolean reverse,
			IRankResultListener listener) {
		HualeHelper.fetchMyselfRank(tag, name, reverse, listener);
	}

	public PlatformService getHualeService() {
		return hualeService;
	}

	/**
	 * 获取网络排行榜名称
	 */
	public String getHualeTagTitle(String tag) {
		return HualeHelper.getTagTitle(tag);
	}

	/**
	 * 获取网络排行榜的分类列表
	 */
	public HashMap getHualeTags() {
		return HualeHelper.getTags();
	}

	/**
	 * 获取指定排行榜名称的下次更新时间
	 */
	public long getHualeWeeklyRankLeftTime(String rankName) {
		return HualeHelper.getWeeklyRankLeftTime(rankName);
	}

	/**
	 * 获取多语言代码: 中文 zh, 英文 en, 法语 fr, 日语 ja, 德语 de
	 */
	public String getLangCode() {
		return HualeHelper.getLangCode();
	}

	/**
	 * 获取产品更多游戏的地址
	 */
	public String getMoreUrl() {
		String lang = HualeHelper.getLangCode();
		String country = HualeHelper.getCountryCode();
		if (lang == "zh") {
			if (country == "CN")
				lang = "zh-CN";
			else
				lang = "zh-TW";
		}
		String uid;
		if (_context == null) {
			uid = "test";
		} else {
			// uid comes from a getUid method invoked by reflection on the activity, so the
			// activity class must supply it; "test" is used when there is no activity yet.
			uid = (String) ReflectUtil.invoke(_context, "getUid",
					new Class[] {}, new Object[] {});
		}
		// Example: with lang "en" and country "US" the result is MORE_URL followed by
		// "?lang=en&uid=", the uid, "&country=US&platform=" and CONF_PLATFORM.
		return PluginConfig.MORE_URL + "?lang=" + lang + "&uid=" + uid + "&country="
				+ country + "&platform=" + PluginConfig.CONF_PLATFORM;
	}

	/**
	 * 获取游戏昵称
	 */
	public String getNickName() {
		return "";
	}

	public PaymentAdaptor getPayment() {
		return paymentAdaptor;
	}

	/**
	 * 获取计费类型，未初始化计费时为0
	 */
	public int getPaymentType() {
		// Also returns 0 after payment setup failed, because StartupRunnable then clears
		// isrelease.
		if (isrelease) {
			if (paymentAdaptor != null)
				return paymentAdaptor.getType();
		}
		return 0;
	}

	@Override
	public String getProperty(String key) {
		// Logs the key and its value at info level on every lookup. properties is created in
		// _init, so this needs _init to have run first.
		Log.i(TAG, key + " = '" + properties.getProperty(key) + "'?");
		return properties.getProperty(key);
	}

	/**
	 * 获取唯一标示，用IMSI+IMEI+AN三个值的HASH值生成
	 */
	public String getUniqueIdentifier() {
		return HualeHelper.getUniqueIdentifier();
	}

	public boolean hasAuthorised() {
		// Returns false when there is no platform service, for example before StartupRunnable has
		// run.
		return hualeService != null ? hualeService.hasAuthorised() : false;
	}

	/**
	 * 增加成就进度
	 */
	public void incrementAchievement(String achievementId, int step) {
		if (hualeService != null)
			hualeService.incrementAchievement(achievementId, step);
	}

	/**
	 * 工具初始化
	 */
	public void init(Activity context) {
		// Order matters: _init sets _context and loads the config, isrelease is raised before the
		// startup task is queued, and StartupRunnable may lower it again if the payment file
		// cannot be used.
		_init(context);
		isrelease = true;
		context.runOnUiThread(new StartupRunnable(this, context));
	}

	/**
	 * 指定的计费方式是否已经付费
	 */
	public boolean isBillingPurchased(int hualeBillingId) {
		if (isrelease) {
			if (paymentAdaptor != null)
				return paymentAdaptor.isBillingPurchased(hualeBillingId);
		}
		return false;
	}

	/**
	 * 检测是否支持计费
	 */
	public boolean isBillingSupported() {
		if (isrelease) {
			if (paymentAdaptor != null) {
				return paymentAdaptor.isBillingSupported();
			}
		}
		return false;
	}

	/**
	 * 是否有效更多游戏
	 */
	public boolean isHasMoreGame() {
		// When an adaptor exists its answer wins; otherwise the result depends only on
		// PluginConfig.MORE_URL.
		if (isrelease) {
			if (paymentAdaptor != null) {
				return paymentAdaptor.hasMoreGame();
			}
		}
		return (PluginConfig.MORE_URL != "" && PluginConfig.MORE_URL != null);
	}

	/**
	 * 音乐是否打开
	 */
	public boolean isMusicOn() {
		if (isrelease) {
			if (paymentAdaptor != null) {
				return paymentAdaptor.isMusicOn();
			}
		}
		return false;
	}

	/**
	 * 载入游戏中的成就数据
	 */
	public void loadAchievements(AchievementList achiveList) {
		if (hualeService != null)
			hualeService.loadAchievements(achiveList);
	}

	public void loadFromCloud(int id) {
		if (hualeService != null)
			hualeService.loadFromCloud(id);
	}

	/**
	 * 打开更多游戏
	 */
	public boolean moreGame() {
		if (isrelease) {
			if (paymentAdaptor != null) {
				return paymentAdaptor.moreGame();
			}
		}
		return false;
	}

	/**
	 * Returns isrelease even when no adaptor handled the result, so true means init succeeded, not
	 * that the request code was consumed.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (isrelease) {
			if (paymentAdaptor != null) {
				paymentAdaptor.onActivityResult(requestCode, resultCode, data);
			}
		}
		return isrelease;
	}

	public void onDestroy() {
		if (isrelease) {
			if (paymentAdaptor != null) {
				paymentAdaptor.onDestroy();
			}
		}
	}

	@Override
	public void onPause() {
		if (isrelease) {
			if (paymentAdaptor != null) {
				paymentAdaptor.onPause();
			}
		}
	}

	/**
	 * Returns true only when an adaptor exists and its own onQuit returned true.
	 */
	public boolean onQuit() {
		boolean result = false;
		if (isrelease) {
			if (paymentAdaptor != null) {
				if (paymentAdaptor.onQuit()) {
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public void onResume(IFreeResultListener listener) {
		if (isrelease) {
			if (paymentAdaptor != null) {
				paymentAdaptor.onResume();
			}
		}
		if (!PluginConfig.HAS_FREECOIN) {
		}
	}

	public void onStart() {
		if (isrelease) {
			if (paymentAdaptor != null) {
				paymentAdaptor.onStart();
			}
		}
	}

	public void onStop() {
		if (isrelease) {
			if (paymentAdaptor != null) {
				paymentAdaptor.onStop();
			}
		}
	}

	public void pause() {
	}

	public JSONObject paymentInfo() {
		return paymentInfo;
	}

	public String paymentJson() {
		return paymentJson;
	}

	public void resume() {
	}

	public void revealAchievement(String achievementId) {
		if (hualeService != null)
			hualeService.revealAchievement(achievementId);
	}

	public void saveToCloud(int slot, String data) {
		if (hualeService != null)
			hualeService.saveToCloud(slot, data);
	}

	/**
	 * The varargs listener is repacked into a one-element array that holds the first listener or
	 * null. HualeHelper.setCommonRank then takes element 0, so with no listener
	 * RankUtil.submitRankValue receives null. Any listeners after the first are dropped.
	 */
	public void setHualeCommonRank(String tag, String name, int score,
			IRankResultListener... listener) {
		HualeHelper.setCommonRank(tag, name, score,
				new IRankResultListener[] { listener.length > 0 ? listener[0]
						: null });
	}

	/**
	 * The empty array makes HualeHelper.setLevelRank pass null, so no listener receives the result
	 * of this submit.
	 */
	public void setHualeLevelRank(String tag, String name, int score, int level) {
		HualeHelper.setLevelRank(tag, name, score, level,
				new IRankResultListener[] {});
	}

	/**
	 * The callback is stored first, so it is kept even when no adaptor exists yet. It is forwarded
	 * to the adaptor only when one is ready.
	 */
	public void setPaymentCallback(IPaymentResult result) {
		paymentCallback = result;
		if (isrelease) {
			if (paymentAdaptor != null) {
				paymentAdaptor.setCallback(result);
			}
		}
	}

	/**
	 * Nothing is shared while there is no activity.
	 */
	public void share(String subject, String content, boolean hasimage) {
		if (_context != null) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			if (hasimage) {
				intent.setType("image/jpeg");

				// The screenshot is taken on the calling thread from the activity's decor view.
				Bitmap bitmap = this.capture();
				// 创建一个空的Content的URL，以备写入截屏
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.TITLE, subject);
				values.put(MediaStore.Images.Media.DESCRIPTION, content);
				values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
				// Inserts a new row into the external image store, with the subject and text as
				// title and description; the returned Uri is where the JPEG is written.
				Uri uri = _context.getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				// 写文件
				try {
					OutputStream os = _context.getContentResolver()
							.openOutputStream(uri);
					// Quality 100 is the highest JPEG setting. If writing fails, the error is only
					// logged and the Uri is still attached below.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
					os.close();
				} catch (Exception e) {
					Log.e(TAG, e.getLocalizedMessage());
				}
				intent.putExtra(Intent.EXTRA_STREAM, uri);
			} else {
				intent.setType("text/plain");
			}

			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			intent.putExtra(Intent.EXTRA_TEXT, content);
			// The chooser is titled with the subject, and the same subject and text are sent
			// whether or not an image is attached.
			_context.startActivity(Intent.createChooser(intent, subject));
		}
	}

	public void share(boolean hasimage) {
		if (_context != null) {
			// The game list comes from a cachedGameList method invoked by reflection on the
			// activity, and it is keyed by the app id as a string.
			JSONObject cache = (JSONObject) ReflectUtil.invoke(_context,
					"cachedGameList", new Class[] {}, new Object[] {});
			String current = String.valueOf(PluginConfig.CONF_APPID);
			if (cache.has(current)) {
				JSONObject now;
				try {
					now = (JSONObject) cache.get(current);
					// Both sharetitle and sharedesc must be present. Without them, or when the app
					// id has no entry, nothing is shared.
					if (now.has("sharetitle") && now.has("sharedesc")) {
						String shareTitle = (String) now.get("sharetitle");
						String shareContent = (String) now.get("sharedesc");
						this.share(shareTitle, shareContent, hasimage);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void showAchievements() {
		if (hualeService != null)
			hualeService.showAchievements();
	}

	/**
	 * 显示广告
	 */
	@Override
	public void showAd(boolean use, byte adType, byte position) {
		// Ignores its arguments and always shows a "No Ads" message.
		DialogUtils.showMessage("No Ads", false);
	}

	/**
	 * 显示全部排行
	 */
	public void showAllLeaderBoards() {
		if (hualeService != null)
			hualeService.showAllLeaderBoards();
	}

	public void showFloatView(boolean show) {
	}

	/**
	 * 免费激励
	 */
	@Override
	public void showFreeCoin() {
		// Posted to the UI thread only when free coins are enabled in PluginConfig; otherwise the
		// call does nothing.
		if (PluginConfig.HAS_FREECOIN) {
			_context.runOnUiThread(new ShowFreeCoinRunnable(this));
		}
	}

	public void showHualeContinueAds() {
		HualeHelper.showContinueAds();
	}

	public void showHualeExitAds() {
		HualeHelper.showExitAds();
	}

	/**
	 * 显示排行
	 */
	public void showHualeRanklist() {
		HualeHelper.showRanklist();
	}

	public void showHualeStartAds() {
	}

	/**
	 * 显示指定排行榜
	 */
	public void showLeaderBoards(String tag) {
		if (hualeService != null)
			hualeService.showLeaderBoard(tag);
	}

	/**
	 * 显示更多游戏
	 */
	public void showMoreGame() {
		// Uses PluginConfig.SHOW_MORE_IN_VEBVIEW as the display choice.
		this.showMoreGame(PluginConfig.SHOW_MORE_IN_VEBVIEW);
	}

	/**
	 * 显示更多游戏
	 */
	public void showMoreGame(boolean use) {
		// The adaptor's own more-games page is used when it has one. Every other case falls back
		// to the URL built by getMoreUrl.
		if (isrelease) {
			if (paymentAdaptor != null) {
				if (paymentAdaptor.hasMoreGame()) {
					paymentAdaptor.moreGame();
				} else
					this._showHualeMoreGame(use);
			} else
				this._showHualeMoreGame(use);
		} else
			this._showHualeMoreGame(use);
	}

	public void showRank() {
	}

	public void showSns() {
	}

	public void showTheyAlsePlay() {
	}

	/**
	 * 登录
	 */
	public void signIn() {
		if (hualeService != null)
			hualeService.signIn();
	}

	/**
	 * 退出登录
	 */
	public void signOut() {
		if (hualeService != null)
			hualeService.signOut();
	}

	public void start() {
	}

	public void stop() {
	}

	public void submitAchievement(int achievementId, String achievementName, String detail) {
	}

	public void submitDynamic(String content) {
	}

	public void submitScore(int score, String level) {
	}

	/**
	 * 提交分数
	 */
	public void submitScore(String tag, long value) {
		if (hualeService != null)
			hualeService.submitScore(tag, value);
	}

	/**
	 * 解锁成就(获得)
	 */
	public void unlockAchievement(String achievementId) {
		if (hualeService != null)
			hualeService.unlockAchievement(achievementId);
	}

	/**
	 * 统计事件
	 */
	public void trackEvent(String category, String action, String label, Long value) {
		// Sent through the tracker whose context _init set.
		EasyTracker.getTracker().sendEvent(category, action, label, value);
	}

	public void trackException(String description, boolean fatal) {
		EasyTracker.getTracker().sendException(description, fatal);
	}

	public void trackSocial(String network, String action, String target) {
		EasyTracker.getTracker().sendSocial(network, action, target);
	}

	public void trackTiming(String category, long intervalInMilliseconds, String name, String label) {
		EasyTracker.getTracker().sendTiming(category, intervalInMilliseconds, name, label);
	}

	/**
	 * 统计交易: 总额、税费、运费
	 */
	public void trackTransaction(String transactionId, long orderTotal, long tax, long cost) {
		// Sends a transaction with totals only and no items.
		EasyTracker.getTracker().sendTransaction(buildTransaction(transactionId, orderTotal, tax, cost));
	}

	/**
	 * 统计交易中的一项商品
	 */
	public void trackTransactionItem(String transactionId, long orderTotal, long tax, long cost,
			String productSKU, String productName, long price, long num, String category) {
		// Builds a new transaction on every call, so each item is sent together with the
		// transaction totals again. Calling this for three items sends the totals three times.
		Transaction transaction = buildTransaction(transactionId, orderTotal, tax, cost);
		transaction.addItem(new Item.Builder(productSKU, productName, price, num)
				.setProductCategory(category).build());
		EasyTracker.getTracker().sendTransaction(transaction);
	}

	public void trackView(String appScreen) {
		EasyTracker.getTracker().sendView(appScreen);
	}

	/**
	 * orderTotal goes to the Builder constructor, while tax and cost go to the micros setters, so
	 * they are expected in micros.
	 */
	private Transaction buildTransaction(String transactionId, long orderTotal, long tax, long cost) {
		return new Transaction.Builder(transactionId, orderTotal).setTotalTaxInMicros(tax)
				.setShippingCostInMicros(cost).build();
	}

}
