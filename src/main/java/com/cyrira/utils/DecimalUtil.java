package com.cyrira.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on numbers held as strings. Results are plain strings without an
 * exponent, e.g. add("0", "1") is "1" and multiply("2.5", "3") is "7.5".
 */
public class DecimalUtil {

    public static String multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }

    public static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }
}
