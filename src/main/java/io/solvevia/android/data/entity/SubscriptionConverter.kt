/*
 * Converts a list of Subscription objects to a JSON string with Gson, and converts the string
 * back.
 */
package io.solvevia.android.data.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class SubscriptionConverter {
    private val gson = Gson()
    fun listToString(someObjects: List<Subscription>): String {
        return gson.toJson(someObjects)
    }

    fun stringToList(data: String?): List<Subscription> {
        // A null input gives an empty immutable list rather than null.
        if (data == null) {
            return Collections.emptyList()
        }
        // The anonymous TypeToken keeps List<Subscription> available at runtime, so the elements
        // are deserialized as Subscription objects.
        val listType = object : TypeToken<List<Subscription>?>() {

        }.type
        return gson.fromJson(data, listType)
    }
}
