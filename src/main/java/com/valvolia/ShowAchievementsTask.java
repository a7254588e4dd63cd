/*
 * Queued by ShowAchievements so that the facade's showAchievements runs on the UI thread.
 */
package com.valvolia;

class ShowAchievementsTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.showAchievements();
	}
}
