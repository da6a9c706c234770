/*
 * Shows a bottom sheet that inflates the delete layout, checks that each required child view is
 * present, and stores a ToolbarButtonBinding over the root, the button and the title text. Once
 * the view exists, the button gets a SheetClickListener and the title gets a tooltip. Each resume
 * records a screen view through a tracker resolved lazily from ApplicationProvider.DEFAULT.
 * onCreateView must run before onViewCreated, because onViewCreated reads the binding that
 * onCreateView sets.
 */
package app.fragment.args;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import tracking.Analytics;
import app.auth.coroutines.SheetClickListener;
import app.auth.dialog.BaseBottomSheetDialogFragment;
import app.helpers.AppUtilsKt;
import app.resource.AnalyticsUtils;
import analytics.AnalyticsEvent;
import app.viewbinding.ToolbarButtonBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.solvevia.android.R;

import kotlin.Lazy;
import kotlin.support.Intrinsics;

public final class MyActionsDeleteSheet extends BaseBottomSheetDialogFragment {
    /**
     * Null until onCreateView succeeds; onViewCreated needs it to be set.
     */
    public ToolbarButtonBinding binding;
    /**
     * Resolved on the first getValue, so the CommonUtils.application lookup is put off until the
     * first onResume that has an activity.
     */
    public final Lazy tracker = AnalyticsUtils.lazy(ApplicationProvider.DEFAULT);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_myactions_delete, viewGroup, false);
        // i10 always holds the ID of the view checked last, so a failed lookup reports that view's
        // resource name in the exception below.
        int i10 = R.id.buttonMyActionDelete;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonMyActionDelete);
        if (materialButton != null) {
            i10 = R.id.fabDelete;
            // The fab, the layout, the description and the handle are only checked for presence;
            // the binding keeps just the root, the button and the title text.
            if (((FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fabDelete)) != null) {
                i10 = R.id.layoutDelete;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDelete)) != null) {
                    i10 = R.id.textViewMyActionsDelete;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewMyActionsDelete);
                    if (textView != null) {
                        i10 = R.id.textViewMyActionsDeleteDesc;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textViewMyActionsDeleteDesc)) != null) {
                            i10 = R.id.viewHandle;
                            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.viewHandle)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                this.binding = new ToolbarButtonBinding(constraintLayout, materialButton, textView, 1);
                                Intrinsics.d("getRoot(...)", constraintLayout);
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // For example, if textViewMyActionsDelete is absent, i10 holds its ID and the message ends
        // with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, and then no screen is recorded.
        if (activity != null) {
            ((Analytics) tracker.getValue()).trackScreen(activity, AnalyticsEvent.BOTTOM_SHEET_DELETE, false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.e("view", view);
        super.onViewCreated(view, bundle);
        ToolbarButtonBinding toolbarButtonBinding = this.binding;
        Intrinsics.checkNotNull(toolbarButtonBinding);
        toolbarButtonBinding.button.setOnClickListener(new SheetClickListener(1, this));
        ToolbarButtonBinding toolbarButtonBinding2 = this.binding;
        Intrinsics.checkNotNull(toolbarButtonBinding2);
        // The tooltip is attached to the title TextView held in the binding, using the
        // my_actions_delete_title string and the tacao colour.
        TextView textView = toolbarButtonBinding2.textView;
        String string = getString(R.string.my_actions_delete_title);
        Intrinsics.d("getString(...)", string);
        AppUtilsKt.showTooltipSimple(textView, string, R.color.tacao);
    }
}
