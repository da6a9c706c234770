/*
 * Converts a list of Account objects to a JSON string with Gson, and converts the string back.
 */
package io.solvevia.android.data.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class AccountConverter {
    private val gson = Gson()

    fun listToString(someObjects: List<Account>): String {
        return gson.toJson(someObjects)
    }

    fun stringToList(data: String?): List<Account> {
        // A null input maps to an empty immutable list rather than to null.
        if (data == null) {
            return Collections.emptyList()
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Account
        // objects instead of maps.
        val listType = object : TypeToken<List<Account>?>() {}.type
        return gson.fromJson(data, listType)
    }
}
