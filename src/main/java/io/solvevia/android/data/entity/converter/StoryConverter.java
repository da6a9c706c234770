/*
 * Converts a list of Story objects to a JSON string and back through one JsonParser. Reading never
 * yields null. A null input string and a null parse result both become an empty list.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import io.solvevia.android.data.entity.Story;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

import json.JsonParser;

import kotlin.support.Intrinsics;

public final class StoryConverter {

    public static final int $stable = 8;
    private final JsonParser gson = new JsonParser();

    public final String listToString(List<Story> someObjects) {
        Intrinsics.checkNotNullParameter("someObjects", someObjects);
        String json = this.gson.toJson(someObjects);
        Intrinsics.checkNotNullExpressionValue("toJson(...)", json);
        return json;
    }

    public final List<Story> stringToList(String data) {
        // A null input skips parsing and returns an immutable empty list.
        if (data == null) {
            List emptyList = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue("emptyList(...)", emptyList);
            return emptyList;
        }
        // The anonymous TypeToken subclass keeps the Story element type, which erasure would drop.
        Type type = new TypeToken<List<? extends Story>>() {
        }.getType();
        JsonParser jsonParser = this.gson;
        jsonParser.getClass();
        List list = (List) jsonParser.fromJson(data, TypeToken.get(type));
        // A null parse result is replaced with Kotlin's shared empty list instead of being passed
        // on.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
