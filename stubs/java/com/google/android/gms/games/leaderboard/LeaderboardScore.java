// Stand-in for Google Play Games leaderboards (not served by any registry): one player's score.
package com.google.android.gms.games.leaderboard;

public class LeaderboardScore {

    private final long rawScore;

    /** Created by the LeaderboardsClient stand-in. */
    public LeaderboardScore(long rawScore) {
        this.rawScore = rawScore;
    }

    public long getRawScore() {
        return rawScore;
    }
}
