// Stand-in for Google Play Games achievements (not served by any registry): keeps unlocked ids and
// increment totals in memory, shared by all clients.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AchievementsClient {

    private static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.STAND_IN_SHOW_ACHIEVEMENTS";

    private static final Set<String> UNLOCKED = new LinkedHashSet<String>();
    private static final Map<String, Integer> STEPS = new HashMap<String, Integer>();

    AchievementsClient() {
    }

    public Task<Intent> getAchievementsIntent() {
        return Task.forResult(new Intent(ACTION_SHOW_ACHIEVEMENTS));
    }

    public void unlock(String id) {
        synchronized (AchievementsClient.class) {
            UNLOCKED.add(id);
        }
    }

    public void increment(String id, int numSteps) {
        synchronized (AchievementsClient.class) {
            Integer total = STEPS.get(id);
            STEPS.put(id, (total == null ? 0 : total) + numSteps);
        }
    }

    /** Stand-in only, for tests: the ids unlocked so far, in order. */
    public static synchronized Set<String> unlocked() {
        return new LinkedHashSet<String>(UNLOCKED);
    }

    /** Stand-in only, for tests: the total of all increments for the id, 0 if none. */
    public static synchronized int steps(String id) {
        Integer total = STEPS.get(id);
        return total == null ? 0 : total;
    }

    /** Stand-in only, for tests: forgets all unlocks and increments. */
    public static synchronized void reset() {
        UNLOCKED.clear();
        STEPS.clear();
    }
}
