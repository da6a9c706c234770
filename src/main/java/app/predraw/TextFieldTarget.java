/*
 * A Markwon plugin whose effect depends on mode. Modes 0 and 1 set the theme's link color from a
 * color resource, resolved through the target TextView's context. Modes 2 and 3 register a
 * MarkdownColorSpanProvider and a MarkdownTextAppender visitor for inline Code nodes, with a
 * TextView or a Context target respectively. Any other mode changes nothing.
 */
package app.predraw;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.MarkwonTheme;


import app.markdown.MarkdownPlugin;

import org.commonmark.node.Code;

import app.callbacks2.MarkdownColorSpanProvider;
import app.callbacks2.MarkdownTextAppender;


public final class TextFieldTarget extends MarkdownPlugin {

  /**
   * Decides which hooks act and which type target must have: a TextView for modes 0 to 2, a
   * Context for mode 3.
   */
  public final int mode;
  public final Object target;
  /**
   * In modes 0 and 1 this is a color resource id for ContextCompat.getColor; in modes 2 and 3 it
   * goes to MarkdownColorSpanProvider unchanged.
   */
  public final int index;

  public TextFieldTarget(int index, int mode, Object value) {
    super();
    this.mode = mode;
    this.target = value;
    this.index = index;
  }

  private final void bindCell(MarkwonConfiguration.Builder builder) {
  }

  @Override
  public void configureConfiguration(MarkwonConfiguration.Builder builder) {
    int mode = this.mode;
  }

  /**
   * Receives the MarkwonSpansFactory.Builder, so the Code span factory is set here; the provider's
   * second argument is 0 for mode 2 and 1 for mode 3.
   */
  @Override
  public void configureTheme(MarkwonSpansFactory.Builder registry) {
    switch (this.mode) {
      case 2:
      {
        registry.setFactory(
            Code.class,
            new MarkdownColorSpanProvider(
                this.index, 0, (TextView) this.target));
        break;
      }
      case 3:
      {
        registry.setFactory(
            Code.class,
            new MarkdownColorSpanProvider(
                this.index, 1, (Context) this.target));
        break;
      }
      default:
    }
  }

  /**
   * Receives the MarkwonTheme.Builder; modes 0 and 1 run identical code.
   */
  @Override
  public void configureSpans(MarkwonTheme.Builder spanStyle) {
    switch (this.mode) {
      case 0:
        {
          spanStyle.linkColor(
              ContextCompat.getColor(
                  ((TextView) this.target).getContext(), this.index));
          break;
        }
      case 1:
        {
          spanStyle.linkColor(
              ContextCompat.getColor(
                  ((TextView) this.target).getContext(), this.index));
          break;
        }
      default:
    }
  }

  @Override
  public void configureSpansFactory(MarkwonVisitor.Builder factories) {
    switch (this.mode) {
      case 2:
        {
          factories.on(
              Code.class,
              MarkdownTextAppender.INSTANCE);
          break;
        }
      case 3:
        {
          factories.on(
              Code.class,
              MarkdownTextAppender.INSTANCE);
          break;
        }
    }
  }
}
