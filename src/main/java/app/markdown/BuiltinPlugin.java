/*
 * Markdown plugin chosen by type. Type 0 makes soft line breaks end the line, and type 1 adds
 * strikethrough parsing, its span factory and its renderer. The hook names are shifted from
 * Markwon's by MarkdownPlugin. configureTheme here receives the spans-factory builder, and
 * configureSpansFactory receives the visitor builder.
 */
package app.markdown;

import java.util.Collections;
import java.util.Set;

import app.markdown.spans.MarkdownSpanFactory;

import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;

import org.commonmark.parser.Parser;

import org.commonmark.node.SoftLineBreak;

/**
 * Type 0 registers the SoftLineBreak renderer. Any other type registers the Strikethrough renderer.
 */
public final class BuiltinPlugin extends MarkdownPlugin {
    public final int type;

    public BuiltinPlugin(int type) {
        this.type = type;
    }

    @Override
    public void configureParser(Parser.Builder builder) {
        // Only type 1 adds the parser extension and span factory for Strikethrough. Other non-zero types
        // get the renderer without them.
        switch(this.type) {
            case 1:
                // A one-element set holding a new StrikethroughExtension, handed to the parser
                // builder.
                Set singleton = Collections.singleton(org.commonmark.ext.gfm.strikethrough.StrikethroughExtension.create());
                builder.extensions(singleton);
                return;
            default:
                return;
        }
    }

    @Override
    public void configureTheme(MarkwonSpansFactory.Builder builder) {
        switch(this.type) {
            case 1:
                // This factory is registered for Strikethrough, which is the class renderer 17's
                // setSpansForNodeOptional call looks up.
                MarkdownSpanFactory spanFactory2 = new MarkdownSpanFactory(10);
                builder.setFactory(org.commonmark.ext.gfm.strikethrough.Strikethrough.class, spanFactory2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void configureSpansFactory(MarkwonVisitor.Builder builder) {
        switch (this.type) {
            case 0:
                // This replaces the soft-break renderer with type 0, which calls ensureNewLine,
                // rather than type 3, which writes a space.
                BlockTypeRenderer renderer2 = new BlockTypeRenderer(0);
                builder.on(SoftLineBreak.class, renderer2);
                return;
            default:
                // Every non-zero type lands here, including types that set up no parser extension.
                BlockTypeRenderer renderer = new BlockTypeRenderer(17);
                builder.on(org.commonmark.ext.gfm.strikethrough.Strikethrough.class, renderer);
                return;
        }
    }
}
