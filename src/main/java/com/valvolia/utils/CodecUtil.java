/*
 * Converts player names with URL-safe Base64, no line breaks and no padding, so encoded text holds
 * only letters, digits, '-' and '_'. decode checks that alphabet itself first. It throws
 * DataFormatException for anything else, including text Base64 cannot decode.
 */
package com.valvolia.utils;

import android.util.Base64;

/**
 * Encodes bytes (a player's name) as URL-safe Base64 without padding, so that they hold no '$'
 * and pass unchanged through rank tokens and URLs.
 */
public final class CodecUtil {
	private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

	private CodecUtil() {
	}

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, FLAGS);
	}

	/**
	 * Refuses text with a character outside the URL-safe alphabet, which Base64 alone would skip.
	 */
	public static byte[] decode(String text) throws DataFormatException {
		try {
			// Text with any other character fails here, e.g. "a$b" or "ab=", since padding is not
			// accepted.
			if (text.matches("[A-Za-z0-9_-]*")) {
				return Base64.decode(text, FLAGS);
			}
		} catch (IllegalArgumentException e) {
		}
		throw new DataFormatException("not encoded: " + text);
	}
}
