/*
 * Builds the span for one rendered markdown node. The span type is fixed by the kind given at
 * construction, and any needed values are read from the render props. Kind 0 wraps a new
 * AsyncDrawable in a MarkdownImageSpan. Kinds 1 to 9 give code, block quote, thematic break,
 * emphasis, heading, link, list item, strong emphasis and code block spans. Negative kinds also
 * reach the strikethrough default.
 */
package app.markdown.spans;

import android.text.style.StrikethroughSpan;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.ImageProps;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.CodeBlockSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import app.spans.LabelMarginSpan;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.ThematicBreakSpan;

import io.noties.markwon.core.spans.LinkSpan;


/**
 * Kind picks which span getSpans builds; any kind above 9 gives a StrikethroughSpan.
 */
public final class MarkdownSpanFactory implements SpanFactory {
    public final int kind;

    public MarkdownSpanFactory(int type) {
        this.kind = type;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration renderContext, RenderProps taggedHandler) {
        switch (kind) {
            case 0:
                MarkwonTheme spanStyle = renderContext.theme();
                // This prop is required, so a node without an image destination fails here rather
                // than giving a span.
                Object markdownComposables = ImageProps.DESTINATION.require(taggedHandler);
                io.noties.markwon.image.AsyncDrawableLoader drawableSpanBase = renderContext.asyncDrawableLoader();
                io.noties.markwon.image.ImageSizeResolver defaultMediaDecoder = renderContext.imageSizeResolver();
                // This prop is optional: the size stays null when the node gives none, and it is
                // passed on as is.
                Object smartIndentFrameLayout = ImageProps.IMAGE_SIZE.get(taggedHandler);
                AsyncDrawable drawable = new AsyncDrawable((String) markdownComposables, drawableSpanBase, defaultMediaDecoder, (io.noties.markwon.image.ImageSize) smartIndentFrameLayout);
                // Replacement text counts as a link only when the prop is present and true; an
                // absent prop means false.
                Object obj = Boolean.FALSE;
                Object obj2 = ImageProps.REPLACEMENT_TEXT_IS_LINK.get(taggedHandler);
                if (obj2 != null) {
                    obj = obj2;
                }
                return new MarkdownImageSpan(spanStyle, drawable, ((Boolean) obj).booleanValue());
            case 1:
                return new CodeSpan(renderContext.theme());
            case 2:
                return new BlockQuoteSpan(renderContext.theme());
            case 3:
                return new ThematicBreakSpan(renderContext.theme());
            case 4:
                return new EmphasisSpan();
            case 5:
                // The heading level is required, like the link destination below.
                return new HeadingSpan(renderContext.theme(), CoreProps.HEADING_LEVEL.require(taggedHandler));
            case 6:
                return new LinkSpan(renderContext.theme(), CoreProps.LINK_DESTINATION.require(taggedHandler), renderContext.linkResolver());
            case 7:
                Object blockType = CoreProps.LIST_ITEM_TYPE.require(taggedHandler);
                // Bullet items get a span at their nesting level. Any other item type gets a label
                // made of its number, a full stop and a non-breaking space, so item 3 is labelled
                // 3 followed by those two characters.
                return CoreProps.ListItemType.BULLET == blockType ? new BulletListItemSpan(renderContext.theme(), CoreProps.BULLET_LIST_ITEM_LEVEL.require(taggedHandler)) : new LabelMarginSpan(renderContext.theme(), String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.require(taggedHandler)).concat(".\u00a0"));
            case 8:
                return new StrongEmphasisSpan();
            case 9:
                return new CodeBlockSpan(renderContext.theme());
            default:
                return new StrikethroughSpan();
        }
    }
}
