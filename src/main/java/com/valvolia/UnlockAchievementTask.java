/*
 * Queued by UnlockAchievement. It passes the stored achievement id to facade.unlockAchievement
 * when run on the UI thread.
 */
package com.valvolia;

class UnlockAchievementTask implements Runnable {
	private final String achievementId;

	UnlockAchievementTask(String achievementId) {
		this.achievementId = achievementId;
	}

	public void run() {
		HualeFacade4Unity.facade.unlockAchievement(achievementId);
	}
}
