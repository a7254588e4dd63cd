/*
 * Checked exception thrown by CodecUtil.decode; the message names the rejected text.
 */
package com.valvolia.utils;

/**
 * Thrown on text that is not in the expected encoding.
 */
public class DataFormatException extends Exception {
	public DataFormatException(String message) {
		super(message);
	}
}
