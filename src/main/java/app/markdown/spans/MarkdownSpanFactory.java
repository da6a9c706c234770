package app.markdown.spans;

import android.text.style.StrikethroughSpan;

import app.dispatch.TaggedHandler;
import app.markdown.RenderConfig;
import app.markdown.SpanFactory;
import app.markdown.style.BlockType;
import app.markdown.style.SpanProps;
import app.markdown.style.SpanStyle;
import app.spans.BreakSpan;
import app.spans.BulletSpan;
import app.spans.EmphasisSpan;
import app.spans.HeadingSpan;
import app.spans.LabelMarginSpan;
import app.spans.QuoteSpan;
import app.spans.blocks.BlockSpan;
import ge.TabUtils;

import io.noties.markwon.core.spans.LinkSpan;

import java.util.HashMap;

/**
 * Kind picks which span create builds; any kind above 9 gives a StrikethroughSpan.
 */
public final class MarkdownSpanFactory implements SpanFactory {
    public final int kind;

    public MarkdownSpanFactory(int type) {
        this.kind = type;
    }

    @Override
    public final Object create(RenderConfig renderContext, TaggedHandler taggedHandler) {
        switch (kind) {
            case 0:
                SpanStyle spanStyle = renderContext.theme;
                Object markdownComposables = DrawableSpanBase.KEY_SOURCE.get(taggedHandler);
                DrawableSpanBase drawableSpanBase = renderContext.imageLoader;
                TabUtils defaultMediaDecoder = renderContext.listFormatter;
                HashMap hashMap = (HashMap) taggedHandler.target;
                Object smartIndentFrameLayout = hashMap.get(DrawableSpanBase.KEY_IMAGE_SIZE);
                // The size is null when no image size was stored in the props map.
                ScalableDrawable drawable = new ScalableDrawable((String) markdownComposables, drawableSpanBase, defaultMediaDecoder, (ImageSize) smartIndentFrameLayout);
                // Underlining defaults to false when the props map has no entry for it.
                Object obj = Boolean.FALSE;
                Object obj2 = hashMap.get(DrawableSpanBase.KEY_UNDERLINE_LINKS);
                if (obj2 != null) {
                    obj = obj2;
                }
                return new MarkdownImageSpan(spanStyle, drawable, ((Boolean) obj).booleanValue());
            case 1:
                return new EmphasisSpan(renderContext.theme, 0);
            case 2:
                return new QuoteSpan(renderContext.theme);
            case 3:
                return new BlockSpan(2, renderContext.theme);
            case 4:
                return new BreakSpan(0);
            case 5:
                return new HeadingSpan(renderContext.theme, (Integer) SpanProps.HEADING_LEVEL.get(taggedHandler));
            case 6:
                return new LinkSpan(renderContext.theme, (String) SpanProps.LINK_DESTINATION.get(taggedHandler), renderContext.linkClickListener);
            case 7:
                Object blockType = SpanProps.BLOCK_TYPE.get(taggedHandler);
                return BlockType.BULLET == blockType ? new BulletSpan(renderContext.theme, (Integer) SpanProps.BULLET_LEVEL.get(taggedHandler)) : new LabelMarginSpan(renderContext.theme, String.valueOf(SpanProps.ORDINAL.get(taggedHandler)).concat(".\u00a0"));
            case 8:
                return new BreakSpan(1);
            case 9:
                return new EmphasisSpan(renderContext.theme, 1);
            default:
                return new StrikethroughSpan();
        }
    }
}
