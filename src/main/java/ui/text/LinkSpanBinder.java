/*
 * A Markwon plugin that sets a LinkClickListener as the link resolver. Every link clicked in the
 * rendered markdown then goes to the given function.
 */
package ui.text;

import app.markdown.MarkdownPlugin;
import io.noties.markwon.MarkwonConfiguration;

import kotlin.jvm.functions.Function1;

public final class LinkSpanBinder extends MarkdownPlugin {
    public final int type;
    public final Function1 callback;

    public LinkSpanBinder(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void configureConfiguration(MarkwonConfiguration.Builder renderConfig) {
        // With type 0, a null callback leaves Markwon's configuration as it was; any other type
        // installs the listener without checking the callback.
        switch (this.type) {
            case 0: {
                if (this.callback != null) {
                    renderConfig.linkResolver(new LinkClickListener(this.callback, 0));
                    return;
                }
                break;
            }
            default: {
                renderConfig.linkResolver(new LinkClickListener(this.callback, 1));
            }
        }
    }
}
