// Stand-in for GMS measurement's log-level switch map under the code's name (not served here): level ordinal to case.
package lb;

public final class ComposeHelper {
    public static final int[] levelMap = {1, 2, 3, 4, 5};
}
