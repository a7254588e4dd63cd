/*
 * Single callback carrying the number of free coins the player received.
 */
package com.valvolia.free;

/**
 * Told how many free coins the player got.
 */
public interface IFreeResultListener {
	void onResult(int result);
}
