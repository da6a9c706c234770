/*
 * Holds the landing screen's state as LiveData: whether the email field has text, and provider
 * suggestions computed on every edit from the preferences' landing providers. loadInitialData
 * starts two health-check coroutines. validateEmail starts a validation coroutine and keeps its
 * Job so that cancelActiveJob and onCleared can stop it.
 */
package app.landing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth3.AuthPreferences;
import coroutines.CoroutineLauncher;
import app.core2.MultiHolder;
import app.init.StorageCleaner;
import app.resource.AnalyticsUtils;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import java.util.List;

public final class LandingViewModel extends ViewModel {
    /**
     * Only validateEmail assigns this; each call overwrites it, so cancellation reaches only the
     * most recent validation.
     */
    public Job job;
    public final MultiHolder dependencies;
    public static final Lazy lazyProvider = AnalyticsUtils.lazy(DependencyProvider.UserDataProvider);
    public final MutableLiveData suggestions = new MutableLiveData();
    /** The events of the email and health checks, observed by the screen's state handler. */
    public final MutableLiveData statusLiveData = new MutableLiveData();
    public final boolean requiresOnboarding;
    public final MutableLiveData hasInput = new MutableLiveData(Boolean.FALSE);
    /**
     * The same object as hasInput, not a copy.
     */
    public final MutableLiveData hasInputState = hasInput;

    public LandingViewModel(MultiHolder dependencyProvider, boolean z) {
        this.dependencies = dependencyProvider;
        this.requiresOnboarding = z;
    }

    @Override
    public final void onCleared() {
        Job networkState = this.job;
        if (networkState != null) {
            networkState.cancel(null);
        }
    }

    /**
     * Returns false after cancelling a validation that is still running, and true when there is no
     * job or it has already finished.
     */
    public final boolean cancelActiveJob() {
        Job networkState = this.job;
        if (networkState != null) {
            if (networkState.isActive()) {
                Job networkState2 = this.job;
                if (networkState2 != null) {
                    networkState2.cancel(null);
                }
                return false;
            }
        }
        return true;
    }

    public final void onEmailChanged(String str) {
        // Input that is empty or only whitespace, such as "   ", sets false.
        Boolean value = Boolean.valueOf(!StringsKt.isBlank(StringsKt.trim(str).toString()));
        hasInput.setValue(value);
        AuthPreferences authPreferences = (AuthPreferences) this.dependencies.state;
        List landingProviders = authPreferences.getLandingProviders();
        if (landingProviders == null) {
            // With no stored providers, the matcher receives an empty list instead of null.
            landingProviders = EmptyList.INSTANCE;
        }
        List findMatching = new StorageCleaner(landingProviders).findMatching(str);
        Object obj = new ComposeContentEvent(findMatching);
        MutableLiveData mutableLiveData = this.suggestions;
        mutableLiveData.setValue(obj);
    }

    public final void loadInitialData() {
        // Both coroutines are launched back to back in the view-model scope, without waiting for
        // each other.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new HealthCheckCoroutine(this, null, 1), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new HealthCheckCoroutine(this, null, 0), 3);
    }

    public final void validateEmail(String str) {
        // A null email fails here, before any coroutine starts.
        Intrinsics.checkNotNullParameter(str, "email");
        this.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmailValidationCoroutine(this, str, null), 3);
    }
}
