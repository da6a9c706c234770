// Stand-in for Google Analytics' build information (GMS internal, not served here).
package app.analytics2;

public final class BuildInfo {
    public static String version = "";

    private BuildInfo() {
    }
}
