/*
 * Queued by ShowAllLeaderBoards so that the facade's showAllLeaderBoards runs on the UI thread.
 */
package com.valvolia;

class ShowAllLeaderBoardsTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.showAllLeaderBoards();
	}
}
