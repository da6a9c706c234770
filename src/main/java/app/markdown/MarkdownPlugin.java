package app.markdown;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import app.data.n_2;

/**
 * Every hook is a no-op, so subclasses override only the stages they need.
 */
public abstract class MarkdownPlugin {

    public void configureParser(n_2 builder) {
    }

    public void configureConfiguration(RenderConfig builder) {
    }

    public void configureTheme(n7.c_2 builder) {
    }

    public void configureSpans(rl.d_2 builder) {
    }

    public void configureSpansFactory(re.c_2 builder) {
    }

    public void configureBlocks(vi.a_2 builder) {
    }

    public void configureRenderer(j6.i builder) {
    }

    public void beforeSetText() {
    }

    public void afterSetText(TextView textView) {
    }

    public void afterRender(TextView textView, SpannableStringBuilder spannableStringBuilder) {
    }
}
