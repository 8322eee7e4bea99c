/*
 * Holds one row of the level list: its name, answered count, and whether it is passed or bought.
 * Only the bought flag can change after construction, and only from false to true.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

public class LevelListItem {
    private final String levelName;
    private final int answeredCount;
    private boolean isBought;
    private final boolean isPassed;

    /**
     * Empty placeholder: blank name, zero answered, not passed, and isBought left false.
     */
    public LevelListItem() {
        this.levelName = "";
        this.answeredCount = 0;
        this.isPassed = false;
    }

    public LevelListItem(String levelName, int answeredCount, boolean isBought, boolean isPassed) {
        this.levelName = levelName;
        this.answeredCount = answeredCount;
        this.isBought = isBought;
        this.isPassed = isPassed;
    }

    boolean isBought() {
        return isBought;
    }

    String getLevelName() {
        return levelName;
    }

    public int getAnsweredCount() {
        return answeredCount;
    }

    /**
     * There is no way to clear the flag; onLevelBought uses this through the adapter to unlock a
     * row in place.
     */
    public void setBought() {
        this.isBought = true;
    }

    public boolean isPassed() {
        return isPassed;
    }
}
