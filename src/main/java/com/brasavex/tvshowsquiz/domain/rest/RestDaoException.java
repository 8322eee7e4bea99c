/*
 * Checked exception carrying the server's error text when a response reports failure.
 */
package com.brasavex.tvshowsquiz.domain.rest;

public class RestDaoException extends Exception {

    public RestDaoException(String message) {
        super(message);
    }
}
