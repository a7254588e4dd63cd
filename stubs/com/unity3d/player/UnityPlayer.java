package com.unity3d.player;

/**
 * Stand-in for Unity's player (the host engine, which can't be had here): prints each message that
 * the game's scripts would receive.
 */
public class UnityPlayer {
	/**
	 * This only prints. Unity calls the method on the named GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println("Unity <- " + gameObject + "." + method + "(\"" + message + "\")");
	}
}
