// Stand-in for Play Services' Preconditions (not served here).
package validation;

import android.text.TextUtils;

public final class Preconditions {
    private Preconditions() {
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
