// Stand-in for a library recorder factory interface merged into ActionHandler (SDK internal, not served here).
package app.analytics;

public interface SubscriptionsDialog {
    app.recorder.Recorder createRecorder();

    boolean isEmpty();

    boolean supportsAlpha(float f);
}
