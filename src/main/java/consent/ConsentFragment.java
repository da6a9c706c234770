/*
 * Shows a consent step. onCreateView inflates a layout, confirms that each required child view
 * exists and keeps the body and button bindings. onViewCreated hands those bindings, together with
 * a view model, analytics, user provider data and an AuthLauncher, to AppPasswordFormBinding,
 * whose setUp does the remaining work. The view model, user provider data and provider state are
 * lazies built in the constructor from ConsentInitializer and ConsentServiceLazy, so each is first
 * computed when onViewCreated reads it. onCreateView must run first, because onViewCreated reads
 * binding.
 */
package consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.auth.ViewModelStoreLambda;
import app.auth3.AuthLauncher;
import app.cleaning.ComponentHolder;
import app.dispatch2.AppPasswordFormBinding;
import app.pointer2.TopTitlesBinder;
import app.referral.state.RefereesViewModel;
import app.resource.AnalyticsUtils;
import app.ui.base.AbstractServicesFragment;

import tracking.Analytics;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;

import kotlin.Lazy;
import kotlin.Lazy;

import ym.j;
import kotlin.jvm.internal.Reflection;

import databinding.ConsentStepBinding;
import databinding.MultiViewHolder;

public final class ConsentFragment extends AbstractServicesFragment {
    public MultiViewHolder binding;
    /**
     * ConsentServiceLazy produces this value by calling FoxConnectProvider.getFoxConnectManager();
     * onViewCreated casts it to AuthLauncher.
     */
    public final Lazy providerState = AnalyticsUtils.lazy(ConsentServiceLazy.INSTANCE);
    public final Lazy viewModel;
    public final Lazy userProviderData;

    public ConsentFragment() {
        // Kind 2 is the factory producer and kind 0 the owner producer. Both ViewModelStoreLambda
        // instances take the same owner lazy, and they fill the store and extras producer slots of
        // createViewModelLazy.
        ConsentInitializer factoryProducer = new ConsentInitializer(this, 2);
        ConsentInitializer ownerProducer = new ConsentInitializer(this, 0);
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        Lazy owner = AnalyticsUtils.lazyUnsynchronized(ownerProducer);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RefereesViewModel.class), new ViewModelStoreLambda(5, owner), new ViewModelStoreLambda(6, owner), factoryProducer);
        // Reads the fragment arguments on first access, so it has to be resolved only after the
        // arguments have been set. Here that first access happens in onViewCreated.
        userProviderData = AnalyticsUtils.lazy(new ConsentInitializer(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e("inflater", inflater);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_consent_b, container, false);
        // id always holds the view currently being checked, so the exception at the end names the
        // first missing view. For example, if dividerTop is absent, id is R.id.dividerTop when the
        // throw is reached.
        int id = R.id.consentBodyContainer;
        View bodyView = fo.d_2.o(inflate, R.id.consentBodyContainer);
        if (bodyView != null) {
            ConsentStepBinding consentStepBinding = ConsentStepBinding.bind(bodyView);
            View buttonView = fo.d_2.o(inflate, R.id.containerButton);
            if (buttonView != null) {
                ComponentHolder componentHolder = ComponentHolder.bind(buttonView);
                id = R.id.dividerToolbar;
                if (fo.d_2.o(inflate, R.id.dividerToolbar) != null) {
                    id = R.id.dividerTop;
                    if (fo.d_2.o(inflate, R.id.dividerTop) != null) {
                        id = R.id.scrollViewDialog;
                        if ((ScrollView) fo.d_2.o(inflate, R.id.scrollViewDialog) != null) {
                            id = R.id.topTitles;
                            View titlesView = fo.d_2.o(inflate, R.id.topTitles);
                            if (titlesView != null) {
                                TopTitlesBinder.bind(titlesView);
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // The holder keeps the root, the body binding as first and the
                                // button binding as second. onViewCreated reads these two back by
                                // casting. The titles binding is not stored.
                                this.binding = new MultiViewHolder(constraintLayout, consentStepBinding, componentHolder, 1);
                                j.d("getRoot(...)", constraintLayout);
                                return constraintLayout;
                            }
                        }
                    }
                }
            } else {
                // This branch sets the id because the button lookup happens before id is updated
                // for it.
                id = R.id.containerButton;
            }
        }
        // getResourceName returns the full "package:id/name" form, so the message reads, for
        // example, "Missing required view with ID: <package>:id/dividerTop".
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        j.e("view", view);
        super.onViewCreated(view, savedInstanceState);
        // This first read builds the view model through the kind-2 factory and pulls
        // UserProviderData out of the arguments through kind 1.
        RefereesViewModel refereesViewModel = (RefereesViewModel) this.viewModel.getValue();
        Analytics analytics = getAnalyticsManager();
        UserProviderData userProviderData2 = (UserProviderData) this.userProviderData.getValue();
        // binding is assigned only in onCreateView, so this method depends on that call having
        // completed.
        MultiViewHolder multiViewHolder = this.binding;
        j.b(multiViewHolder);
        ConsentStepBinding consentStepBinding = (ConsentStepBinding) multiViewHolder.first;
        MultiViewHolder multiViewHolder2 = this.binding;
        j.b(multiViewHolder2);
        ComponentHolder componentHolder = (ComponentHolder) multiViewHolder2.second;
        AuthLauncher authLauncher = (AuthLauncher) this.providerState.getValue();
        getPreferencesManager().prefs.getBoolean("KEY_IS_USER_FROM_USA", false);
        // setUp receives every collaborator; the fragment keeps no reference to the
        // AppPasswordFormBinding.
        new AppPasswordFormBinding(this, refereesViewModel, analytics, userProviderData2, consentStepBinding, componentHolder, authLauncher).setUp();
    }
}
