/*
 * Shows one onboarding slide. The view comes from view binding, the slide named in the fragment's
 * arguments fills the image, title and text, and the continue button gets a listener keyed by the
 * slide's ordinal. finishOnboarding swaps to the landing screen. The binding exists only between
 * onCreateView and onDestroyView, so code touching it must run in that span.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.solvevia.android.R;
import io.solvevia.android.databinding.FragmentOnboardingBinding;

import navigation.AppUtilsKt;

/**
 * One slide of onboarding A: the illustration, title and text of the OnboardingScreen under "ONBOARDING_SCREEN",
 * and a continue button that ends the onboarding (OnboardingClickListener, one type a screen).
 */
public final class OnboardingFragment extends Fragment {
    public FragmentOnboardingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnboardingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getSerializable gives null for a missing key, and null arguments also give null; a value
        // of another type throws ClassCastException at the cast.
        OnboardingScreen screen = (OnboardingScreen) (arguments != null ? arguments.getSerializable("ONBOARDING_SCREEN") : null);
        if (screen == null) {
            // The message includes the whole arguments bundle, or null when there are none.
            throw new IllegalStateException("Unexpected screen " + arguments);
        }
        switch (screen) {
            case CLEAN_CONTROL:
                show(R.drawable.illustration_onboarding_cool_fox, R.string.onboarding_clean_control_title, R.string.onboarding_clean_control_text);
                break;
            case SPAM_ISOLATED:
                show(R.drawable.illustration_onboarding_angel_fox, R.string.onboarding_spam_isolated_title, R.string.onboarding_spam_isolated_text);
                break;
            case CLEAN_STATS:
                show(R.drawable.illustration_onboarding_atlas_fox, R.string.onboarding_clean_stats_title, R.string.onboarding_clean_stats_text);
                break;
            case SEARCH_FILTERS:
                show(R.drawable.illustration_onboarding_folder_fox, R.string.onboarding_search_filters_title, R.string.onboarding_search_filters_text);
                break;
            // Every other OnboardingScreen constant gets the tuba slide.
            default:
                show(R.drawable.illustration_onboarding_tuba, R.string.onboarding_list_card_title, R.string.onboarding_list_card_text);
                break;
        }
        // The ordinal is passed rather than the constant, so reordering OnboardingScreen changes
        // what the listener receives.
        binding.buttonContinue.setOnClickListener(new OnboardingClickListener(this, screen.ordinal()));
    }

    /**
     * Sets all three parts from resource ids; it needs a live binding, so it can be called only
     * while the view exists.
     */
    private void show(int illustration, int title, int text) {
        binding.illustration.setImageResource(illustration);
        binding.title.setText(title);
        binding.text.setText(text);
    }

    /** Opens the landing screen of the stored version and closes the onboarding. */
    public void finishOnboarding() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so no
        // intent is built then.
        FragmentActivity activity = requireActivity();
        // The landing variant is read from the preferences at this moment.
        startActivity(AppUtilsKt.createLandingIntent(activity));
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree while the fragment object may live
        // on.
        binding = null;
    }
}
