/*
 * Holds an int id, a name and a detail string, and hands all three unchanged to submitAchievement
 * on HualeFacade4Unity.facade when run; the facade reference is read at run time.
 */
package com.valvolia;

/**
 * Takes a numeric achievement id with name and detail, unlike the tasks that use String ids.
 */
class SubmitAchievementRunnable implements Runnable {
    final String achievementName;
    final String detail;
    final int achievementId;

    SubmitAchievementRunnable(int achievementId, String achievementName, String detail) {
        this.achievementId = achievementId;
        this.achievementName = achievementName;
        this.detail = detail;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.submitAchievement(this.achievementId, this.achievementName, this.detail);
    }
}
