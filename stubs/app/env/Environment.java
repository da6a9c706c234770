// Stand-in for a library clock interface merged into ActionHandler (SDK internal, not served here).
package app.env;

public interface Environment {
    long elapsedRealtime();
}
