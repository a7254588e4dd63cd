/*
 * Carries an achievement id and step count into a UI-thread call of incrementAchievement.
 * HualeFacade4Unity.facade is read when run executes, not when the task is queued.
 */
package com.valvolia;

/**
 * step is passed on unchanged; it has no range check here.
 */
final class IncrementAchievementRunnable implements Runnable {
    final String achievementId;
    final int step;

    IncrementAchievementRunnable(String achievementId, int step) {
        this.achievementId = achievementId;
        this.step = step;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.incrementAchievement(this.achievementId, this.step);
    }
}
