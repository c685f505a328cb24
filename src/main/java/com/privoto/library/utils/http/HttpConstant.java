package com.privoto.library.utils.http;

/**
 * Server address and paging constants.
 */
public final class HttpConstant {

    /**
     * Retrofit base URL. Service paths are relative, so it must end with "/".
     */
    public static final String domain = System.getProperty("cyrira.server", "http://127.0.0.1:8686/");

    /**
     * Rows per page requested from the server.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Number of the first page.
     */
    public static final int FIRST_PAGE_NUM_DEFAULT = 1;
}
