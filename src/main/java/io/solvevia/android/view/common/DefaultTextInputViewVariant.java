/*
 * Subclasses DefaultTextInputView without any changes, so a layout can name it as its own view
 * type.
 */
package io.solvevia.android.view.common;

import android.content.Context;
import android.util.AttributeSet;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;

/** The email field of landing variants D and E; it behaves as DefaultTextInputView. */
public class DefaultTextInputViewVariant extends DefaultTextInputView {
    public DefaultTextInputViewVariant(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor when the view is declared in XML.
     */
    public DefaultTextInputViewVariant(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
