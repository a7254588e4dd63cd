/*
 * Queued by SubmitScore(String, long). It holds the leaderboard id and score until run passes both
 * to facade.submitScore on the UI thread.
 */
package com.valvolia;

class SubmitScoreTask implements Runnable{
	private final String leaderboardId;
	private final long score;
	
	SubmitScoreTask(String leaderboardId,long score) {
		this.leaderboardId = leaderboardId;
		this.score = score;
	}
	
	public void run() {
		HualeFacade4Unity.facade.submitScore(leaderboardId,score);
	}
}
