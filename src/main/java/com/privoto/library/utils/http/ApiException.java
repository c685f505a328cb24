package com.privoto.library.utils.http;

/**
 * Unchecked, so it can be thrown from Rx functions and constructors. The message is shown to the
 * user as it is (BaseSubscriber).
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
