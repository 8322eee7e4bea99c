/*
 * Offers static debug, error and info logging calls, with and without a Throwable; every body is
 * empty, so each call discards its tag, message and throwable.
 */
package com.brasavex.tvshowsquiz.domain;

public class LogHelper {

    public static void d(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void d(String tag, String message, Throwable t) {
    }

    public static void e(String tag, String message, Throwable t) {
    }

    public static void i(String tag, String message, Throwable t) {
    }
}
