/*
 * Callback pair for loading achievements: ids and info arrive as two arrays in one call; failure
 * carries no detail.
 */
package com.valvolia.achievement;

/**
 * Answers PlatformService.loadAchievements: the ids of the player's achievements with their info,
 * or a failure.
 */
public interface AchievementList {
	void onLoadAchievementsResponse(String[] ids, String[] achievementInfo);

	void onLoadAchievementsFailure();
}
