/*
 * Queued by HualeFacade4Unity.SignOut so that the facade's signOut runs on the UI thread.
 */
package com.valvolia;

class SignOutTask implements Runnable{
	public void run(){
		HualeFacade4Unity.facade.signOut();
	}
}
