/*
 * Four feedback moods that Gson reads and writes as the lowercase names happy, sad, skip and mix
 * instead of the constant names.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum FeedbackMood {
    @SerializedName("happy")
    HAPPY,

    @SerializedName("sad")
    SAD,

    @SerializedName("skip")
    SKIP,

    @SerializedName("mix")
    MIX;

    private static final EnumEntries<FeedbackMood> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeedbackMood> getEntries() {
        return $ENTRIES;
    }
}
