/*
 * Queued by HualeFacade4Unity.SignIn so that the facade's signIn runs on the UI thread.
 */
package com.valvolia;

class SignInTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.signIn();
	}
}
