package com.valvolia;

/**
 * numSteps is passed on unchanged; it has no range check here.
 */
class IncrementAchievementRunnable implements Runnable{

	private final String achievementId;
	private final int numSteps;
	
	IncrementAchievementRunnable(String achievementId,int numSteps){
		this.achievementId = achievementId;
		this.numSteps = numSteps;
	}
	
	@Override
	public void run() {
		HualeFacade4Unity.facade.incrementAchievement(achievementId, numSteps);
	}

}
