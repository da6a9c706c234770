/*
 * Bottom sheet offering an advanced login path. onCreateView inflates the layout into a
 * ViewBindingHolder. onViewCreated wires the first button to open RentaVikActivity and the second
 * to cancel, both through ButtonClickListener, and sets a styled title. onAttach resolves the host
 * that the listener later reads, trying the target fragment first and then the activity, and
 * onDetach clears it. Each resume logs an analytics screen and forces the sheet expanded.
 */
package app.auth.coroutines;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tracking.Analytics;
import analytics.AnalyticsScreen;
import app.auth.dialog2.BottomSheetDialogBase;
import app.init.LogMessageLambda;
import app.resource.AnalyticsUtils;
import textformat.TextFormatKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialogs.TutoCardStyle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import common.ViewBindingHolder;

import io.solvevia.android.R;

import kotlin.Lazy;

import runtime.Checks;

import views.ViewFinder;

public final class ImapRentaVikSheet extends BottomSheetDialogBase {
   /**
    * Set in onCreateView. onViewCreated null-checks it before each use, so view creation must run
    * first.
    */
   public ViewBindingHolder binding;
   /**
    * Null when neither the target fragment nor the activity is a TutoCardStyle, and again after
    * detach.
    */
   public TutoCardStyle host;
   /**
    * Held behind a Lazy and read through getValue only in onResume.
    */
   public final Lazy viewModel;

   public ImapRentaVikSheet() {
      this.viewModel = AnalyticsUtils.lazy(LogMessageLambda.ANALYTICS_MANAGER);
   }

   @Override
   public final void onAttach(Context context) {
      Checks.checkParameter("context", context);
      super.onAttach(context);
      Fragment targetFragment = this.getTargetFragment();
      TutoCardStyle resolved = null;
      TutoCardStyle fromTarget;
      // A target fragment that is a TutoCardStyle wins; the activity is consulted only when there
      // is none.
      if (targetFragment instanceof TutoCardStyle) {
         fromTarget = (TutoCardStyle)targetFragment;
      } else {
         fromTarget = null;
      }

      if (fromTarget == null) {
         FragmentActivity activity = this.getActivity();
         if (activity instanceof TutoCardStyle) {
            resolved = (TutoCardStyle)activity;
         }
      } else {
         resolved = fromTarget;
      }

      this.host = resolved;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkParameter("inflater", inflater);
      View view = inflater.inflate(R.layout.bottom_sheet_imap_advanced, container, false);
      // missingId tracks the view being looked up, so the failure message names the first one
      // absent. For example, if buttonRentaVik exists but buttonCancel does not, the exception
      // names buttonCancel.
      int missingId = R.id.buttonRentaVik;
      MaterialButton rentaVikButton = (MaterialButton)ViewFinder.findChildViewById(view, R.id.buttonRentaVik);
      if (rentaVikButton != null) {
         missingId = R.id.buttonCancel;
         MaterialButton cancelButton = (MaterialButton)ViewFinder.findChildViewById(view, R.id.buttonCancel);
         if (cancelButton != null) {
            missingId = R.id.title;
            TextView title = (TextView)ViewFinder.findChildViewById(view, R.id.title);
            if (title != null) {
               missingId = R.id.viewHandle;
               // The handle card must exist, but it is not kept in the binding.
               if ((CardView)ViewFinder.findChildViewById(view, R.id.viewHandle) != null) {
                  LinearLayout root;
                  // The layout's root must be a LinearLayout, since the inflated view is cast to
                  // one and returned as the fragment's view.
                  this.binding = new ViewBindingHolder(root = (LinearLayout)view, rentaVikButton, cancelButton, title, 11);
                  return root;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // With host cleared, a click that arrives after detach only dismisses the sheet.
      this.host = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Logging is skipped when the fragment has no activity, because requireActivity would throw.
      if (this.getActivity() != null) {
         Analytics analytics = (Analytics)this.viewModel.getValue();
         FragmentActivity activity = this.requireActivity();
         Checks.checkExpression("requireActivity(...)", activity);
         analytics.logScreen(activity, AnalyticsScreen.REDIRECT_ADVANCED_LOGIN, true);
      }

      Dialog dialog = this.getDialog();
      BottomSheetDialog sheetDialog;
      if (dialog instanceof BottomSheetDialog) {
         sheetDialog = (BottomSheetDialog)dialog;
      } else {
         sheetDialog = null;
      }

      BottomSheetBehavior behavior;
      if (sheetDialog != null) {
         behavior = sheetDialog.getBehavior();
      } else {
         behavior = null;
      }

      // Only a BottomSheetDialog has a behavior. With any other dialog, or none, the sheet state
      // is left unchanged.
      if (behavior == null) {
         return;
      }

      // 3 is the expanded state
      behavior.setState(3);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkParameter("view", view);
      super.onViewCreated(view, savedInstanceState);
      ViewBindingHolder binding = this.binding;
      Checks.checkNotNull(binding);
      ((MaterialButton)binding.primaryView).setOnClickListener(new ButtonClickListener(this, 0));
      binding = this.binding;
      Checks.checkNotNull(binding);
      TextView title = (TextView)binding.tertiaryView;
      String text = this.getString(R.string.error_invalid_parameters_title);
      Checks.checkExpression("getString(...)", text);
      Context context = this.requireContext();
      Checks.checkExpression("requireContext(...)", context);
      // The title goes through styledText with a context instead of being set as the raw string.
      title.setText(TextFormatKt.styledText(context, text));
      binding = this.binding;
      Checks.checkNotNull(binding);
      ((MaterialButton)binding.secondaryView).setOnClickListener(new ButtonClickListener(this, 1));
   }
}
