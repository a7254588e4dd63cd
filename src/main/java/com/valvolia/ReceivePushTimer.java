/*
 * Counts down once and, on finishing, asks MyService.checkPush to query the push server with the
 * startup's context; ticks do nothing.
 */
package com.valvolia;

import android.os.CountDownTimer;

import com.valvolia.service.MyService;

/**
 * Started by StartupRunnable: when it finishes, it checks the push server once for a message.
 */
class ReceivePushTimer extends CountDownTimer {
	final StartupRunnable startup;

	ReceivePushTimer(StartupRunnable startup, long millisInFuture, long interval) {
		super(millisInFuture, interval);
		this.startup = startup;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		// checkPush returns at once for a player who refused push, so the timer needs no check of
		// its own.
		MyService.checkPush(startup.context);
	}
}
