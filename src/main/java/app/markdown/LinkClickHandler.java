package app.markdown;

import android.view.View;

/**
 * Receives the clicked view and the link's destination string.
 */
public interface LinkClickHandler {
    void onLinkClicked(View view, final String destination);
}
