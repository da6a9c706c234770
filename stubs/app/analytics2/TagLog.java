// Stand-in: Tag Manager's internal log (not served here): keeps the last message reported.
package app.analytics2;

public final class TagLog {
    public static String last;

    private TagLog() {
    }

    public static void report(String message) {
        last = message;
    }
}
