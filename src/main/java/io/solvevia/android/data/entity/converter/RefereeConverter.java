/*
 * Converts a list of Referee objects to and from a single JSON string. It uses the same scheme as
 * the other list converters: serialize through one JsonParser field. Parse back with a captured
 * generic type.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import io.solvevia.android.data.entity.Referee;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import json.JsonParser;

import kotlin.support.Intrinsics;

public final class RefereeConverter {

    public static final int $stable = 8;
    /**
     * Shared by listToString and stringToList on the same converter instance.
     */
    private final JsonParser gson = new JsonParser();

    public final String listToString(List<Referee> someObjects) {
        Intrinsics.checkNotNullParameter("someObjects", someObjects);
        String json = this.gson.toJson(someObjects);
        Intrinsics.checkNotNullExpressionValue("toJson(...)", json);
        return json;
    }

    public final List<Referee> stringToList(String data) {
        // A null stored string maps to an immutable empty list rather than null.
        if (data == null) {
            List emptyList = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue("emptyList(...)", emptyList);
            return emptyList;
        }
        // The anonymous subclass keeps the Referee element type available at runtime for the
        // parser.
        Type type = new TypeToken<List<? extends Referee>>() {
        }.getType();
        JsonParser jsonParser = this.gson;
        jsonParser.getClass();
        // TypeToken.get wraps the raw Type so the parser receives the full List<? extends Referee>
        // description.
        Object result = jsonParser.fromJson(data, TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue("fromJson(...)", result);
        return (List) result;
    }
}
