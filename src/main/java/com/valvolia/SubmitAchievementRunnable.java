package com.valvolia;

/**
 * Takes a numeric achievement id with name and detail, unlike the tasks that use String ids.
 */
class SubmitAchievementRunnable implements Runnable {
    final String achievementId;
    final String detail;
    final int earned;

    SubmitAchievementRunnable(int score, String tag, String name) {
        this.earned = score;
        this.achievementId = tag;
        this.detail = name;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.submitAchievement(this.earned, this.achievementId, this.detail);
    }
}
