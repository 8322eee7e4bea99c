/*
 * Holds app-wide constant values: quiz type and menu suggestion keys, the QUIZ_TYPE string and the
 * SHOW_ADS flag, which is set to true.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

public class Constants {

    public static class Configuration {
        public static final String QUIZ_TYPE_SINGLE = "single";
        public static final String QUIZ_TYPE_MULTIPLE = "multiple";
        public static final String MENU_SUGGESTION_QUESTION = "question";
        public static final String MENU_SUGGESTION_PRODUCTION = "production";
    }

    public static final String QUIZ_TYPE = "OufKPJS";
    public static final boolean SHOW_ADS = true;
}
