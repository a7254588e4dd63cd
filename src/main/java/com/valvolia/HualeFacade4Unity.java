/*
 * Static bridge that Unity calls into. Most methods wrap their arguments in a small Runnable and
 * post it with runOnUiThread on the Activity from facade.context(), so the facade's work runs on
 * the Android UI thread. Others call the shared facade directly on the caller's thread and return
 * its answer at once: ShowBannerAd, both CloseBannerAd overloads, DoBilling, and getters such as
 * getNickName. All state lives in the static facade field, which Init sets, so Init must run
 * before any other method.
 */
package com.valvolia;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.valvolia.free.IFreeResultListener;
import com.valvolia.utils.DialogUtils;

public class HualeFacade4Unity {

	private static final String TAG = "HualeFacade4Unity";
	/**
	 * Shared by every method here and read by the task classes. It stays null until Init runs, so
	 * any call made before Init throws a NullPointerException.
	 */
	static HualeFacade facade;

	private HualeFacade4Unity() {
	}

	public static void Init(Activity activity) {
		facade = HualeFacade.Instance();
		// Activity.runOnUiThread runs InitTask at once when Init is called on the UI thread, and
		// otherwise queues it. In the queued case, facade is already set but facade.init may not
		// have run yet when the next call arrives.
		activity.runOnUiThread(new InitTask(activity));
	}

	public static void OnPause() {
		// Each lifecycle method from OnPause through OnDestroy posts one task to the Activity from
		// facade.context(). That task calls the facade's matching onPause, onResume, onStart,
		// onStop or onDestroy.
		facade.context().runOnUiThread(new PauseTask());
	}

	public static void OnResume() {
		facade.context().runOnUiThread(new ResumeTask());
	}

	public static void OnStart() {
		facade.context().runOnUiThread(new StartTask());
	}

	public static void OnStop() {
		facade.context().runOnUiThread(new StopTask());
	}

	public static void OnDestroy() {
		facade.context().runOnUiThread(new DestroyTask());
	}

	/**
	 * Returns true as soon as QuitTask is queued, so the value never reflects what onQuit later
	 * does.
	 */
	public static boolean OnQuit() {
		facade.context().runOnUiThread(new QuitTask());
		return true;
	}
	
	/**
	 * Like OnQuit, returns true right after posting, before the facade's moreGame has run.
	 */
	public static boolean moreGame(){
		facade.context().runOnUiThread(new MoreGameTask());
		return true;
	}

	/**
	 * Builds a new FreeGoldListener on each call; ResumeTask uses it.
	 */
	static IFreeResultListener GetFreeGold() {
		return new FreeGoldListener();
	}

	public static void ShowFreeCoin() {
		facade.context().runOnUiThread(new ShowFreeCoinTask());
	}


	/**
	 * Calls showAd directly on the caller's thread instead of posting it. pos is narrowed to a
	 * byte, so values outside -128..127 wrap, e.g. 300 becomes 44.
	 */
	public static void ShowBannerAd(int pos) {
		facade.showAd(true, (byte) 1, (byte) pos);
	}

	public static void StartAds() {
		facade.context().runOnUiThread(new StartRunnable());
	}

	public static void StopAds() {
		facade.context().runOnUiThread(new StopRunnable());
	}

	public static void ShowHualeStartAds() {
		facade.context().runOnUiThread(new ShowHualeStartAdsRunnable());
	}

	public static void ShowHualeExitAds() {
		facade.context().runOnUiThread(new ShowExitAdsTask());
	}

	public static void ShowHualeContinueAds() {
		facade.context().runOnUiThread(new ShowHualeContinueAdsRunnable());
	}

	/**
	 * ShowAdTask maps the adpoint name to a showAd code. adpoint must not be null, because
	 * ShowAdTask calls equals on it.
	 */
	public static void ShowAd(String adpoint) {
		facade.context().runOnUiThread(new ShowAdTask(adpoint));
	}

	/**
	 * With closeForever true, the third showAd argument is 9. With false, the call falls through
	 * to CloseBannerAd(), which passes 0. Both paths run on the calling thread.
	 */
	public static void CloseBannerAd(boolean closeForever) {
		if (closeForever) {
			facade.showAd(false, (byte) 1, (byte) 9);
		} else {
			CloseBannerAd();
		}
	}

	public static void CloseBannerAd() {
		facade.showAd(false, (byte) 1, (byte) 0);
	}
	

	public static void ShowMoreGame(boolean more) {
		facade.context().runOnUiThread(new ShowMoreGameWithFlagRunnable(more));
	}
	public static String getNickName() {
		return facade.getNickName();
	}

	public static void showSns() {
		facade.context().runOnUiThread(new ShowSnsRunnable());
	}

	public static void showFloatView(boolean isShow) {
		facade.context().runOnUiThread(new ShowFloatViewRunnable(isShow));
	}

	public static void showRank() {
		facade.context().runOnUiThread(new ShowRankRunnable());
	}

	/**
	 * Separate from SubmitScore(String, long) below, which queues SubmitScoreTask with a
	 * leaderboard id and a long score.
	 */
	public static void submitScore(int rank, String score) {
		facade.context().runOnUiThread(new SubmitScoreRunnable(rank, score));
	}

	public static void submitDynamic(String content) {
		facade.context().runOnUiThread(new SubmitDynamicRunnable(content));
	}

	public static void submitAchievement(final int achivementId,
			final String achivementName, final String detail) {
		facade.context().runOnUiThread(
				new SubmitAchievementRunnable(achivementId, achivementName,
						detail));
	}

	public static String getHistoryBestScore() {
		return facade.getHistoryBestScore();
	}

	public static void showTheyAlsePlay() {
		facade.context().runOnUiThread(new ShowTheyAlsePlayRunnable());
	}

	public static void ShowAlertDialog(String title, String description,
			String getGoldButtonText, String postToSnsButtonText,
			String rankingButtonText, boolean postToSnsDefault) {
		// Goes straight to DialogUtils without posting to the UI thread, as Toast does.
		DialogUtils.showAlertDialog(title, description, getGoldButtonText,
				postToSnsButtonText, rankingButtonText, postToSnsDefault);
	}

	@SuppressLint("DefaultLocale")
	public static String getColorString(String zh, String en) {
		return facade.getColorString(zh, en);
	}
	
	public static void DoBilling(int billingId) {
		// Calls facade.doBilling directly on the caller's thread, unlike the methods that post a
		// task.
		facade.doBilling(billingId);
	}

	public static void Toast(String msg, boolean length) {
		DialogUtils.toast(msg, length);
	}

	public static boolean IsMusicOn() {
		return facade.isMusicOn();
	}

	public static void DestroyAds() {
		facade.context().runOnUiThread(new DestroyRunnable());
	}

	public static void Share(boolean image) {
		// One overload passes only the image flag to ShareGameRunnable; the other also passes
		// subject and text through ShareRunnable.
		facade.context().runOnUiThread(new ShareGameRunnable(image));
	}

	public static void Share(String subject, String text, boolean image) {
		facade.context().runOnUiThread(new ShareRunnable(subject, text, image));
	}

	public static String GetMoreUrl() {
		return facade.getMoreUrl();
	}

	public static void SaveToCloud(int id, String data) {
		facade.context().runOnUiThread(new SaveToCloudRunnable(id, data));
	}

	public static void LoadFromCloud(int id) {
		facade.context().runOnUiThread(new LoadFromCloudRunnable(id));
	}

	public static void SignIn() {
		facade.context().runOnUiThread(new SignInTask());
	}

	public static void SignOut() {
		facade.context().runOnUiThread(new SignOutTask());
	}

	public static void SubmitScore(String leaderboardId, long score) {
		// SubmitScoreTask later passes the leaderboard id and score unchanged to
		// facade.submitScore on the UI thread.
		facade.context().runOnUiThread(
				new SubmitScoreTask(leaderboardId, score));
	}

	public static void ShowLeaderBoards(String id) {
		facade.context().runOnUiThread(new ShowLeaderBoardTask(id));
	}

	public static void ShowAllLeaderBoards() {
		facade.context().runOnUiThread(new ShowAllLeaderBoardsTask());
	}

	public static void LoadAchievements() {
		facade.context().runOnUiThread(new LoadAchievementsTask());

	}

	public static void ShowAchievements() {
		facade.context().runOnUiThread(new ShowAchievementsTask());
	}

	public static void UnlockAchievement(String id) {
		facade.context().runOnUiThread(new UnlockAchievementTask(id));
	}

	public static void RevealAchievement(String id) {
		facade.context().runOnUiThread(new RevealAchievementRunnable(id));
	}

	public static void IncrementAchievement(String id, int step) {
		facade.context().runOnUiThread(
				new IncrementAchievementRunnable(id, step));
	}

	public static boolean HasAuthorised() {
		return facade.hasAuthorised();
	}

	public static boolean GetFreeCoinFlag() {
		return facade.getFreeCoinFlag();
	}

	public static boolean IsBillingSupported() {
		return facade.isBillingSupported();
	}

	public static boolean IsBillingPurchased(int billingId) {
		return facade.isBillingPurchased(billingId);
	}

	public static String GetLangCode() {
		return facade.getLangCode();
	}
	
	public static String GetCountryCode() {
		return facade.getCountryCode();
	}
	
	public static boolean IsHasMoreGame() {
		return facade.isHasMoreGame();
	}

	public static String GetUniqueIdentifier() {
		return facade.getUniqueIdentifier();
	}

	public static int GetPaymentType() {
		return facade.getPaymentType();
	}

	public static String PaymentJson() {
		return facade.paymentJson();
	}

	public static void ShowMoreGame() {
		facade.context().runOnUiThread(new ShowMoreGameRunnable());
	}

	public static void TrackEvent(String category, String action, String label, long value) {
		// Each Track method queues one Runnable that copies its arguments and later hands them
		// unchanged to the facade's track method of the same name. Here the long value is
		// autoboxed to the Long that TrackEventRunnable takes.
		facade.context().runOnUiThread(new TrackEventRunnable(category, action, label, value));
	}

	public static void TrackException(String description, boolean fatal) {
		facade.context().runOnUiThread(new TrackExceptionRunnable(description, fatal));
	}

	public static void TrackSocial(String network, String action, String target) {
		facade.context().runOnUiThread(new TrackSocialRunnable(network, action, target));
	}

	public static void TrackTiming(String category, long intervalInMilliseconds, String name,
			String label) {
		facade.context().runOnUiThread(
				new TrackTimingRunnable(category, intervalInMilliseconds, name, label));
	}

	public static void TrackTransaction(String transactionId, long orderTotal, long tax, long cost) {
		facade.context().runOnUiThread(
				new TrackTransactionRunnable(transactionId, orderTotal, tax, cost));
	}

	public static void TrackTransactionItem(String transactionId, long orderTotal, long tax,
			long cost, String productSKU, String productName, long price, long num,
			String category) {
		facade.context().runOnUiThread(new TrackTransactionItemRunnable(transactionId, orderTotal,
				tax, cost, productSKU, productName, price, num, category));
	}

	public static void TrackView(String appScreen) {
		facade.context().runOnUiThread(new TrackViewRunnable(appScreen));
	}
	
	// Joins the values with '|', or returns "0" when there are none.
	static String getParams(Object[] objects) {
		// Example: {5, "ab", null} gives "5|ab|null", because String.valueOf and string
		// concatenation both print null as "null". An array holding only null gives "null", not
		// "0".
		String params = "0";
		if (objects != null && objects.length >= 1) {
			params = String.valueOf(objects[0]);
			for (int i = 1; i < objects.length; i++) 
				params +="|"+ objects[i];
		}
		return params;
	}


}
