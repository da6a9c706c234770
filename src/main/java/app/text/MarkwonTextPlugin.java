/*
 * Acts as one of three Markwon plugins, picked by the constructor: mode 0 loads images through
 * EmojiRequestLoader, mode 1 installs a link resolver built from a function, and mode 2 adds GFM
 * table parsing and rendering. Each hook switches on mode and does nothing for modes it does not
 * serve. The per-mode object lives in delegate and is cast back inside each hook. For tables,
 * beforeSetText resets the shared TableVisitorState, the node visitors use it while rendering,
 * afterSetText links each TableRowSpan to an invalidator and afterRender unlinks them from the
 * view's text.
 */
package app.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import io.noties.markwon.ext.tables.TableTheme;

import app.callbacks.ScriptResult;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import org.commonmark.node.Image;
import org.commonmark.parser.Parser;
import org.commonmark.ext.gfm.tables.TablesExtension;
import kotlin.jvm.functions.Function1;
import coil.ImageLoader;
import kotlin.jvm.internal.Lambda;
import app.markdown.BlockTypeRenderer;
import app.markdown.MarkdownPlugin;
import io.noties.markwon.image.AsyncDrawableScheduler;
import app.markdown.spans.MarkdownImageSpan;
import app.markdown.spans.MarkdownSpanFactory;
import io.noties.markwon.image.AsyncDrawable;
import app.markdown.spans.ViewDetachCleanupListener;
import app.markdown.spans.ViewDrawableCallback;
import app.sync.UserSettingsSync;
import app.tables.TableVisitorState;
import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableBody;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableRow;
import app.tables.spans.TableNodeVisitor;
import io.noties.markwon.ext.tables.TableRowSpan;
import app.util.ViewTask;

import io.solvevia.android.R;

import java.util.Collections;

public final class MarkwonTextPlugin extends MarkdownPlugin {
    /**
     * 0 for images, 1 for links, 2 for tables; fixed by the constructor and deciding the type of
     * delegate.
     */
    public final int mode;
    /**
     * Holds an EmojiRequestLoader, the link function or a TableVisitorState, matching mode.
     */
    public final Object delegate;

    public MarkwonTextPlugin(EmojiCompatInitializer provider, ImageLoader coroutineExecutorProvider) {
        this.mode = 0;
        this.delegate = new EmojiRequestLoader(provider, coroutineExecutorProvider);
    }

    public MarkwonTextPlugin(TableTheme poolProvider) {
        this.mode = 2;
        this.delegate = new TableVisitorState(poolProvider);
    }

    public MarkwonTextPlugin(Function1 servicesProvider) {
        this.mode = 1;
        // Throws ClassCastException for a Function1 that is not a Kotlin Lambda.
        this.delegate = (Lambda) servicesProvider;
    }

    @Override
    public void afterRender(TextView view, SpannableStringBuilder text) {
       switch (mode) {
            case 0:
                // Detaches the scheduled image drawables from the view.
                AsyncDrawableScheduler.unschedule(view);
                break;
           case 2: {
               CharSequence text2 = view.getText();
               Object[] spans;
               // Empty or non-Spanned text gives no spans, so there is nothing to unlink.
               if (!TextUtils.isEmpty(text2) && text2 instanceof Spanned) {
                   spans = ((Spanned) text2).getSpans(0, text2.length(), TableRowSpan.class);
               } else {
                   spans = null;
               }
               // Passing null unlinks each row span from its invalidator.
               if (spans != null && spans.length > 0) {
                   for (int i = 0; i < spans.length; i++) {
                        ((TableRowSpan) spans[i]).invalidator(null);
                   }
               }
           }
        }
        return;
    }

    @Override
    public void afterSetText(TextView view) {
        switch (mode) {
            case 0: {
                // The tag holds the hash of the text last processed. When it matches the current
                // text, for example after the same string is set twice, the drawables are already
                // wired and the block is skipped.
                Integer num = (Integer) view.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
                int hashCode = view.getText().hashCode();
                if (num == null || num != hashCode) {
                    view.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, hashCode);
                    MarkdownImageSpan[] spans = view.getText() instanceof Spanned ? ((Spanned) view.getText()).getSpans(0, view.length(), MarkdownImageSpan.class) : null;
                    if (spans != null && spans.length > 0) {
                        // The tag marks that a detach listener exists, so repeated texts add only
                        // one listener per view.
                        if (view.getTag(R.id.markwon_drawables_scheduler) == null) {
                            ViewDetachCleanupListener cleanupListener = new ViewDetachCleanupListener(view, 0);
                            view.addOnAttachStateChangeListener(cleanupListener);
                            view.setTag(R.id.markwon_drawables_scheduler, cleanupListener);
                        }
                        // One task is shared by all image drawables of this text.
                        ViewTask task = new ViewTask(10, view);
                        for (MarkdownImageSpan markdownImageSpan : spans) {
                            AsyncDrawable drawable = markdownImageSpan.drawable;
                            // Each drawable gets a callback holding the view, the shared task and
                            // its bounds as they are at this moment.
                            drawable.setCallback2(new ViewDrawableCallback(view, task, drawable.getBounds()));
                        }
                    }
                }
            break;
            }
            case 2: {
                CharSequence text = view.getText();
                Object[] spans;
                if (!TextUtils.isEmpty(text) && text instanceof Spanned) {
                    spans = ((Spanned) text).getSpans(0, text.length(), TableRowSpan.class);
                } else {
                    spans = null;
                }
                if (spans != null && spans.length > 0) {
                    // As with images, the tag allows only one detach listener per view.
                    if (view.getTag(R.id.markwon_tables_scheduler) == null) {
                        ViewDetachCleanupListener cleanupListener = new ViewDetachCleanupListener(view, 1);
                        view.addOnAttachStateChangeListener(cleanupListener);
                        view.setTag(R.id.markwon_tables_scheduler, cleanupListener);
                    }
                    // One instance serves every row span of this text.
                    UserSettingsSync userSettingsSync = new UserSettingsSync(view);

                    for (int i = 0; i < spans.length; i++) {
                        ((TableRowSpan) spans[i]).invalidator(userSettingsSync);
                    }
                }
            }
        }
    }

    @Override
    public void beforeSetText()
    {
        switch (mode) {
            case 2:
                // Clears row tracking so each new text's tables start with no current row and a
                // count of 0.
                TableVisitorState tableState = (TableVisitorState) this.delegate;
                tableState.currentRow = null;
                tableState.rowStarted = false;
                tableState.rowCount = 0;
                break;
            default:
                break;
        }
    }

    @Override
    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
        switch (mode) {
            case 0:
                // Markwon asks this loader for every async drawable.
                builder.asyncDrawableLoader((EmojiRequestLoader) delegate);
                break;
            case 1:
                // Wraps the function as Markwon's link resolver.
                builder.linkResolver(new ScriptResult((Function1) delegate));
            default:
                break;
        }
    }

    @Override
    public void configureParser(Parser.Builder stateHolder) {

        switch (mode) {
            case 2:
                // Without this extension no table nodes are parsed, and the visitors registered in
                // configureSpansFactory never run.
                stateHolder.extensions(Collections.singleton(TablesExtension.create()));
            default:
                break;
        }
    }

    @Override
    public void configureTheme(MarkwonSpansFactory.Builder logger) {
        switch (mode) {
            case 0:
                // Image nodes are turned into spans by a MarkdownSpanFactory.
                logger.setFactory(Image.class, new MarkdownSpanFactory(0));
            default:
                break;
        }
    }

    @Override
    public void configureSpansFactory(MarkwonVisitor.Builder builder) {
        TableVisitorState tableState;
        switch (mode) {
            case 2:
                tableState = (TableVisitorState) delegate;
                // The four table visitors share the single tableState that beforeSetText resets.
                builder.on(TableBlock.class, new BlockTypeRenderer(18));
                builder.on(TableBody.class, new TableNodeVisitor(tableState, 3));
                builder.on(TableRow.class, new TableNodeVisitor(tableState, 2));
                builder.on(TableHead.class, new TableNodeVisitor(tableState, 1));
                builder.on(TableCell.class, new TableNodeVisitor(tableState, 0));
                break;
            default:
                break;
        }
    }
}
