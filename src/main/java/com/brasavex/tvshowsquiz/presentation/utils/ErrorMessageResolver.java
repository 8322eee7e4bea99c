/*
 * Maps a failure to the string resource id of a user-facing message, checking the throwable's own
 * type against known network, JSON and SQL exception classes; anything else, including null, gets
 * the generic unexpected_error message.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.support.annotation.StringRes;

import com.brasavex.tvshowsquiz.R;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.concurrent.TimeoutException;

public class ErrorMessageResolver {

    @StringRes
    public int resolve(Throwable throwable) {
        // A refused connection shares the timeout message with both timeout types, and subclasses
        // of these classes match as well.
        if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
            return R.string.error_request_timed_out;
        }
        if (throwable instanceof UnknownHostException) {
            return R.string.error_unknown_host;
        }
        if (throwable instanceof MalformedJsonException) {
            return R.string.error_malformed_json;
        }
        if (throwable instanceof SQLException) {
            return R.string.error_sql_exception;
        }
        return R.string.unexpected_error;
    }
}
