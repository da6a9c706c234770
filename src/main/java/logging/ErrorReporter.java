/*
 * Receives plain string messages at three levels: error, info and warning.
 */
package logging;

public interface ErrorReporter {
    void reportError(String str);

    void reportInfo(String str);

    void reportWarning(String str);
}
