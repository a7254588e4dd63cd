/*
 * Queued task whose run calls revealAchievement on HualeFacade4Unity.facade; the facade reference
 * is read at run time, not at construction.
 */
package com.valvolia;

/**
 * Passes the String achievement id unchanged to revealAchievement on the UI thread.
 */
final class RevealAchievementRunnable implements Runnable {
    final String achievementId;

    RevealAchievementRunnable(String achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.revealAchievement(this.achievementId);
    }
}
