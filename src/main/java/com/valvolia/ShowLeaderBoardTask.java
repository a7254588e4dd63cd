/*
 * Queued by ShowLeaderBoards so that the facade's showLeaderBoards runs on the UI thread with the
 * given id.
 */
package com.valvolia;

class ShowLeaderBoardTask implements Runnable {
	private final String leaderBoardId;

	ShowLeaderBoardTask(String leaderboardId) {
		this.leaderBoardId = leaderboardId;
	}

	public void run() {
		HualeFacade4Unity.facade.showLeaderBoards(leaderBoardId);
	}
}
