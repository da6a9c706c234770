/*
 * Converts a list of Account objects to and from a single JSON string. listToString writes the
 * list through the shared JsonParser. stringToList reverses it: a null string gives an empty list,
 * and any other string is parsed against the captured list type.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import io.solvevia.android.data.entity.Account;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import json.JsonParser;

import kotlin.support.Intrinsics;

public final class AccountConverter {

    public static final int $stable = 8;
    /**
     * One parser instance per converter object, used by both directions.
     */
    private final JsonParser gson = new JsonParser();

    public final String listToString(List<Account> someObjects) {
        Intrinsics.checkNotNullParameter("someObjects", someObjects);
        String json = this.gson.toJson(someObjects);
        Intrinsics.checkNotNullExpressionValue("toJson(...)", json);
        return json;
    }

    public final List<Account> stringToList(String data) {
        // A missing stored value reads back as an immutable empty list, not null, so callers can
        // iterate at once.
        if (data == null) {
            List emptyList = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue("emptyList(...)", emptyList);
            return emptyList;
        }
        // An anonymous TypeToken subclass is used because erasure would otherwise lose the Account
        // element type.
        Type type = new TypeToken<List<? extends Account>>() {
        }.getType();
        JsonParser jsonParser = this.gson;
        jsonParser.getClass();
        // The unchecked cast below relies on the parser honouring the element type it was given.
        Object result = jsonParser.fromJson(data, TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue("fromJson(...)", result);
        return (List) result;
    }
}
