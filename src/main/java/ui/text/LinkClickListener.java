/*
 * Adapts a Kotlin one-argument function to LinkClickHandler. A clicked link's text goes to the
 * function, and the view is not used.
 */
package ui.text;

import android.view.View;

import app.markdown.LinkClickHandler;

import kotlin.jvm.functions.Function1;

import runtime.Checks;

public final class LinkClickListener implements LinkClickHandler {
    public final int type;
    public final Function1 callback;

    public LinkClickListener(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onLinkClicked(View view, String link) {
        // Both branches do the same work, so the stored type does not change the outcome.
        switch (this.type) {
            case 0: {
                Checks.checkParameter("<anonymous parameter 0>", view);
                Checks.checkParameter("link", link);
                // The function gets the link string as given; this class does not parse it or open
                // it.
                this.callback.invoke(link);
                return;
            }
        }
        Checks.checkParameter("<anonymous parameter 0>", view);
        Checks.checkParameter("link", link);
        this.callback.invoke(link);
    }
}
