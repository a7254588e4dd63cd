/*
 * Sends a string to a script method on the Unity scene object named HualeSDK through
 * UnityPlayer.UnitySendMessage.
 */
package com.valvolia.utils;

import com.unity3d.player.UnityPlayer;

/**
 * Hands messages to the game's Unity side: method is the script method called on GAME_OBJECT.
 */
public final class UnityMassager {
	/**
	 * Unity finds the receiver by this name, so the object in the scene must be named the same.
	 */
	public static final String GAME_OBJECT = "HualeSDK";

	private UnityMassager() {
	}

	public static void Send(String method, String message) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, method, message);
	}
}
