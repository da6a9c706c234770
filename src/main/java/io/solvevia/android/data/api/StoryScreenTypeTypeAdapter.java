/*
 * Gson adapter that maps a JSON string onto StoryScreenType by comparing it with each constant's
 * getType value. It falls back to UNKNOWN for unmatched or unreadable input.
 */
package io.solvevia.android.data.api;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.solvevia.android.data.entity.StoryScreenType;

import com.google.gson.TypeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StoryScreenTypeTypeAdapter extends TypeAdapter {
    public static final int $stable = 0;

    @Override
    public void write(JsonWriter writer, Object value) {
        // Casts and forwards to the typed overload, so a value of any other type throws
        // ClassCastException.
        write(writer, (StoryScreenType) value);
    }

    /**
     * Linear search in declaration order, where the first match wins. A string equal to some
     * constant's getType returns that constant. A string matching none, a token that makes
     * nextString throw, or a null reader all yield UNKNOWN.
     */
    @Override
    public StoryScreenType read(JsonReader reader) {
        StoryScreenType type;
        try {
            Intrinsics.checkNotNull(reader);
            String nextString = reader.nextString();
            StoryScreenType[] values = StoryScreenType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    type = null;
                    break;
                }
                type = values[i];
                if (Intrinsics.areEqual(type.getType(), nextString)) {
                    break;
                }
                i++;
            }
            if (type == null) {
                return StoryScreenType.UNKNOWN;
            }
            return type;
        } catch (Exception e) {
            return StoryScreenType.UNKNOWN;
        }
    }

    public void write(JsonWriter writer, StoryScreenType value) {
    }
}
