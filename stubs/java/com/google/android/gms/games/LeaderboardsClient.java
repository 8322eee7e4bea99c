// Stand-in for Google Play Games leaderboards (not served by any registry): keeps submitted scores
// per leaderboard in memory, shared by all clients, and answers the best one.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderboardsClient {

    private static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.STAND_IN_SHOW_LEADERBOARD";
    private static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

    private static final Map<String, List<Long>> SCORES = new HashMap<String, List<Long>>();

    LeaderboardsClient() {
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
        intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        return Task.forResult(intent);
    }

    public void submitScore(String leaderboardId, long score) {
        synchronized (LeaderboardsClient.class) {
            List<Long> scores = SCORES.get(leaderboardId);
            if (scores == null) {
                scores = new ArrayList<Long>();
                SCORES.put(leaderboardId, scores);
            }
            scores.add(score);
        }
    }

    /** Answers the best submitted score for any time span and collection, or a null score. */
    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId,
                                                                                   int timeSpan, int collection) {
        Long best = bestScore(leaderboardId);
        LeaderboardScore score = (best == null) ? null : new LeaderboardScore(best);
        return Task.forResult(new AnnotatedData<LeaderboardScore>(score));
    }

    /** Stand-in only, for tests: the highest score submitted to the leaderboard, or null. */
    public static synchronized Long bestScore(String leaderboardId) {
        Long best = null;
        List<Long> scores = SCORES.get(leaderboardId);
        if (scores != null) {
            for (Long score : scores) {
                if (best == null || score > best) {
                    best = score;
                }
            }
        }
        return best;
    }

    /** Stand-in only, for tests: every score submitted to the leaderboard, in order. */
    public static synchronized List<Long> submittedScores(String leaderboardId) {
        List<Long> scores = SCORES.get(leaderboardId);
        return scores == null ? new ArrayList<Long>() : new ArrayList<Long>(scores);
    }

    /** Stand-in only, for tests: forgets all submitted scores. */
    public static synchronized void reset() {
        SCORES.clear();
    }
}
