/*
 * Holds coin amounts as integer constants, grouped by nested classes into level and fun-fact
 * costs, shop rewards, hint prices and arcade rewards.
 */
package com.brasavex.tvshowsquiz.domain;

public class Coins {
    /**
     * The same amount as COST_FUN_FACT; both are 450.
     */
    public static final int COST_NEXT_LEVEL = 450;
    public static final int COST_FUN_FACT = 450;

    public static class Shop {
        public static final int FOLLOW_INSTAGRAM = 50;
        public static final int FOLLOW_TWITTER = 50;
        public static final int LIKE_FAN_PAGE = 50;
        public static final int RATE = 50;
        public static final int SHARE_APP = 50;
        /**
         * The only shop reward below 50.
         */
        public static final int SHOW_AD = 30;
    }

    public static class Hint {
        public static final int FIFTY_FIFTY = 100;
        public static final int SHOW_ANSWER = 300;
    }

    public static class Arcade {
        /**
         * Arcade rewards are small: ten correct answers give 50, the same as one LEVEL_DONE.
         */
        public static final int CORRECT_ANSWER = 5;
        public static final int LEVEL_DONE = 50;
    }
}
