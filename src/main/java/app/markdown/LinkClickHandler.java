/*
 * Markwon link resolver whose resolve passes each clicked link's view and destination to
 * onLinkClicked, so implementers only write that method.
 */
package app.markdown;

import android.view.View;

public interface LinkClickHandler extends io.noties.markwon.LinkResolver {
    void onLinkClicked(View view, final String destination);

    default void resolve(View view, String link) { onLinkClicked(view, link); }
}
