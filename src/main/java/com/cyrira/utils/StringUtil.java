/*
 * Builds random strings by drawing each character uniformly from the 62 letters and digits, using
 * one shared java.util.Random.
 */
package com.cyrira.utils;

import java.util.Random;

/**
 * String helpers.
 */
public class StringUtil {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    /**
     * length random letters and digits.
     */
    public static String randStr(int length) {
        // A length of 0 gives an empty string; a negative length makes the StringBuilder
        // constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
