/*
 * Converts GlobalStats and UserStats objects to JSON strings and back, one pair of methods per
 * type, all through one JsonParser.
 */
package io.solvevia.android.data.entity.converter;

import io.solvevia.android.data.entity.GlobalStats;
import io.solvevia.android.data.entity.UserStats;

import json.JsonParser;

public final class StatsConverter {
    public static final int $stable = 8;

    private final JsonParser gson = new JsonParser();

    public final String fromGlobalStats(GlobalStats globalStats) {
        return this.gson.toJson(globalStats);
    }

    public final String fromUserStats(UserStats userStats) {
        return this.gson.toJson(userStats);
    }

    public final GlobalStats toGlobalStats(String data) {
        // parse takes the target class first and the text second, the reverse of fromJson's
        // argument order.
        return (GlobalStats) this.gson.parse(GlobalStats.class, data);
    }

    public final UserStats toUserStats(String data) {
        return (UserStats) this.gson.parse(UserStats.class, data);
    }
}
