package com.valvolia;

/**
 * Passes the String achievement id unchanged to revealAchievement on the UI thread.
 */
class RevealAchievementRunnable implements Runnable{
	
	private final String achievementId;
	
	RevealAchievementRunnable(String achievementId){
		this.achievementId = achievementId;
	}

	@Override
	public void run() {
		HualeFacade4Unity.facade.revealAchievement(achievementId);
	}

}
