/*
 * Wraps one String as a preferences Value, with equality, hashing and text form done by static
 * helpers on the bare string that the instance methods call.
 */
package com.cyvazo.sdk.common.storage.preferences;

import runtime.RuntimeChecks;

public final class StringValue implements Value {

    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    public static final StringValue box_impl(String str) {
        return new StringValue(str);
    }

    /**
     * Rejects a null string through checkNotNullParameter and otherwise returns it as is.
     */
    public static String constructor_impl(String str) {
        RuntimeChecks.checkNotNullParameter(str, "value");
        return str;
    }

    /**
     * A plain String argument never counts as equal; only a StringValue with an equal string does.
     */
    public static boolean equals_impl(String str, Object obj) {
        if (!(obj instanceof StringValue)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(str, ((StringValue) obj).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(String str, String str2) {
        return RuntimeChecks.areEqual(str, str2);
    }

    public static final int hashCode_impl(String str) {
        // A null value, which the constructor does not reject, makes this throw
        // NullPointerException.
        return str.hashCode();
    }

    public static final String toString_impl(String str) {
        // For the string abc this yields StringValue(value=abc).
        return "StringValue(value=" + str + ")";
    }

    public final boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public final String getValue() {
        return this.value;
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    public final String unbox_impl() {
        return this.value;
    }
}
