/*
 * Pulls resultStatus and result out of a raw key-value map, optionally trimming one layer of
 * braces or quotes from each value. Other keys are ignored, and a null map leaves both fields
 * null.
 */
package com.cyrira.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of PayTask.payV2: resultStatus ("9000" means paid) and result.
 */
public class AlipayResult {

    private String resultStatus;
    private String result;

    public AlipayResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            String value = rawResult.get(key);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = value;
            } else if (TextUtils.equals(key, "result")) {
                result = value;
            }
        }
    }

    /**
     * Strips one pair of surrounding braces or quotes.
     */
    private static String removeBrackets(String value) {
        // The length check stops a lone quote, which both starts and ends with '"', from reaching
        // substring(1, 0). "{a}" becomes "a", while "{{a}}" loses only the outer pair.
        if (value != null && value.length() >= 2
                && ((value.startsWith("{") && value.endsWith("}"))
                || (value.startsWith("\"") && value.endsWith("\"")))) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
