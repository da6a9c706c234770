/*
 * Shows a dialog with either a maintenance message or an update-required message, chosen by a
 * ServiceStatusType passed in its arguments. onCreateView inflates and binds the views.
 * onViewCreated builds a RollbackPresenter over the API and the main dispatcher, fills the content
 * through showContent with a ButtonAction, and then calls initJob on the presenter with this
 * dialog. onResume launches the presenter's task and onDestroy cancels its job. presenter must
 * therefore be set in onViewCreated before either of those runs.
 */
package app.healthcheck;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiWrapper;

import app.auth.dialog.EnrollmentEventTask;
import app.auth.dialog.FabClickListener;

import app.ui.base.AppServicesFragment;

import app.cleaning.ActivityAppPasswordBinding;

import kotlinx.coroutines.MainCoroutineDispatcher;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;


import extras.BundleExtras;

import kotlin.jvm.functions.Function0;

import io.solvevia.android.R;
import io.solvevia.android.data.api.SolveviaAPI;
import com.albenor.auth.presentation.customviews.ProgressButton;

import java.io.Serializable;

import app.rollback.RollbackPresenter;

import runtime.NullChecks;

import kotlinx.coroutines.CoroutineDispatcher;

import views.ViewFinder;

public final class HealthCheckDialog extends AppServicesFragment {
	/**
	 * Set in onCreateView, and read by showContent and as the returned root view.
	 */
	public ActivityAppPasswordBinding binding;
	public RollbackPresenter presenter;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NullChecks.checkParameter("inflater", inflater);
		// attachToRoot is false, so the view is returned to the fragment rather than added to
		// container here.
		View view = inflater.inflate(R.layout.dialog_health_check, container, false);
		// i always holds the id currently being looked up, so the failure path below can name the
		// first view the layout lacks.
		int i = R.id.buttonPrimary;
		ProgressButton progressButton = (ProgressButton) ViewFinder.findViewById(view, i);
		if (progressButton != null) {
			i = R.id.imageView;
			ImageView imageView = (ImageView) ViewFinder.findViewById(view, i);
			if (imageView != null) {
				i = R.id.textViewSubtitle;
				TextView textView = (TextView) ViewFinder.findViewById(view, i);
				if (textView != null) {
					i = R.id.textViewSubtitle2;
					TextView textView2 = (TextView) ViewFinder.findViewById(view, i);
					if (textView2 != null) {
						i = R.id.textViewTitle;
						TextView textView3 = (TextView) ViewFinder.findViewById(view, i);
						if (textView3 != null) {
							this.binding = new ActivityAppPasswordBinding((ConstraintLayout) view, progressButton, imageView, textView, textView2, textView3, 13);
							Dialog dialog = getDialog();
							if (dialog != null) {
								Window window = dialog.getWindow();
								if (window != null) {
									// requestFeature has to be called before the window's content
									// is set, which is why it is done during view creation.
									window.requestFeature(1);
								}
							}
							ActivityAppPasswordBinding activityAppPasswordBinding = this.binding;
							NullChecks.checkNotNull(activityAppPasswordBinding);
							return (ConstraintLayout) activityAppPasswordBinding.rootView;
						}
					}
				}
			}
		}
		// Reached when any lookup returns null; for example, a layout without textViewSubtitle2
		// reports that id's resource name.
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroy() {
		RollbackPresenter rollbackPresenter = this.presenter;
		if (rollbackPresenter != null) {
			// If onViewCreated never ran, presenter is null and this throws instead of reaching
			// super.onDestroy.
			rollbackPresenter.cancelJob();
			super.onDestroy();
		} else {
			NullChecks.throwUninitialized("presenter");
			throw null;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		RollbackPresenter rollbackPresenter = this.presenter;
		if (rollbackPresenter != null) {
			// Runs on every resume, so coming back to the dialog repeats the presenter's task;
			// ButtonAction kind 0 makes the same launch call.
			CoroutineLauncher.launch(rollbackPresenter, null, new EnrollmentEventTask(rollbackPresenter, null, 10), 3);
		} else {
			NullChecks.throwUninitialized("presenter");
			throw null;
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// A color of 0 has zero alpha, so the window background is transparent and only
				// the inflated layout shows.
				window.setBackgroundDrawable(new ColorDrawable(0));
			}
		}
		// Back presses and outside touches cannot dismiss the dialog.
		setCancelable(false);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		NullChecks.checkParameter("view", view);
		super.onViewCreated(view, savedInstanceState);
		SolveviaAPI solveviaAPI = this.solveviaAPI;
		if (solveviaAPI == null) {
			NullChecks.throwUninitialized("solveviaAPI");
			throw null;
		}
		ApiWrapper apiWrapper = new ApiWrapper(20, solveviaAPI);
		CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
		MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
		// A new presenter replaces the old one each time onViewCreated runs.
		this.presenter = new RollbackPresenter(apiWrapper, dispatcher);
		Bundle arg = getArguments();
		if (arg != null) {
			Serializable serializable;
			// From API 33 the type is read through BundleExtras. Older versions use the untyped
			// getSerializable and treat a value of any other type as null.
			if (Build.VERSION.SDK_INT >= 33) {
				serializable = BundleExtras.getServiceStatusType(arg);
			} else {
				Serializable viewType = arg.getSerializable("VIEW_TYPE");
				serializable = (ServiceStatusType) (!(viewType instanceof ServiceStatusType) ? null : viewType);
			}
			ServiceStatusType serviceStatusType = (ServiceStatusType) serializable;
			// A missing bundle, a null type, or an ordinal other than 0 or 1 leaves the views as
			// laid out, with no click action set.
			if (serviceStatusType != null) {
				// Ordinal 0 shows the maintenance screen with an extra thanks line and a refresh
				// button. Ordinal 1 shows update-required with no second subtitle and a store-link
				// button.
				switch (serviceStatusType.ordinal()) {
					case 0:
						showContent(R.drawable.fox_error_wire, R.string.maintenance_title, R.string.maintenance_text_return, Integer.valueOf(R.string.maintenance_text_thanks), R.string.maintenance_cta_refresh, new ButtonAction(this, 0));
						break;
					case 1:
						showContent(R.drawable.fox_standing, R.string.update_required_title, R.string.update_required_text, null, R.string.update_required_cta, new ButtonAction(this, 1));
						break;
				}
			}
		}
		RollbackPresenter rollbackPresenter = this.presenter;
		if (rollbackPresenter != null) {
			// Runs whether or not a content type was found in the arguments.
			rollbackPresenter.initJob(this);
		} else {
			NullChecks.throwUninitialized("presenter");
			throw null;
		}
	}

	/**
	 * Arguments in order are image, title, subtitle, optional second subtitle, button label and
	 * click action. A null num leaves textViewSubtitle2 as the layout set it; otherwise it is made
	 * visible and filled. Each binding access is null-checked, so this must run after
	 * onCreateView.
	 */
	public final void showContent(int n, int n2, int n3, Integer num, int n4, Function0 function0) {
		ActivityAppPasswordBinding activityAppPasswordBinding = this.binding;
		NullChecks.checkNotNull(activityAppPasswordBinding);
		((ImageView) activityAppPasswordBinding.imageView).setImageResource(n);
		ActivityAppPasswordBinding activityAppPasswordBinding2 = this.binding;
		NullChecks.checkNotNull(activityAppPasswordBinding2);
		((TextView) activityAppPasswordBinding2.textViewTitle).setText(n2);
		ActivityAppPasswordBinding activityAppPasswordBinding3 = this.binding;
		NullChecks.checkNotNull(activityAppPasswordBinding3);
		((TextView) activityAppPasswordBinding3.textViewSubtitle).setText(n3);
		if (num != null) {
			int intValue = num.intValue();
			ActivityAppPasswordBinding activityAppPasswordBinding4 = this.binding;
			NullChecks.checkNotNull(activityAppPasswordBinding4);
			((TextView) activityAppPasswordBinding4.textViewSubtitle2).setVisibility(0);
			ActivityAppPasswordBinding activityAppPasswordBinding5 = this.binding;
			NullChecks.checkNotNull(activityAppPasswordBinding5);
			((TextView) activityAppPasswordBinding5.textViewSubtitle2).setText(intValue);
		}
		// Both the text and the click listener go on the ProgressButton's inner label view, not on
		// the button itself.
		ActivityAppPasswordBinding activityAppPasswordBinding6 = this.binding;
		NullChecks.checkNotNull(activityAppPasswordBinding6);
		((ProgressButton) activityAppPasswordBinding6.buttonPrimary).getBinding().label.setText(n4);
		ActivityAppPasswordBinding activityAppPasswordBinding7 = this.binding;
		NullChecks.checkNotNull(activityAppPasswordBinding7);
		((ProgressButton) activityAppPasswordBinding7.buttonPrimary).getBinding().label.setOnClickListener(new FabClickListener(function0, 5));
	}
}
