/*
 * Sends a Markdown link's destination to the handler instead of opening it.
 */
package app.callbacks;

import android.view.View;

import io.noties.markwon.LinkResolver;

import kotlin.jvm.functions.Function1;

/**
 * Link resolver of a Markdown text: a tapped link's destination goes to the handler instead of a browser.
 */
public final class ScriptResult implements LinkResolver {
    public final Function1 handler;

    public ScriptResult(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void resolve(View view, String link) {
        // The link string is passed on as is; nothing is opened here.
        handler.invoke(link);
    }
}
