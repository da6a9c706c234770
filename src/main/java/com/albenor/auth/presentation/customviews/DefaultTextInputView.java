/*
 * A vertical LinearLayout that inflates a TextInputLayout plus a separate error text and copies
 * the XML hint and input type onto the field. Text, hint, error and end-icon calls all pass
 * through it. Errors go through setError: a message shows in the own text view, while a null
 * message only puts the outer layout into its error state.
 */
package com.albenor.auth.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.viewbinding.TextInputBinding;

/**
 * A text field with its own error line under it.
 */
public class DefaultTextInputView extends LinearLayout {
    /** The input's state before any error or focus change. */
    public static final int DEFAULT_STATE = 0;
    // Read by helpers before they cast to this view.
    public static final int STABILITY = 0;

    public final TextInputBinding binding;

    public DefaultTextInputView(Context context) {
        // With null attrs the field gets no hint and TYPE_CLASS_TEXT.
        this(context, null);
    }

    public DefaultTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = TextInputBinding.inflate(LayoutInflater.from(context), this);
        // The hint and input type its layout gives (android:hint, android:inputType) go to the text field.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint, android.R.attr.inputType});
        // The indexes follow the attribute array's order: 0 is hint, 1 is inputType.
        binding.textInputLayout.setHint(a.getText(0));
        getEditText().setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        a.recycle();
    }

    public final EditText getEditText() {
        return binding.textInputLayout.getEditText();
    }

    public final String getText() {
        EditText editText = getEditText();
        // Never returns null: a missing field or text gives an empty string.
        return editText == null || editText.getText() == null ? "" : editText.getText().toString();
    }

    public final void setText(String text) {
        getEditText().setText(text);
    }

    public final void setHint(String hint) {
        binding.textInputLayout.setHint(hint);
    }

    /** A null message shows the error state without a line of text. */
    public final void setError(String message) {
        binding.textInputLayout.setErrorEnabled(true);
        binding.errorMessageView.setText(message);
        binding.errorMessageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        // A single space keeps the layout in its error state with no visible text. With a message,
        // the layout's own error is cleared and only errorMessageView shows it; for example,
        // setError("Required") shows "Required" below the field.
        binding.textInputLayout.setError(message == null ? " " : null);
    }

    public final void showError(String message) {
        setError(message);
    }

    /** The error state without a line of text. */
    public final void showError() {
        setError(null);
    }

    public final void clearError() {
        // Turning errorEnabled off as well drops the space the layout kept for the error.
        binding.textInputLayout.setError(null);
        binding.textInputLayout.setErrorEnabled(false);
        binding.errorMessageView.setVisibility(View.GONE);
    }

    /** A valid entry: no error line is shown. */
    public final void showSuccess() {
        clearError();
    }

    public final void clear() {
        getEditText().setText("");
        clearError();
    }

    /** The end icon (shown as a custom icon) and what a tap on it does. */
    public final void setEndIconOnClickListener(View.OnClickListener listener) {
        // END_ICON_CUSTOM is set first so the listener has a custom icon to attach to; the icon
        // drawable is not set here.
        binding.textInputLayout.setEndIconMode(com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM);
        binding.textInputLayout.setEndIconOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // View.setEnabled does not reach children, so the inner layout is switched too.
        binding.textInputLayout.setEnabled(enabled);
    }
}
