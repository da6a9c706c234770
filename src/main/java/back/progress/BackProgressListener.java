/*
 * Single-method callback that receives each back event as a BackEventInfo.
 */
package back.progress;

public interface BackProgressListener {
    void onBackEvent(BackEventInfo event);
}
