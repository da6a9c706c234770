/*
 * A settings screen that inflates a layout with an account category and a download setting. It
 * attaches a click handler to the download row, observes DataViewModel's LiveData with the view's
 * lifecycle, and registers a back-pressed callback. The view model is created lazily from a
 * factory and an owner that DataLambda instances supply, and the loading dialog is a lazy value
 * built on first use. onCreateView must run before onViewCreated, because it fills binding, which
 * onViewCreated requires to be non-null. onStart logs an analytics event.
 */
package app.auth;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.auth.coroutines.ClickHandler;
import app.callbacks.DispatchLambda;
import app.callbacks.LambdaDispatcher;
import app.appbar.AppBarKt;
import app.helpers.AppUtils;
import app.search.FunctionObserver;
import app.ui.base.AbstractServicesFragment;

import databinding.ScrollItemHolder;

import analytics.AnalyticsEvent;
import io.solvevia.android.R;
import io.solvevia.android.view.settings.views.CategorySettingView;
import io.solvevia.android.view.settings.views.SimpleSettingView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tracking.Analytics;

import androidx.fragment.app.FragmentViewModelLazyKt;


import views.ViewFinder;

public final class DataSettingsFragment extends AbstractServicesFragment {

   /**
    * DataLambda kind 1 builds this on its first getValue. It holds null if no context was
    * available at that time.
    */
   public final Lazy loadingDialog;
   /**
    * A lazily created DataViewModel, built by the kind-3 factory and scoped to the store and
    * creation extras of the owner that ownerLazy resolves.
    */
   public final Lazy viewModel;
   /**
    * Assigned in onCreateView once both required views are found; onViewCreated casts its view to
    * the download setting.
    */
   public ScrollItemHolder binding;

   public DataSettingsFragment() {
      final DataLambda factoryProducer = new DataLambda(this, 3);
      final DataLambda ownerProducer = new DataLambda(this, 2);
      // The two ViewModelStoreLambda instances share ownerLazy, so the store (kind 0) and the
      // creation extras (kind 1) come from the same owner. That owner traces back to
      // ownerProducer, DataLambda kind 2, which returns this fragment.
      final Lazy ownerLazy = LazyKt.lazy(new LambdaDispatcher(19, ownerProducer));
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DataViewModel.class),
              new ViewModelStoreLambda(0, ownerLazy),
              new ViewModelStoreLambda(1, ownerLazy),
              factoryProducer);
      // Built lazily because the fragment has no context during construction, so it reads
      // getContext only on first use.
      this.loadingDialog = LazyKt.lazy(new DataLambda(this, 1));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameter("inflater", inflater);
      View view = inflater.inflate(R.layout.fragment_settings_data, container, false);
      // missingId records which required view is absent, so that the exception can name it. It
      // starts at the account container and moves to the download setting once the container is
      // found.
      int missingId = R.id.containerSettingsAccount;
      if ((CategorySettingView)ViewFinder.findView(view, R.id.containerSettingsAccount) != null) {
         // The layout's root view is cast directly to ScrollView and returned as the fragment's
         // view.
         ScrollView root = (ScrollView)view;
         SimpleSettingView downloadView = (SimpleSettingView)ViewFinder.findView(view, R.id.settingsDataDownload);
         if (downloadView != null) {
            this.binding = new ScrollItemHolder(0, downloadView, root);
            Intrinsics.checkExpression("getRoot(...)", root);
            return root;
         }

         missingId = R.id.settingsDataDownload;
      }

      // Reached when either required view is missing; getResourceName turns the id into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      // Calling getValue forces the lazy, so the dialog may be built here for the first time; a
      // null dialog is skipped.
      AlertDialog dialog = (AlertDialog)this.loadingDialog.getValue();
      if (dialog != null) {
         dialog.dismiss();
      }

      super.onDestroyView();
   }

   @Override
   public final void onStart() {
      super.onStart();
      Analytics analytics = this.getAnalyticsManager();
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkExpression("requireActivity(...)", activity);
      // onStart runs on every start of the fragment, so the event is logged on each one and not
      // just once.
      analytics.logEvent(activity, AnalyticsEvent.SETTINGS_COOKIES, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameter("view", view);
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.getActivity();
      // The toolbar title is set only while an activity is attached.
      if (activity != null) {
         String title = this.getString(R.string.settings_your_data);
         Intrinsics.checkExpression("getString(...)", title);
         AppBarKt.setToolbarTitle(activity, title, true, 10);
      }

      ScrollItemHolder binding = this.binding;
      // This check fails if onCreateView did not set binding.
      Intrinsics.checkNotNull(binding);
      ((SimpleSettingView)binding.view).setOnClickListener(new ClickHandler(8, this));
      ((DataViewModel)this.viewModel.getValue()).liveData.observe(
              this.getViewLifecycleOwner(),
              new FunctionObserver(new DispatchLambda(13, this), 1));
      // The view lifecycle owner and the shared BackPressedLambda instance are passed along with
      // the activity's dispatcher.
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      Intrinsics.checkExpression("<get-onBackPressedDispatcher>(...)", dispatcher);
      AppUtils.addOnBackPressedCallback(dispatcher, this.getViewLifecycleOwner(), BackPressedLambda.INSTANCE);
   }
}
