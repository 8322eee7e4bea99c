/*
 * Builds server addresses by prefixing SERVER_URL; the share entries contain %s, to be filled with
 * String.format.
 */
package com.brasavex.tvshowsquiz.domain;

public class Urls {

    public static final String SERVER_URL = "https://quiz-server.example/";

    public static final String FUN_FACT_SHARE = SERVER_URL + "fun-fact/%s/";
    public static final String QUESTION_SHARE = SERVER_URL + "question/%s/";
    public static final String PRIVACY_POLICY = SERVER_URL + "privacy-policy/";
    /**
     * Unlike the other paths, this one has no trailing slash.
     */
    public static final String COPYRIGHTS = SERVER_URL + "copyrights";

}
