/*
 * Converts a list of StoryScreen objects to a JSON string and back through a single JsonParser
 * field. A null stored string reads as an empty list. Any other string is parsed with the element
 * type preserved.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import io.solvevia.android.data.entity.StoryScreen;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import json.JsonParser;

import kotlin.support.Intrinsics;

public final class StoryScreenConverter {

    public static final int $stable = 8;
    private final JsonParser gson = new JsonParser();

    public final String listToString(List<StoryScreen> someObjects) {
        Intrinsics.checkNotNullParameter("someObjects", someObjects);
        String json = this.gson.toJson(someObjects);
        Intrinsics.checkNotNullExpressionValue("toJson(...)", json);
        return json;
    }

    public final List<StoryScreen> stringToList(String data) {
        // Returns an immutable empty list for a null input, so callers never receive null here.
        if (data == null) {
            List emptyList = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue("emptyList(...)", emptyList);
            return emptyList;
        }
        // Without this subclass the parser would see only a raw List and could not build
        // StoryScreen elements.
        Type type = new TypeToken<List<? extends StoryScreen>>() {
        }.getType();
        JsonParser jsonParser = this.gson;
        jsonParser.getClass();
        // The result is cast unchecked to the list type.
        Object result = jsonParser.fromJson(data, TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue("fromJson(...)", result);
        return (List) result;
    }
}
