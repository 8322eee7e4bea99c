/*
 * Logs Firebase Analytics events named by string constants. Both logEvent methods use the static
 * FirebaseAnalytics instance stored by createInstance, so createInstance must run first; later
 * calls keep the first instance. Each event is sent with an empty Bundle, so only its name carries
 * information. The nested classes group event names by screen, each built from a prefix shared
 * within that group.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    /**
     * Null until createInstance runs; logEvent dereferences it without a check.
     */
    private static FirebaseAnalytics instance;

    public static void createInstance(Context context) {
        if (instance == null) {
            instance = FirebaseAnalytics.getInstance(context);
        }
    }

    public static void logEvent(String eventName) {
        Bundle bundle = new Bundle();
        instance.logEvent(eventName, bundle);
    }

    public static void logEvent(String eventPrefix, boolean enabled) {
        // Appends _on or _off to the prefix, e.g. logEvent("sound", true) logs "sound_on" and
        // false logs "sound_off".
        String eventName = (enabled) ? (eventPrefix + "_on") : (eventPrefix + "_off");
        logEvent(eventName);
    }

    public static class MainMenu {
        /**
         * Gives values such as menu_leaderboards and menu_sign_in.
         */
        private static final String EVENT_PREFIX = "menu_";

        public static final String OPEN_LEADERBOARDS = EVENT_PREFIX + "leaderboards";
        public static final String OPEN_ACHIEVEMENTS = EVENT_PREFIX + "achievements";
        public static final String SIGN_IN = EVENT_PREFIX + "sign_in";
    }

    public static class Settings {
        /**
         * Names here start with settings_, e.g. settings_privacy_policy; SIGN_IN differs from
         * MainMenu.SIGN_IN only by this prefix.
         */
        private static final String EVENT_PREFIX = "settings_";

        public static final String RATE = EVENT_PREFIX + "rate";
        public static final String PRIVACY_POLICY = EVENT_PREFIX + "privacy_policy";
        public static final String COPYRIGHTS = EVENT_PREFIX + "copyrights";
        public static final String HELP = EVENT_PREFIX + "help";
        public static final String SIGN_IN = EVENT_PREFIX + "sign_in";
        public static final String SIGN_OUT = EVENT_PREFIX + "sign_out";
        public static final String ABSENCE = EVENT_PREFIX + "absence";
        public static final String DAILY_RANDOM_QUESTION = EVENT_PREFIX + "daily_random_question";
    }

    public static class CoinsShop {
        /**
         * AD, for example, yields coins_shop_watch_ad.
         */
        private static final String EVENT_PREFIX = "coins_shop_";

        public static final String SHARE = EVENT_PREFIX + "share_with_friends";
        public static final String AD = EVENT_PREFIX + "watch_ad";
        public static final String RATE = EVENT_PREFIX + "rate";
        public static final String LIKE_FAN_PAGE = EVENT_PREFIX + "like_fan_page";
        public static final String TWITTER = EVENT_PREFIX + "twitter";
        public static final String INSTAGRAM = EVENT_PREFIX + "instagram";
    }

    public static class FunFacts {
        private static final String EVENT_PREFIX = "fun_facts_";

        public static final String OPEN_LIST = EVENT_PREFIX + "open_list";
        public static final String OPEN_FUN_FACT = EVENT_PREFIX + "open_fun_fact";
    }

    public static class Game {
        /**
         * Read by the nested classes below, which add their own second prefix, e.g.
         * game_double_coins_open.
         */
        private static final String EVENT_PREFIX = "game_";

        public static class LevelCompleted {
            /**
             * Gives names such as game_level_completed_end and game_level_completed_buy_fun_fact.
             */
            private static final String EVENT_PREFIX_LEVEL_COMPLETED = Game.EVENT_PREFIX + "level_completed_";

            public static final String END = EVENT_PREFIX_LEVEL_COMPLETED + "end";
            public static final String NEXT_LEVEL = EVENT_PREFIX_LEVEL_COMPLETED + "next_level";
            /**
             * These two use Game.EVENT_PREFIX directly, so the value is
             * game_level_blocked_dialog_open without the level_completed_ part; LevelList uses the
             * same suffixes under level_list_.
             */
            public static final String LEVEL_BLOCKED_DIALOG_OPEN = Game.EVENT_PREFIX + "level_blocked_dialog_open";
            public static final String LEVEL_BLOCKED_DIALOG_BOUGHT = Game.EVENT_PREFIX + "level_blocked_dialog_bought";
            public static final String BUY_FUN_FACT = EVENT_PREFIX_LEVEL_COMPLETED + "buy_fun_fact";
        }

        public static class Hints {
            /**
             * The prefix is game_HINTS_, so FIFTY_FIFTY logs game_HINTS_50_50.
             */
            private static final String EVENT_PREFIX_HINTS = Game.EVENT_PREFIX + "HINTS_";

            public static final String SHOW_ANSWER = EVENT_PREFIX_HINTS + "show_answer";
            public static final String FIFTY_FIFTY = EVENT_PREFIX_HINTS + "50_50";
            public static final String SHOP = EVENT_PREFIX_HINTS + "shop";
            public static final String OPEN = EVENT_PREFIX_HINTS + "open";
            public static final String CANCEL = EVENT_PREFIX_HINTS + "cancel";
        }

        public static class DoubleCoins {
            private static final String EVENT_PREFIX_DOUBLE_COINS = Game.EVENT_PREFIX + "double_coins_";
            public static final String OPEN = EVENT_PREFIX_DOUBLE_COINS + "open";
            public static final String WATCH_AD = EVENT_PREFIX_DOUBLE_COINS + "watch_ad";
            public static final String CANCEL = EVENT_PREFIX_DOUBLE_COINS + "cancel";
        }

        public static class AskFriends {
            /**
             * OPEN yields game_ask_friends_open and CANCEL yields game_ask_friends_cancel.
             */
            private static final String EVENT_PREFIX_ASK_FRIENDS = Game.EVENT_PREFIX + "ask_friends_";

            public static final String FACEBOOK = EVENT_PREFIX_ASK_FRIENDS + "facebook";
            public static final String MESSENGER = EVENT_PREFIX_ASK_FRIENDS + "messenger";
            public static final String OTHER = EVENT_PREFIX_ASK_FRIENDS + "other";
            public static final String OPEN = EVENT_PREFIX_ASK_FRIENDS + "open";
            public static final String CANCEL = EVENT_PREFIX_ASK_FRIENDS + "cancel";
        }
    }

    public static class LevelList {
        private static final String EVENT_PREFIX = "level_list_";

        public static final String FAVORITE = EVENT_PREFIX + "favorite";
        public static final String LEVEL_BLOCKED_DIALOG_OPEN = EVENT_PREFIX + "level_blocked_dialog_open";
        public static final String LEVEL_BLOCKED_DIALOG_BOUGHT = EVENT_PREFIX + "level_blocked_dialog_bought";
    }

    public static class RateDialog {
        private static final String EVENT_PREFIX = "rate_dialog_";

        /**
         * OK_1_3 logs rate_dialog_rate_1_3 and NEVER logs rate_dialog_never.
         */
        public static final String OK_1_3 = EVENT_PREFIX + "rate_1_3";
        public static final String OK_4_5 = EVENT_PREFIX + "rate_4_5";
        public static final String NEVER = EVENT_PREFIX + "never";
        public static final String CANCEL = EVENT_PREFIX + "cancel";
    }

    public static class RandomQuestion {
        /**
         * Names here start with notify_random_question_, e.g. notify_random_question_clicked;
         * UserAbsence uses the same SHOW and CLICKED suffixes under notify_user_absence_.
         */
        private static final String EVENT_PREFIX = "notify_random_question_";

        public static final String SHOW = EVENT_PREFIX + "show";
        public static final String CLICKED = EVENT_PREFIX + "clicked";
    }

    public static class UserAbsence {
        private static final String EVENT_PREFIX = "notify_user_absence_";

        public static final String SHOW = EVENT_PREFIX + "show";
        public static final String CLICKED = EVENT_PREFIX + "clicked";
    }

}
