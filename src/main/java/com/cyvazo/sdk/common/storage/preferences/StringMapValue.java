/*
 * Wraps a string-to-string map as a preferences Value; the instance equals, hashCode and toString
 * forward to static helpers that take the bare map, so both forms share one rule.
 */
package com.cyvazo.sdk.common.storage.preferences;

import java.util.Map;

import runtime.RuntimeChecks;

public final class StringMapValue implements Value {

    public final Map<String, String> value;

    public StringMapValue(Map value) {
        this.value = value;
    }

    public static final StringMapValue box_impl(Map map) {
        return new StringMapValue(map);
    }

    /**
     * Rejects a null map through checkNotNullParameter and returns the same map, unchanged and
     * uncopied.
     */
    public static Map<String, ? extends String> constructor_impl(Map<String, String> map) {
        RuntimeChecks.checkNotNullParameter(map, "value");
        return map;
    }

    /**
     * Equal only to another StringMapValue holding an equal map; a bare Map with the same entries
     * gives false.
     */
    public static boolean equals_impl(Map<String, ? extends String> map, Object obj) {
        if (!(obj instanceof StringMapValue)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(map, ((StringMapValue) obj).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(Map<String, ? extends String> map, Map<String, ? extends String> map2) {
        return RuntimeChecks.areEqual(map, map2);
    }

    public static final int hashCode_impl(Map<String, ? extends String> map) {
        return map.hashCode();
    }

    public static final String toString_impl(Map<String, ? extends String> map) {
        // A HashMap holding a mapped to b yields StringMapValue(value={a=b}).
        return "StringMapValue(value=" + map + ")";
    }

    public final boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public final Map<String, String> getValue() {
        return this.value;
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    /**
     * Returns the held reference itself, so later changes to that map show in this value.
     */
    public final Map unbox_impl() {
        return this.value;
    }
}
