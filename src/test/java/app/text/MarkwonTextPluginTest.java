/*
 * Checks that a link rendered by Markwon with MarkwonTextPlugin calls the given handler with the
 * link's destination. KeyHandler mimics a Kotlin one-argument lambda from Java and records each
 * key it gets. The test can therefore click the single LinkSpan and compare the recorded list.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.Markwon;
import io.noties.markwon.core.spans.LinkSpan;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkwonTextPluginTest {

    @Test
    public void tappedLinkGoesToTheHandlerNotABrowser() {
        Context context = RuntimeEnvironment.getApplication();
        TextView textView = new TextView(context);
        List<Object> keys = new ArrayList<>();
        Markwon.builder(context)
                .usePlugin(new MarkwonTextPlugin(new KeyHandler(keys)))
                .build()
                .setMarkdown(textView, "Turn on IMAP: [click here](click_here)");

        // The markdown must yield exactly one LinkSpan, whose destination click_here is what the
        // handler should receive.
        LinkSpan[] links = ((Spanned) textView.getText()).getSpans(0, textView.length(), LinkSpan.class);
        assertEquals(1, links.length);
        // The span is clicked directly; the plugin's handling passes the destination to
        // KeyHandler, which records it.
        links[0].onClick(textView);
        assertEquals(List.of("click_here"), keys);
    }

    /** The link handler as the app hands it over: a Kotlin lambda. */
    static final class KeyHandler extends Lambda implements Function1 {
        final List<Object> keys;

        KeyHandler(List<Object> keys) {
            // Arity 1 for the Lambda base, matching Function1.
            super(1);
            this.keys = keys;
        }

        @Override
        public Object invoke(Object key) {
            keys.add(key);
            // Unit.INSTANCE is what a Kotlin lambda returning Unit gives back.
            return Unit.INSTANCE;
        }
    }
}
