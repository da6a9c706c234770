/*
 * Base Markwon plugin with empty hooks for subclasses to override. The lower methods catch
 * Markwon's own callbacks and pass each one on to a single hook, sometimes under another name.
 * MarkdownRenderer also calls beforeSetText(), configureRenderer, afterRender(TextView, builder)
 * and afterSetText directly.
 */
package app.markdown;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.MarkwonTheme;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

public abstract class MarkdownPlugin extends AbstractMarkwonPlugin {

    public void configureParser(Parser.Builder builder) {
    }

    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
    }

    public void configureTheme(MarkwonSpansFactory.Builder builder) {
    }

    public void configureSpans(MarkwonTheme.Builder builder) {
    }

    public void configureSpansFactory(MarkwonVisitor.Builder builder) {
    }

    public void configureBlocks(Object builder) {
    }

    public void configureRenderer(MarkwonVisitor builder) {
    }

    public void beforeSetText() {
    }

    public void afterSetText(TextView textView) {
    }

    public void afterRender(TextView textView, SpannableStringBuilder spannableStringBuilder) {
    }

    // Markwon's own stages, handed on to the hooks above.
    public void configureTheme(MarkwonTheme.Builder builder) { configureSpans(builder); }
    /**
     * Markwon's spans-factory stage arrives at configureTheme, the overload taking
     * MarkwonSpansFactory.Builder.
     */
    public void configureSpansFactory(MarkwonSpansFactory.Builder builder) { configureTheme(builder); }
    public void configureVisitor(MarkwonVisitor.Builder builder) { configureSpansFactory(builder); }
    /**
     * The node is dropped; only the no-argument hook runs.
     */
    public void beforeRender(Node node) { beforeSetText(); }
    /**
     * Markwon's post-render callback is passed on to configureRenderer with the visitor.
     */
    public void afterRender(Node node, MarkwonVisitor visitor) { configureRenderer(visitor); }
    /**
     * Only markdown that is a SpannableStringBuilder reaches afterRender. Any other Spanned skips
     * it.
     */
    public void beforeSetText(TextView textView, Spanned markdown) { if (markdown instanceof SpannableStringBuilder) afterRender(textView, (SpannableStringBuilder) markdown); }
}
