/*
 * Shows a reconnect prompt for one mailbox, with a title naming the email taken from the email
 * Lazy. onAttach makes the target fragment the listener when it is a CleaningFragment, and
 * onDetach clears it; DialogClickListener uses it when the reconnect button is pressed.
 * onCreateView inflates the layout and stores the found views in a StateHolder. onViewCreated then
 * reads them to fill the title and attach both button handlers, so it depends on onCreateView
 * having succeeded.
 */
package app.subscriptions2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import app.data.StateHolder;
import app.resource.AnalyticsUtils;
import app.helpers.AppUtils;
import app.helpers.AppUtilsKt;
import androidx.viewbinding.ViewBindings;
import io.solvevia.android.R;
import kotlin.Lazy;
import kotlin.Pair;
import suspend.TaskAction;
import kotlin.support.Intrinsics;

public final class ReconnectDialogFragment extends DialogFragment {
    /**
     * Null when there is no CleaningFragment target or the dialog is detached; DialogClickListener
     * checks for that before using it.
     */
    public CleaningFragment listener;
    /**
     * Built from a TaskAction given this fragment. Its value is read with getValue for the title
     * and again by the reconnect click.
     */
    public final Lazy email = AnalyticsUtils.A(new TaskAction(14, this));
    public StateHolder binding;
    
    @Override
    public final void onAttach(Context context) {
        Intrinsics.e("context", context);
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        this.listener = targetFragment instanceof CleaningFragment ? (CleaningFragment) targetFragment : null;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title bar. Window
                // features must be requested before content is added, so this comes before
                // inflating.
                window.requestFeature(1);
            }
        }
        View inflated = inflater.inflate(R.layout.dialog_reconnect, container, false);
        // id is moved to each view before it is looked up, so when a lookup fails the nested
        // checks fall through carrying the missing view's id. For example, a layout without
        // buttonReconnect ends with that resource name in the exception.
        int id = R.id.buttonCancel;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(inflated, R.id.buttonCancel);
        if (cancelButton != null) {
            id = R.id.buttonReconnect;
            MaterialButton reconnectButton = (MaterialButton) ViewBindings.findChildViewById(inflated, R.id.buttonReconnect);
            if (reconnectButton != null) {
                // The inflated root is cast to CardView, so the layout's top view must be one.
                CardView root = (CardView) inflated;
                id = R.id.imageViewError;
                // imageViewError and textViewSubtitle must exist for the dialog to open, though
                // only the root, both buttons and the title go into the StateHolder.
                ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(inflated, R.id.imageViewError);
                if (errorIcon != null) {
                    id = R.id.textViewSubtitle;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(inflated, R.id.textViewSubtitle);
                    if (subtitleText != null) {
                        id = R.id.textViewTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(inflated, R.id.textViewTitle);
                        if (titleText != null) {
                            this.binding = new StateHolder(root, cancelButton, reconnectButton, titleText, 24);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id left in id
        // into its resource name for the message.
        String name = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    
    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference means a click arriving after detach no longer reaches the old
        // fragment.
        this.listener = null;
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so the default window background no
                // longer shows around the inflated card.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String placeholderName;
        Intrinsics.e("view", view);
        super.onViewCreated(view, bundle);
        StateHolder binding = this.binding;
        // binding comes from onCreateView, which the fragment framework calls before
        // onViewCreated; the title view is read from its holder field.
        Intrinsics.b(binding);
        TextView titleText = (TextView) binding.holder;
        String titleTemplate = getString(R.string.invalid_grant_title);
        Intrinsics.d("getString(...)", titleTemplate);
        placeholderName = "mailbox";
        // The "mailbox" placeholder in the invalid_grant_title string is replaced with the email.
        // The result and the aquamarine color then go to AppUtilsKt.showTooltipSimple along with
        // the title view.
        String value = (String) email.getValue();
        Pair[] pairArr = {new Pair(placeholderName, value)};
        String formattedText = AppUtils.replacePlaceholders(titleTemplate, pairArr);
        AppUtilsKt.showTooltipSimple(titleText, formattedText, R.color.aquamarine);
        StateHolder binding2 = this.binding;
        Intrinsics.b(binding2);
        MaterialButton reconnectButton = (MaterialButton) binding2.cache;
        // The reconnect button, taken from cache, gets type 0. Cancel, taken from secondary, gets
        // type 1, which DialogClickListener treats as its close-only default.
        reconnectButton.setOnClickListener(new DialogClickListener(this, 0));
        StateHolder binding3 = this.binding;
        Intrinsics.b(binding3);
        MaterialButton cancelButton = (MaterialButton) binding3.secondary;
        cancelButton.setOnClickListener(new DialogClickListener(this, 1));
    }
}
