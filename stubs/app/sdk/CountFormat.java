// Facade: a string-plus-int concatenation under a readable name.
package app.sdk;

public final class CountFormat {
    private CountFormat() {
    }

    public static String append(String text, int count) {
        return text + count;
    }
}
