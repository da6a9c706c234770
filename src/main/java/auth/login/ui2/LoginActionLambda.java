/*
 * Runs one of several actions for a LoginActivity, chosen by index. The actions read the email, a
 * stored exception or a background flag from the launching intent's extras, map the provider name
 * to a mail provider, submit the form, or toggle password masking. Each instance is fixed to one
 * index when it is built, so every call takes the same branch. Any index outside 0 to 5 falls
 * through to the password toggle.
 */
package auth.login.ui2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import common.ViewBindingHolder;

import app.dispatch2.AppPasswordFormBinding;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import com.albenor.auth.presentation.imap.LoginActivity;

import extras.BundleExtras;

import app.push.PushModule;

import kotlin.Unit;

import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class LoginActionLambda extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 5 are distinct actions, and any other value toggles
     * password masking.
     */
    public final int index;
    public final LoginActivity activity;

    public LoginActionLambda(LoginActivity loginActivity, int index) {
        super(0);
        this.index = index;
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.index;
        Exception exc = null;
        boolean flag = false;
        LoginActivity loginActivity = this.activity;
        switch (action) {
            // Returns null when the activity has no intent, the intent has no extras, or "EMAIL"
            // is absent.
            case 0:
                Intent intent = loginActivity.getIntent();
                Bundle extras;
                if (intent != null && (extras = intent.getExtras()) != null) {
                    return extras.getString("EMAIL");
                }
                return null;
            case 1:
                Intent intent2 = loginActivity.getIntent();
                Bundle extras2;
                if (intent2 != null && (extras2 = intent2.getExtras()) != null) {
                    Serializable serializable;
                    // From API 33 the extras are read through a helper; below that, the untyped
                    // getSerializable is used and any value that is not an Exception is dropped to
                    // null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = BundleExtras.getException(extras2);
                    } else {
                        Serializable stored = extras2.getSerializable("EXCEPTION_KEY");
                        if (!(stored instanceof Exception)) {
                            stored = null;
                        }
                        serializable = (Exception) stored;
                    }
                    exc = (Exception) serializable;
                }
                return exc != null ? exc : exc;
            case 2:
                Intent intent3 = loginActivity.getIntent();
                Bundle extras3;
                // A missing intent or missing extras leaves the flag false.
                if (intent3 != null && (extras3 = intent3.getExtras()) != null) {
                    flag = extras3.getBoolean("BACKGROUND_APWD");
                }
                return Boolean.valueOf(flag);
            case 3:
                Intent intent4 = loginActivity.getIntent();
                Bundle extras4;
                // Same rule as the previous branch, for the IMAP background flag.
                if (intent4 != null && (extras4 = intent4.getExtras()) != null) {
                    flag = extras4.getBoolean("BACKGROUND_IMAP");
                }
                return Boolean.valueOf(flag);
            case 4:
                return PushModule.toMailProvider(loginActivity.providerName);
            case 5:
                int state = LoginActivity.STATE;
                loginActivity.submit();
                return Unit.INSTANCE;
            default:
                // An unset binding throws instead of returning.
                ViewBindingHolder binding = loginActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                EditText editText = ((DefaultTextInputView) ((AppPasswordFormBinding) binding.content).passwordInput).getEditText();
                // The cursor position is put back after the masking change; a negative value means
                // there is no selection, and it is skipped.
                int selectionEnd = editText.getSelectionEnd();
                // Toggles between showing and masking the password
                boolean masked = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                editText.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
                if (selectionEnd >= 0) {
                    editText.setSelection(selectionEnd);
                }
                // Revealing the password also enables the submit button; masking it again leaves
                // the button as it is.
                if (masked) {
                    ViewBindingHolder binding2 = loginActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((ProgressButton) ((AppPasswordFormBinding) binding2.content).submitButton).setEnabled(true);
                }
                return Unit.INSTANCE;
        }
    }
}
