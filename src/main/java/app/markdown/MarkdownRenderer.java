/*
 * Renders a markdown string into a TextView in four steps. The input is fed line by line into a
 * document parser, and the finished document is walked by a visitor built from the stored render
 * state. The collected text and spans become a spannable, which is set on the view. Plugins run at
 * fixed points: beforeSetText before the walk, configureRenderer after it, afterRender with the
 * built spannable, and afterSetText once the text is set.
 */
package app.markdown;

import app.util.v_2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k0.o_2;

public final class MarkdownRenderer {
    public final TextView.BufferType bufferType;
    public final j6.i parser;
    public final o_2 renderState;
    public final List plugins;
    public final boolean fallbackToSource;

    public MarkdownRenderer(TextView.BufferType bufferType, j6.i parser, o_2 renderState, List plugins, boolean fallbackToSource) {
        this.bufferType = bufferType;
        this.parser = parser;
        this.renderState = renderState;
        this.plugins = plugins;
        this.fallbackToSource = fallbackToSource;
    }

    public static v_2 builder(Context context) {
        v_2 builder = new v_2();
        // Prepares a v_2 with a three-slot list, SPANNABLE buffer type, flag a set and the
        // context. It then passes one rl.a_2 to n.
        builder.c = new ArrayList<>(3);
        builder.d = TextView.BufferType.SPANNABLE;
        builder.a = true;
        builder.b = context;
        builder.n(new rl.a_2());
        return builder;
    }

    public final void render(TextView view, String input) {
        List plugins = this.plugins;
        // Each plugin is dereferenced here, so a null entry throws before any parsing starts.
        for (MarkdownPlugin plugin : (List<MarkdownPlugin>) plugins) {
            plugin.getClass();
        }
        if (input == null) {
            throw new NullPointerException("input must not be null");
        }
        Object defaults = so.g_2.p;
        j6.i parser = this.parser;
        ArrayList blockParsers = (ArrayList) parser.b;
        gh.b_2 inlineParserFactory = (gh.b_2) parser.d;
        ArrayList delimiterProcessors = (ArrayList) parser.c;
        so.g_2 documentParser = new so.g_2(inlineParserFactory, blockParsers, delimiterProcessors);
        // Example with "a\r\nb": the scan stops at '\r' at index 1 and "a" is parsed. The \r\n
        // step then moves lineStart to 3, and the next pass finds no break and parses "b".
        int lineStart = 0;
        while (true) {
            int length = input.length();
            int lineBreak = lineStart;
            // Find the next line break, or -1 when the rest of the input is a single line
            while (true) {
                if (lineBreak >= length) {
                    lineBreak = -1;
                    break;
                }
                char ch = input.charAt(lineBreak);
                if (ch == '\n' || ch == '\r') {
                    break;
                }
                lineBreak++;
            }
            if (lineBreak == -1) {
                // The text after the last break is parsed. Input ending in a break adds no empty
                // final line because lineStart then equals the length. Empty input parses nothing.
                if (input.length() > 0 && (lineStart == 0 || lineStart < input.length())) {
                    documentParser.i(input.substring(lineStart));
                }
                documentParser.f(documentParser.n);
                List k = documentParser.k;
                LinkedHashMap m = documentParser.m;
                o_2 inlineContext = new o_2(22, k, m, false);
                documentParser.j_2.getClass();
                so.l_2 inlineParser = new so.l_2(inlineContext);
                Iterator iterator = documentParser.o.iterator();
                while (iterator.hasNext()) {
                    ((xo.a_2) iterator.next()).g(inlineParser);
                }
                vo.f_2 document = (vo.f_2) documentParser.l.b;
                Iterator postProcessors = ((ArrayList) parser.e).iterator();
                if (postProcessors.hasNext()) {
                    throw fg.c_2.f(postProcessors);
                }
                for (MarkdownPlugin plugin : (List<MarkdownPlugin>) plugins) {
                    plugin.beforeSetText();
                }
                o_2 renderState = this.renderState;
                re.c_2 visitorBuilder = (re.c_2) renderState.c;
                RenderConfig configuration = (RenderConfig) renderState.b;
                a0.c_2 renderProps = new a0.c_2(22);
                gh.b_2 blockHandler = new gh.b_2(21);
                OnboardingSwitchMaps spannable = new OnboardingSwitchMaps();
                // The visitor gets an unmodifiable view of the builder's renderer map.
                Map nodeRenderers = Collections.unmodifiableMap((HashMap) visitorBuilder.b);
                j6.i visitor = new j6.i(configuration, renderProps, spannable, nodeRenderers, blockHandler);
                visitor.I(document);
                for (MarkdownPlugin plugin : (List<MarkdownPlugin>) plugins) {
                    plugin.configureRenderer(visitor);
                }
                // The text and spans are read after the configureRenderer hooks, so changes made
                // in those hooks are included.
                OnboardingSwitchMaps state = (OnboardingSwitchMaps) visitor.d;
                StringBuilder text = state.text;
                SpannableStringBuilder builder = new MarkdownSpannableBuilder(text);
                // Spans are applied in the deque's order, each with its own start, end and flags.
                for (OnboardingClickListener span : (ArrayDeque<OnboardingClickListener>) state.spans) {
                    builder.setSpan(span.what, span.start, span.end, span.flags);
                }
                // With fallbackToSource set, markdown that renders to nothing, such as input made
                // only of link reference definitions, shows the raw input instead.
                if (TextUtils.isEmpty(builder) && fallbackToSource && !TextUtils.isEmpty(input)) {
                    builder = new SpannableStringBuilder(input);
                }
                for (MarkdownPlugin plugin : (List<MarkdownPlugin>) plugins) {
                    // afterRender hooks may change the builder before it reaches the view.
                    plugin.afterRender(view, builder);
                }
                view.setText(builder, bufferType);
                for (MarkdownPlugin plugin : (List<MarkdownPlugin>) plugins) {
                    plugin.afterSetText(view);
                }
                return;
            }
            documentParser.i(input.substring(lineStart, lineBreak));
            lineStart = lineBreak + 1;
            // Treat "\r\n" as a single line break
            if (lineStart < input.length() && input.charAt(lineBreak) == '\r' && input.charAt(lineStart) == '\n') {
                lineBreak += 2;
                lineStart = lineBreak;
            }
        }
    }
}
