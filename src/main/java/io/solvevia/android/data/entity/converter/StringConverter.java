/*
 * Stores a list of strings as one JSON string and reads it back. The class is a singleton holding
 * a static JsonParser, and both methods are static. Reading returns an empty list for a null input
 * or a null parse result.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

import json.JsonParser;

import kotlin.support.Intrinsics;

public final class StringConverter {
    /**
     * The private constructor makes this the only instance.
     */
    public static final StringConverter INSTANCE = new StringConverter();
    /**
     * Static, so every caller of the static methods shares this one parser.
     */
    private static final JsonParser gson = new JsonParser();

    public static final int $stable = 8;

    private StringConverter() {
    }

    public static final List<String> fromString(String str) {
        // A null column value skips parsing and gives an immutable empty list.
        if (str == null) {
            List emptyList = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue("emptyList(...)", emptyList);
            return emptyList;
        }
        Type type = new TypeToken<List<? extends String>>() {
        }.getType();
        JsonParser jsonParser = gson;
        jsonParser.getClass();
        Object result = jsonParser.fromJson(str, TypeToken.get(type));
        // A null parse result becomes Kotlin's shared empty list, never null.
        return result == null ? EmptyList.INSTANCE : (List) result;
    }

    public static final String listToString(List<String> list) {
        // The list is passed straight to the parser with no null guard of its own.
        String json = gson.toJson(list);
        Intrinsics.checkNotNullExpressionValue("toJson(...)", json);
        return json;
    }
}
