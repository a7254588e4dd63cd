package com.valvolia;

import com.valvolia.achievement.AchievementList;

/**
 * The achievements callback under the name LoadAchievementsTask uses.
 */
public interface ILoadAchievementsResponse extends AchievementList {
}
