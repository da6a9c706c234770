// Stand-in for the sessions SDK's duration constants (not served).
package time;

public final class Duration {
    public static final int DEFAULT = 0;
}
