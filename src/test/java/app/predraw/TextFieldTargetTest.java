/*
 * Renders a short markdown message through Markwon with the soft-break plugin and TextFieldTarget
 * on a plain TextView, under the bare platform Application. It then checks the visible text, that
 * exactly one link span was made, and the colour that span paints.
 */
package app.predraw;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import io.noties.markwon.Markwon;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.core.spans.LinkSpan;
import io.solvevia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextFieldTargetTest {

    @Test
    public void messageRendersWithLinkInTargetColour() {
        Context context = RuntimeEnvironment.getApplication();
        TextView textView = new TextView(context);
        Markwon.Builder builder = Markwon.builder(context);
        builder.usePlugin(SoftBreakAddsNewLinePlugin.create());
        // The colour goes in as a resource id; the assertion resolves the same id through
        // ContextCompat, so the comparison is between real colour values.
        builder.usePlugin(new TextFieldTarget(R.color.text_accent, 0, textView));
        builder.build().setMarkdown(textView, "Open\n[settings](https://example.com) **now**");

        // The single newline stays as a line break and the markdown markup is dropped, which
        // leaves only the plain words.
        assertEquals("Open\nsettings now", textView.getText().toString());
        LinkSpan[] links = ((Spanned) textView.getText()).getSpans(0, textView.length(), LinkSpan.class);
        assertEquals(1, links.length);
        TextPaint paint = new TextPaint();
        // updateDrawState writes the link's colour into a fresh paint, which reads the span's
        // colour without drawing anything.
        links[0].updateDrawState(paint);
        assertEquals(ContextCompat.getColor(context, R.color.text_accent), paint.getColor());
    }
}
