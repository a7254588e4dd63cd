package com.valvolia;

/**
 * Takes a numeric achievement id with name and detail, unlike the tasks that use String ids.
 */
class SubmitAchievementRunnable implements Runnable {
	private final int achievementId;
	private final String achievementName;
	private final String detail;

	SubmitAchievementRunnable(int achievementId, String achievementName,
			String detail) {
		this.achievementId = achievementId;
		this.achievementName = achievementName;
		this.detail = detail;
	}

	public void run() {
		HualeFacade4Unity.facade.submitAchievement(achievementId, achievementName, detail);
	}
}
