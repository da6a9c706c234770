package io.solvevia.android.view.common;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The email field of the landing and onboarding screens: one text field with its error line. */
public class DefaultTextInputView extends FrameLayout {
    // Read by callers before they touch the view.
    public static final int STABILITY = 0;
    public static final int DEFAULT_STATE = 0;

    public final TextInputLayout layout;
    public final TextInputEditText editText;

    public DefaultTextInputView(Context context) {
        this(context, null);
    }

    public DefaultTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout = new TextInputLayout(context);
        editText = new TextInputEditText(layout.getContext());
        editText.setId(generateViewId());
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (attrs != null) {
            int hint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
            if (hint != 0) {
                layout.setHint(context.getString(hint));
            }
        }
        layout.addView(editText);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return String.valueOf(editText.getText());
    }

    public void setError(String message) {
        layout.setError(message);
    }

    public void showError(String message) {
        setError(message);
    }

    public void clearError() {
        layout.setError(null);
    }

    public void clear() {
        clearError();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        layout.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    @Override
    public boolean hasFocus() {
        return editText.hasFocus();
    }
}
