/*
 * A one-argument function with two uses, picked by kind. Kinds 0 and 1 style a TextView from a
 * TextAppearance and render markdown into it with Markwon. Any other kind fills a LazyRow scope
 * with one item per list element. The three Object fields hold different things for each use:
 * listener is the Markwon instance or the list, style is the TextAppearance or the Analytics, and
 * text is the markdown string or the EditText.
 */
package ui.text;

import tracking.Analytics;

import android.widget.EditText;
import android.widget.TextView;

import app.animation.AttachmentNamesLambda;
import app.lazylist.ListItemLambda;
import io.noties.markwon.Markwon;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import decoration.HelpState;

import fonts.ScriptResult;

import graphics.ColorConversions;
import graphics.Colors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import textstyle.ParagraphAppearance;
import textstyle.SpanAppearance;
import textstyle.TextAppearance;

import units.TextUnits;

import views.ViewFinder;

public final class TextStyleBinder
extends Lambda
implements Function1 {
    public final int kind;
    public final Object listener;
    public final Object style;
    public final long $fallbackColor;
    public final int maxLines;
    public final Object text;

    /**
     * Always sets kind 2, so invoke takes the LazyRow branch.
     */
    public TextStyleBinder(List list, long fallbackColor, int maxLines, EditText editText, Analytics analytics) {
        super(1);
        this.kind = 2;
        this.listener = list;
        this.$fallbackColor = fallbackColor;
        this.maxLines = maxLines;
        this.text = editText;
        this.style = analytics;
    }

    /**
     * kind should be 0 or 1, because any other value sends invoke to the branch that casts
     * listener to List, which fails for a Markwon.
     */
    public TextStyleBinder(Markwon markdownRenderer, String text, int maxLines, TextAppearance style, long fallbackColor, int kind) {
        super(1);
        this.kind = kind;
        this.listener = markdownRenderer;
        this.text = text;
        this.maxLines = maxLines;
        this.style = style;
        this.$fallbackColor = fallbackColor;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 1 run identical code.
        switch (this.kind) {
            case 0: {
                TextView textView = (TextView)object;
                Checks.checkParameter("textView", textView);
                TextAppearance style = (TextAppearance)this.style;
                long color = style.color();
                SpanAppearance textStyle = style.span;
                ParagraphAppearance paragraphStyle = style.paragraph;
                // When the style has no colour, fallbackColor is used instead.
                if (color == Colors.UNSPECIFIED) {
                    int marker = Colors.companionMarker;
                    color = this.$fallbackColor;
                }
                textView.setTextColor(ColorConversions.toArgb(color));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the font size is applied in scaled
                // pixels.
                textView.setTextSize(2, TextUnits.value(textStyle.fontSize));
                ViewFinder.applyStyle(textView, style);
                // The line height is given as the extra spacing (in pixels, per
                // TextView.setLineSpacing), with a multiplier of 1.0, so normal spacing stays and
                // the line height is added on top.
                textView.setLineSpacing(TextUnits.value(paragraphStyle.lineHeight), 1.0f);
                if (Checks.areEqual(textStyle.decoration, HelpState.STRIKE_THROUGH)) {
                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG; setPaintFlags replaces the view's paint
                    // flags with this value.
                    textView.setPaintFlags(16);
                }
                ViewFinder.applyAlignment(textView, paragraphStyle.alignment);
                ScriptResult scriptResult = textStyle.fontStyle;
                if (scriptResult != null) {
                    // A font style value of 1 maps to Typeface.ITALIC (2); any other value maps to
                    // NORMAL (0), applied to the view's current typeface.
                    boolean isItalic = scriptResult.value == 1;
                    textView.setTypeface(textView.getTypeface(), isItalic ? 2 : 0);
                }
                if (textStyle.font != null) {
                    ViewFinder.applyFont(textView, textStyle.font);
                }
                ((Markwon)this.listener).setMarkdown(textView, (String)this.text);
                // maxLines is applied after the markdown is set, as the last step.
                textView.setMaxLines(this.maxLines);
                return Unit.INSTANCE;
            }
            case 1: {
                TextView textView = (TextView)object;
                Checks.checkParameter("textView", textView);
                TextAppearance style = (TextAppearance)this.style;
                long color = style.color();
                SpanAppearance textStyle = style.span;
                ParagraphAppearance paragraphStyle = style.paragraph;
                if (color == Colors.UNSPECIFIED) {
                    int marker = Colors.companionMarker;
                    color = this.$fallbackColor;
                }
                textView.setTextColor(ColorConversions.toArgb(color));
                textView.setTextSize(2, TextUnits.value(textStyle.fontSize));
                ViewFinder.applyStyle(textView, style);
                textView.setLineSpacing(TextUnits.value(paragraphStyle.lineHeight), 1.0f);
                if (Checks.areEqual(textStyle.decoration, HelpState.STRIKE_THROUGH)) {
                    textView.setPaintFlags(16);
                }
                ViewFinder.applyAlignment(textView, paragraphStyle.alignment);
                ScriptResult scriptResult = textStyle.fontStyle;
                if (scriptResult != null) {
                    boolean isItalic = scriptResult.value == 1;
                    textView.setTypeface(textView.getTypeface(), isItalic ? 2 : 0);
                }
                if (textStyle.font != null) {
                    ViewFinder.applyFont(textView, textStyle.font);
                }
                ((Markwon)this.listener).setMarkdown(textView, (String)this.text);
                textView.setMaxLines(this.maxLines);
                return Unit.INSTANCE;
            }
        }
        LazyListScope scope = (LazyListScope)object;
        Checks.checkParameter("$this$LazyRow", scope);
        List list = (List)this.listener;
        // One item per list element, so an empty list gives no items. Keys are null, and
        // ListItemLambda gives each item's content type. Each item is drawn by
        // AttachmentNamesLambda with the list, fallbackColor, maxLines, the EditText and the
        // Analytics captured by the first constructor.
        scope.items(list.size(), null, new ListItemLambda(1, list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new AttachmentNamesLambda(list, this.$fallbackColor, this.maxLines, list, (EditText)this.text, (Analytics)this.style)));
        return Unit.INSTANCE;
    }
}
