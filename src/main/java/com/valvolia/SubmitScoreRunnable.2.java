package com.valvolia;

/**
 * Receives rank as points and the score string as text.
 */
class SubmitScoreRunnable implements Runnable {

	private final int points;
	private final String text;

	SubmitScoreRunnable(int points, String text) {
		this.points = points;
		this.text = text;
	}

	@Override
	public void run() {
		HualeFacade4Unity.facade.submitScore(points, text);
	}

}
