/*
 * Declares an empty class with no fields or methods.
 */
package com.cyrira.utils;

public class ShareUtils {
}
