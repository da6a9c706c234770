// Stand-in for Amplitude's logger (not served here).
package logging;

public interface Logger {
    void error(String message);
}
