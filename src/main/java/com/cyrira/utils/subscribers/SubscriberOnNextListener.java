/*
 * Receives each network response, already converted to a string.
 */
package com.cyrira.utils.subscribers;

public interface SubscriberOnNextListener {
    void onNext(String response);
}
