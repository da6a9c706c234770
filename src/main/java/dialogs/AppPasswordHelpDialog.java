/*
 * Shows a non-cancelable help dialog that offers to create an app password. onAttach stores the
 * host activity as the TutoCardStyle listener, and onCreateView inflates the shared
 * AppPasswordFormBinding and drops the title bar. onStart clears the window background, and
 * onViewCreated fills the texts and wires the primary and close buttons to
 * CreateAppPasswordClickListener with ids 0 and 1. onViewCreated reads the binding that
 * onCreateView sets, so that order is required.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dispatch2.AppPasswordFormBinding;

import app.helpers.AppUtils;

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ym.j;

public final class AppPasswordHelpDialog extends DialogFragment {
    public AppPasswordFormBinding binding;
    /**
     * Null when the host activity is not a TutoCardStyle, and again after onDetach; the click
     * listener then skips its analytics and navigation but still dismisses the dialog.
     */
    public TutoCardStyle listener;

    @Override
    public final void onAttach(Context context) {
        j.e("context", context);
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        this.listener = activity instanceof TutoCardStyle ? (TutoCardStyle) activity : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        j.e("inflater", inflater);
        this.binding = AppPasswordFormBinding.inflate(inflater, container);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
                // the window's content is set, so this call cannot move to onStart.
                window.requestFeature(1);
            }
        }
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        j.b(appPasswordFormBinding);
        ConstraintLayout root = (ConstraintLayout) appPasswordFormBinding.root;
        j.d("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Back presses and outside taps no longer close the dialog; only the primary and close
        // buttons do.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent and replaces the default dialog window background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j.e("view", view);
        super.onViewCreated(view, bundle);
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        j.b(appPasswordFormBinding);
        AppCompatTextView textView = (AppCompatTextView) appPasswordFormBinding.emojiText;
        Context context = requireContext();
        j.d("requireContext(...)", context);
        CharSequence emoticonHandled = context.getString(R.string.point_up, new Object[]{new Object[0]});
        j.d("getString(...)", emoticonHandled);
        // Replace ::name:: emoji macros until none are left
        if (kotlin.text.StringsKt.contains(emoticonHandled, "::", false)) {
            HashMap emojis = AppUtils.emojis;
            if (emojis == null) {
                // A null emoji map ends here with an exception instead of leaving the macros in
                // place.
                j.k("emojis");
                throw null;
            }
            Iterator it = emojis.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                String emojiHexa = (String) entry.getKey();
                String replacement = (String) entry.getValue();
                // Each key K replaces every case-sensitive occurrence of ::K:: with its value;
                // with an entry x -> "!", the text "a ::x:: b" becomes "a ! b".
                emoticonHandled = kotlin.text.StringsKt.replace((String) emoticonHandled, "::" + emojiHexa + "::", replacement, false);
                // The scan stops as soon as no :: remains. A stray :: with no matching key makes
                // every entry get tried, and the leftover text is shown as is.
                if (!kotlin.text.StringsKt.contains(emoticonHandled, "::", false)) {
                    break;
                }
            }
        }
        CharSequence text = emoticonHandled;
        try {
            // EmojiCompat.get() throws IllegalStateException when EmojiCompat has not been
            // initialized; the catch then keeps the macro-replaced text unchanged.
            CharSequence processed = androidx.emoji2.text.EmojiCompat.get().process(text);
            j.b(processed);
            text = processed;
        } catch (IllegalStateException unused) {
        }
        textView.setText(text);
        AppPasswordFormBinding appPasswordFormBinding2 = this.binding;
        j.b(appPasswordFormBinding2);
        ((TextView) appPasswordFormBinding2.descriptionText).setText(R.string.create_ap_password_description);
        AppPasswordFormBinding appPasswordFormBinding3 = this.binding;
        j.b(appPasswordFormBinding3);
        ((MaterialButton) appPasswordFormBinding3.primaryButton).setText(R.string.login_create_app_password);
        AppPasswordFormBinding appPasswordFormBinding4 = this.binding;
        j.b(appPasswordFormBinding4);
        ((TextView) appPasswordFormBinding4.descriptionText).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding5 = this.binding;
        j.b(appPasswordFormBinding5);
        ((MaterialButton) appPasswordFormBinding5.primaryButton).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding6 = this.binding;
        j.b(appPasswordFormBinding6);
        ((AppCompatTextView) appPasswordFormBinding6.emojiText).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding7 = this.binding;
        j.b(appPasswordFormBinding7);
        ((MaterialButton) appPasswordFormBinding7.primaryButton).setOnClickListener(new CreateAppPasswordClickListener(this, 0));
        AppPasswordFormBinding appPasswordFormBinding8 = this.binding;
        j.b(appPasswordFormBinding8);
        ((ImageButton) appPasswordFormBinding8.closeButton).setOnClickListener(new CreateAppPasswordClickListener(this, 1));
    }
}
