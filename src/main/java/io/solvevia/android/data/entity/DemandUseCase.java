/*
 * Names three demand use cases. Each is tied to a hyphenated string that is used both as its Gson
 * JSON name and as its getValue result.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum DemandUseCase {
    /**
     * Each SerializedName text matches its constructor argument, so JSON names and getValue agree;
     * keep the two equal when editing.
     */
    @SerializedName("create-zip-file")
    CREATE_ZIP_FILE("create-zip-file"),
    @SerializedName("move-to-trash")
    MOVE_TO_TRASH("move-to-trash"),
    @SerializedName("ask-to-move-demand-emails-to-trash")
    DEMAND_TO_TRASH("ask-to-move-demand-emails-to-trash");

    private static final EnumEntries<DemandUseCase> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DemandUseCase(String value) {
        this.value = value;
    }

    public static EnumEntries<DemandUseCase> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
