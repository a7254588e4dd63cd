/*
 * Hands an int score and a level string to the two-argument submitScore(int, String) on
 * HualeFacade4Unity.facade when run.
 */
package com.valvolia;

/**
 * Receives rank as points and the score string as text.
 */
final class SubmitScoreRunnable implements Runnable {
    final String level;
    final int score;

    SubmitScoreRunnable(int score, String level) {
        this.score = score;
        this.level = level;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.submitScore(this.score, this.level);
    }
}
