/*
 * Contract for the sign-in, leaderboard, achievement and cloud-save back end. StartupRunnable
 * creates the implementation by reflection and calls init, and HualeFacade forwards to it only
 * when it is non-null.
 */
package com.valvolia;

import android.app.Activity;

import com.valvolia.achievement.AchievementList;

public interface PlatformService {
	// 初始化
	boolean init(Activity activity);

	// 登录
	void signIn();

	// 登出
	void signOut();

	// 是否已授权
	boolean hasAuthorised();

	// 提交分数
	void submitScore(String tag, long value);

	
	// 展示指定榜单
	void showLeaderBoard(String tag);

	// 展示所有榜单
	void showAllLeaderBoards();
	
	// 增加步数
	void incrementAchievement(String aid, int step);
	
	// 解锁成就
	void unlockAchievement(String aid);

	// 载入成就
	void loadAchievements(AchievementList achiveList);
	void showAchievements();

	void saveToCloud(int slot, String data);
	void loadFromCloud(int slot);
	
	// 展示成就
	void revealAchievement(String aid);
}
