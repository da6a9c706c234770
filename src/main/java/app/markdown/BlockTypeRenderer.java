/*
 * Renders commonmark nodes into Markwon's builder, with one switch case per type number fixed at
 * construction. Inline cases write text or visit children. Block cases add line handling around
 * their output. Most cases record the length before writing and then let the visitor apply any
 * span registered for the node from that start, while the image and table cases set spans
 * directly. An instance must be registered only for the node class its case casts to; otherwise
 * the cast throws ClassCastException.
 */
package app.markdown;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.image.ImageProps;

import org.commonmark.node.Block;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

/**
 * One renderer per node kind, chosen by type. The type fixes the node cast and whether r.ensureNewLine() runs
 * before and r.blockEnd() after.
 */
public final class BlockTypeRenderer implements NodeRenderer {
    /**
     * Type 16 is the Text case, so this shared instance belongs on Text nodes.
     */
    public static final BlockTypeRenderer LITERAL = new BlockTypeRenderer(16);
    /**
     * Any value outside 0 to 17 falls to the table case.
     */
    public final int type;

    public BlockTypeRenderer(int type) {
        this.type = type;
    }

    @Override
    public final void visit(MarkwonVisitor r, Node node) {
        // Each case takes r.length() before writing and passes that start to r.setSpansForNodeOptional afterwards. All writes
        // for the node must stay between the two calls.
        switch (this.type) {
            case 0:
                {
                    // This case writes no characters itself. The new-line call alone stands in for
                    // the soft break.
                    SoftLineBreak lineBreak = (SoftLineBreak) node;
                    r.ensureNewLine();
                    return;
                }
            case 1:
                {
                    ThematicBreak x = (ThematicBreak) node;
                    r.ensureNewLine();
                    int start = r.length();
                    // The no-break space gives the break's span a one-character range instead of
                    // an empty one.
                    r.builder().append('\u00a0');
                    r.setSpansForNodeOptional(x, start);
                    r.blockEnd(x);
                    return;
                }
            case 2:
                {
                    Heading heading = (Heading) node;
                    r.ensureNewLine();
                    int start = r.length();
                    r.visitChildren(heading);
                    RenderProps props = r.renderProps();
                    // getLevel() is boxed to Integer for the prop. Commonmark headings have levels
                    // 1 to 6.
                    Integer level = heading.getLevel();
                    // The level is set after the children are written and before r.setSpansForNodeOptional.
                    CoreProps.HEADING_LEVEL.set(props, level);
                    r.setSpansForNodeOptional(heading, start);
                    r.blockEnd(heading);
                    return;
                }
            // Written as a plain space, while type 0 calls r.ensureNewLine() instead.
            case 3:
                {
                    SoftLineBreak lineBreak = (SoftLineBreak) node;
                    r.builder().append(' ');
                    return;
                }
            case 4:
                {
                    // A hard break gets the same treatment type 0 gives a soft break.
                    HardLineBreak block = (HardLineBreak) node;
                    r.ensureNewLine();
                    return;
                }
            case 5:
                {
                    Node paragraph = (Paragraph) node;
                    // Example: in "- a\n- b" each Paragraph's parent is a ListItem whose parent is
                    // a tight bullet list, so tight is true. Neither item then gets extra line
                    // handling, and the prop is set to true. A paragraph with no parent is not
                    // tight.
                    Node parent = (Block) paragraph.getParent();
                    Block grandParent;
                    boolean tight;
                    // A paragraph whose grandparent is a tight ListBlock counts as tight. It gets
                    // no r.ensureNewLine() or r.blockEnd(), and the flag goes into props.
                    if (parent != null && (grandParent = (Block) parent.getParent()) instanceof ListBlock) {
                        tight = ((ListBlock) grandParent).isTight();
                    } else {
                        tight = false;
                    }
                    if (!tight) {
                        r.ensureNewLine();
                    }
                    int start = r.length();
                    r.visitChildren(paragraph);
                    RenderProps props = r.renderProps();
                    Boolean isTight = tight;
                    // The prop is set for every paragraph, false included, so a value left by an
                    // earlier paragraph is replaced.
                    CoreProps.PARAGRAPH_IS_IN_TIGHT_LIST.set(props, isTight);
                    r.setSpansForNodeOptional(paragraph, start);
                    if (!tight) {
                        r.blockEnd(paragraph);
                    }
                    return;
                }
            case 6:
                {
                    Link link = (Link) node;
                    int start = r.length();
                    r.visitChildren(link);
                    // Link is inline, with no line handling, so its span covers exactly the text
                    // its children wrote.
                    String destination = link.getDestination();
                    RenderProps props = r.renderProps();
                    CoreProps.LINK_DESTINATION.set(props, destination);
                    r.setSpansForNodeOptional(link, start);
                    return;
                }
            case 7:
                {
                    // Types 7, 8 and 17 differ only in the cast. In each, the span covers just the
                    // children's text, and an empty node gives start equal to the end.
                    Emphasis v = (Emphasis) node;
                    int start = r.length();
                    r.visitChildren(v);
                    r.setSpansForNodeOptional(v, start);
                    return;
                }
            case 8:
                {
                    StrongEmphasis g = (StrongEmphasis) node;
                    int start = r.length();
                    r.visitChildren(g);
                    r.setSpansForNodeOptional(g, start);
                    return;
                }
            case 9:
                {
                    BlockQuote b = (BlockQuote) node;
                    r.ensureNewLine();
                    int start = r.length();
                    r.visitChildren(b);
                    r.setSpansForNodeOptional(b, start);
                    r.blockEnd(b);
                    return;
                }
            case 10:
                {
                    Code code = (Code) node;
                    int start = r.length();
                    SpannableBuilder builder = r.builder();
                    // Inline code is padded with a no-break space on each side. For example, code
                    // "x" becomes three characters, and the span covers all of them.
                    builder.append('\u00a0').append(code.getLiteral());
                    builder.append('\u00a0');
                    r.setSpansForNodeOptional(code, start);
                    return;
                }
            case 11:
                {
                    FencedCodeBlock h = (FencedCodeBlock) node;
                    // Fenced blocks pass their info string to rl.a_2.k. Indented blocks, in case
                    // 12, pass null instead.
                    rl.a_2.k(r, h.getInfo(), h.getLiteral(), h);
                    return;
                }
            case 12:
                {
                    IndentedCodeBlock n = (IndentedCodeBlock) node;
                    rl.a_2.k(r, null, n.getLiteral(), n);
                    return;
                }
            case 13:
                {
                    SpannableBuilder builder = r.builder();
                    Image image = (Image) node;
                    MarkwonConfiguration config = r.configuration();
                    io.noties.markwon.SpanFactory spanFactory = config.spansFactory().get(Image.class);
                    // Without a span factory for Image, only the children are written and no span is
                    // set.
                    if (spanFactory == null) {
                        r.visitChildren(image);
                    } else {
                        int start = r.length();
                        r.visitChildren(image);
                        // An image without alt text still needs a character to carry its span
                        if (start == r.length()) {
                            builder.append('\ufffc');
                        }
                        // True only when the image sits directly inside a Link node.
                        boolean isLink = image.getParent() instanceof Link;
                        io.noties.markwon.image.destination.ImageDestinationProcessor handler = config.imageDestinationProcessor();
                        // The destination goes through the configured processor before it is
                        // stored, so the span gets the processed value rather than the raw one.
                        String destination = handler.process(image.getDestination());
                        handler.getClass();
                        RenderProps props = r.renderProps();
                        ImageProps.DESTINATION.set(props, destination);
                        ImageProps.REPLACEMENT_TEXT_IS_LINK.set(props, isLink);
                        // Setting null removes the size entry, so a size from an earlier image
                        // does not carry over.
                        ImageProps.IMAGE_SIZE.set(props, null);
                        // The span runs from start to the current end. For example, alt text "cat"
                        // gives a three-character range, and empty alt text gives the single
                        // U+FFFC.
                        SpannableBuilder.setSpans(builder, spanFactory.getSpans(config, props), start, builder.length());
                    }
                    return;
                }
            case 14:
                {
                    Node listItem = (ListItem) node;
                    int start = r.length();
                    // The props are fetched before the children are visited, but the list values
                    // are set only after, right before the span call reads them.
                    RenderProps props = r.renderProps();
                    r.visitChildren(listItem);
                    Block parent = (Block) listItem.getParent();
                    boolean ordered = parent instanceof OrderedList;
                    io.noties.markwon.Prop<CoreProps.ListItemType> listType = CoreProps.LIST_ITEM_TYPE;
                    if (ordered) {
                        OrderedList orderedList = (OrderedList) parent;
                        int number = orderedList.getStartNumber();
                        listType.set(props, CoreProps.ListItemType.ORDERED);
                        CoreProps.ORDERED_LIST_ITEM_NUMBER.set(props, number);
                        // The count is stored in the OrderedList node itself. Items of a list
                        // starting at 3 get 3, 4 and 5, and the node keeps the raised number
                        // afterwards.
                        orderedList.setStartNumber(number + 1);
                    } else {
                        listType.set(props, CoreProps.ListItemType.BULLET);
                        Node ancestor = (Block) listItem.getParent();
                        // Counts ListItem ancestors walking up through getParent(). A top-level item gets 0,
                        // and an item nested in one item gets 1.
                        int level = 0;
                        for (; ancestor != null; ancestor = ancestor.getParent()) {
                            if (ancestor instanceof ListItem) {
                                level++;
                            }
                        }
                        Integer bulletLevel = level;
                        CoreProps.BULLET_LIST_ITEM_LEVEL.set(props, bulletLevel);
                    }
                    r.setSpansForNodeOptional(listItem, start);
                    // r.ensureNewLine() runs only when listItem has a next sibling.
                    if (listItem.getNext() != null) {
                        r.ensureNewLine();
                    }
                    return;
                }
            case 15:
                {
                    // No cast here, so type 15 can be registered for any block whose children
                    // alone form its text.
                    r.ensureNewLine();
                    int start = r.length();
                    r.visitChildren(node);
                    r.setSpansForNodeOptional(node, start);
                    r.blockEnd(node);
                    return;
                }
            case 16:
                {
                    Text literal = (Text) node;
                    int start = r.length();
                    SpannableBuilder builder = r.builder();
                    String text = literal.getLiteral();
                    // Text adds no line handling, so neighbouring Text nodes run together.
                    builder.append(text);
                    r.setSpansForNodeOptional(literal, start);
                    return;
                }
            case 17:
                {
                    org.commonmark.ext.gfm.strikethrough.Strikethrough a = (org.commonmark.ext.gfm.strikethrough.Strikethrough) node;
                    int start = r.length();
                    r.visitChildren(a);
                    r.setSpansForNodeOptional(a, start);
                    return;
                }
            default:
                {
                    // Any other type casts node to TableBlock and wraps its whole output in a TableSpan
                    // span.
                    org.commonmark.ext.gfm.tables.TableBlock block = (org.commonmark.ext.gfm.tables.TableBlock) node;
                    r.ensureNewLine();
                    int start = r.length();
                    r.visitChildren(block);
                    // The TableSpan is set on the builder directly rather than through
                    // setSpansForNodeOptional, so it applies even when no span factory is
                    // registered for TableBlock.
                    io.noties.markwon.ext.tables.TableSpan wrapper = new io.noties.markwon.ext.tables.TableSpan();
                    SpannableBuilder builder = r.builder();
                    SpannableBuilder.setSpans(builder, wrapper, start, builder.length());
                    r.blockEnd(block);
                    return;
                }
        }
    }
}
