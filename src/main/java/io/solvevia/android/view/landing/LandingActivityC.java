/*
 * Builds landing variant C. onCreate inflates its binding, prefills the email, wires the email
 * field, submit and find-out-more, and routes both view-model streams to LandingStateHandler. It
 * then may show the provider-unavailable dialog and asks the view model to load.
 * LandingInitializer, keyed by a selector number, supplies each value the screen reads.
 */
package io.solvevia.android.view.landing;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.auth3.AuthLauncher;
import app.fragment.args.InputTextWatcher;
import app.landing.BaseScreen;
import app.landing.FindOutMoreDialog;
import app.landing.LandingStateHandler;
import app.landing.LandingInitializer;
import app.landing.LandingViewModel;
import app.landing.ProviderUnavailableDialog;
import app.predraw.EditorActionHandler;

import io.solvevia.android.databinding.ActivityLandingCBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Landing screen, variant C: the user enters an email, which the view model checks
 * locally and then with the provider check; LandingStateHandler turns each outcome into UI work.
 * Which variant a user gets is the landing version (navigation.createLandingIntent).
 */
public final class LandingActivityC extends BaseScreen {
    public static int stable;
    // Read by helpers before they cast to this screen.
    public static final int ID = 4;
    public static final int STABILITY = 0;

    public ActivityLandingCBinding binding;
    /**
     * Fetched lazily, on first access.
     */
    public final Lazy authLauncher = LazyKt.lazy(() -> ui.FoxConnectProvider.getFoxConnectManager());
    /**
     * ViewModelLazy takes the store, factory and extras producers in order, so selectors 4, 6 and
     * 5 supply them. Creation waits until the first getViewModel call.
     */
    private final Lazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(LandingViewModel.class),
            (Function0) new LandingInitializer(this, 4), (Function0) new LandingInitializer(this, 6), (Function0) new LandingInitializer(this, 5));

    public LandingViewModel getViewModel() {
        return (LandingViewModel) viewModel.getValue();
    }

    public tracking.Analytics getAnalytics() {
        return getAnalyticsManager();
    }

    /** Fills the email field with the suggestion the user picked in the dropdown. */
    public Function1 suggestionCallback() {
        return suggestion -> {
            binding.emailInput.getEditText().setText(String.valueOf(suggestion));
            // Leaves the caret at the end of the filled text.
            binding.emailInput.getEditText().setSelection(binding.emailInput.getEditText().length());
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The check is over (ReloadEvent): the email field is usable again and the button stops its progress. */
    public void reload() {
        binding.emailInput.setEnabled(true);
        binding.submitButton.hideProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLandingCBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String prefilled = (String) ((Function0) new LandingInitializer(this, 2)).invoke();
        if (prefilled != null) {
            binding.emailInput.getEditText().setText(prefilled);
        }
        // The literal 4 passed to both helpers equals ID.
        binding.emailInput.getEditText().setOnEditorActionListener(new EditorActionHandler(4, this));
        binding.emailInput.getEditText().addTextChangedListener(new InputTextWatcher(4, this));
        binding.submitButton.setOnClickListener(v -> getViewModel().validateEmail(
                StringsKt.trim(binding.emailInput.getEditText().getText().toString()).toString()));
        binding.findOutMore.setOnClickListener(v -> new FindOutMoreDialog().show(getSupportFragmentManager(), FindOutMoreDialog.class.getName()));
        Function1 handler = (Function1) new LandingStateHandler(this);
        // Status events and suggestions share one observer and one handler.
        Observer observer = event -> handler.invoke(event);
        // Observed with this activity as owner, so events reach it only while started, and the
        // observers are dropped on destroy.
        getViewModel().statusLiveData.observe(this, observer);
        getViewModel().suggestions.observe(this, observer);
        // A null result is treated as false; the dialog shows only on an explicit true.
        if (Boolean.TRUE.equals(((Function0) new LandingInitializer(this, 1)).invoke())) {
            ProviderUnavailableDialog dialog = new ProviderUnavailableDialog();
            Bundle arguments = new Bundle();
            // Selector 3 supplies the name stored as PROVIDER_NAME.
            arguments.putString("PROVIDER_NAME", (String) ((Function0) new LandingInitializer(this, 3)).invoke());
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), ProviderUnavailableDialog.class.getName());
        }
        // Runs once the observers are in place, so its results reach the handler.
        getViewModel().loadInitialData();
    }
}
