// Stand-in for Compose's unspecified packed TextRange marker.
package text;

public final class UnspecifiedValue {
    public static final long UNSPECIFIED = 0L;

    private UnspecifiedValue() {
    }

    public static boolean isUnspecified(long value) {
        return value == UNSPECIFIED;
    }
}
