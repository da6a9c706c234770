// Stand-in for a library recorder type named by ActionHandler (SDK internal, not served here).
package app.recorder;

public interface Recorder {
}
