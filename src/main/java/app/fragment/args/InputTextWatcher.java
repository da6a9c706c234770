/*
 * Routes text edits from many screens into their view models or views. watcherKind picks the
 * branch, and target holds the screen object that the branch casts it to. All work happens in
 * afterTextChanged. Kinds 0 and 1 hand the text to a SuspendTask, and kinds 2 to 8 pass it to
 * LandingViewModel.onEmailChanged. Kind 9 passes it to an AuthTaskContinuation, kind 10 stores it
 * as the subscriptions search query, kind 11 enables a button, and any other kind checks it as an
 * email address.
 */
package app.fragment.args;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.o3_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.m1_2;

import app.auth.coroutines.AuthTaskContinuation;
import app.landing.LandingViewModel;
import app.auth.provider.SettingsViewModel;
import app.search.SearchViewModel;
import app.util.SuspendTask;
import app.subscriptions2.CleaningFragment;
import app.subscriptions2.JavascriptLoadCallback;
import app.subscriptions2.SubscriptionsViewModel;
import app.feedback2.FeedbackBottomSheet;
import app.rollback.RollbackPresenter;
import auth.magiclink.RequestMagicLinkFragment;

import app.flow.EmailValidationError;
import app.flow.UserRepositoryFactory;

import in.a0_2;

import io.solvevia.android.view.cleaning.search.SearchActivity;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.landing.LandingActivity;
import io.solvevia.android.view.landing.LandingActivityB;
import io.solvevia.android.view.landing.LandingActivityC;
import io.solvevia.android.view.landing.LandingActivityD;
import io.solvevia.android.view.landing.LandingActivityE;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE;
import io.solvevia.android.view.login.AddInboxActivity;

import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import databinding.ConsentStepBinding;

public final class InputTextWatcher implements TextWatcher {
    public final int watcherKind;
    public final Object target;

    /**
     * target must be an instance of the class that the kind's branch casts to, or afterTextChanged
     * throws ClassCastException on the first edit. The constructor checks neither value.
     */
    public InputTextWatcher(int watcherKind, Object target) {
        this.watcherKind = watcherKind;
        this.target = target;
    }

    private void noopA(int start, int before, int count, CharSequence s) { }
    private void noopB(int start, int before, int count, CharSequence s) { }
    private void noopC(int start, int before, int count, CharSequence s) { }
    private void noopD(int start, int before, int count, CharSequence s) { }
    private void noopE(int start, int before, int count, CharSequence s) { }
    private void noopF(int start, int before, int count, CharSequence s) { }
    private void noopG(int start, int before, int count, CharSequence s) { }
    private void noopH(int start, int before, int count, CharSequence s) { }
    private void noopI(int start, int before, int count, CharSequence s) { }
    private void noopJ(int start, int before, int count, CharSequence s) { }
    private void noopK(int start, int before, int count, CharSequence s) { }
    private void noopL(int start, int before, int count, CharSequence s) { }
    private void noopM(int start, int before, int count, CharSequence s) { }
    private void noopN(int start, int before, int count, CharSequence s) { }
    private void noopO(int start, int before, int count, CharSequence s) { }
    private void noopP(int start, int before, int count, CharSequence s) { }
    private void noopQ(int start, int before, int count, CharSequence s) { }
    private void noopR(int start, int before, int count, CharSequence s) { }
    private void noopS(int start, int before, int count, CharSequence s) { }
    private void noopT(int start, int before, int count, CharSequence s) { }
    private void noopU(int start, int before, int count, CharSequence s) { }
    private void noopV(int start, int before, int count, CharSequence s) { }
    private void noopW(int start, int before, int count, CharSequence s) { }
    private void noopX(int start, int before, int count, CharSequence s) { }
    private void noopY(int start, int before, int count, CharSequence s) { }
    private void noopZ(int start, int before, int count, CharSequence s) { }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = "";
        EmailValidationError emailError;
        switch (this.watcherKind) {
            case 0 -> {
                ActionsPresenter presenter = ((MyActionsFragment) this.target).presenter;
                if (presenter == null) {
                    ym.j.k("presenter");
                    throw null;
                }
                // String.valueOf turns a null Editable into the text "null", as in kind 1, kind 10
                // and the default branch. Kinds 2 to 9 use an empty string for a null Editable.
                String q = String.valueOf(s);
                a0_2.t(presenter, null, new SuspendTask(presenter, q, null, 6), 3);
            }

            case 1 -> {
                SearchActivity activity = (SearchActivity) this.target;
                int stability = SearchActivity.STABILITY;
                SearchViewModel vm = (SearchViewModel) activity.viewModelLazy.getValue();
                String q = String.valueOf(s);
                // The task goes out with the view model's viewModelScope, the coroutine scope that
                // androidx cancels when that view model is cleared.
                a0_2.t(ViewModelKt.getViewModelScope(vm), null,
                        new app.landing.compose.SuspendTask(vm, q, null, 15), 3);
            }

            case 2 -> {
                int stability = LandingActivity.STABILITY;
                LandingViewModel vm = ((LandingActivity) this.target).getViewModel();
                // With s null the condition is false and text keeps its empty initial value. With
                // s set, text is s.toString(), and it is reset to an empty string only if that
                // returns null.
                if (s != null && (text = s.toString()) == null) text = "";
                vm.onEmailChanged(text);
            }

            // Kinds 3 to 8 repeat kind 2 exactly, except for the activity class that target is
            // cast to.
            case 3 -> {
                int stability = LandingActivityB.STABILITY;
                LandingViewModel vm = ((LandingActivityB) this.target).getViewModel();
                if (s != null && (text = s.toString()) == null) text = "";
                vm.onEmailChanged(text);
            }

            case 4 -> {
                int stability = LandingActivityC.STABILITY;
                LandingViewModel vm = ((LandingActivityC) this.target).getViewModel();
                if (s != null && (text = s.toString()) == null) text = "";
                vm.onEmailChanged(text);
            }

            case 5 -> {
                int stability = LandingActivityD.STABILITY;
                LandingViewModel vm = ((LandingActivityD) this.target).getViewModel();
                if (s != null && (text = s.toString()) == null) text = "";
                vm.onEmailChanged(text);
            }

            case 6 -> {
                int stability = LandingActivityE.STABILITY;
                LandingViewModel vm = ((LandingActivityE) this.target).getViewModel();
                if (s != null && (text = s.toString()) == null) text = "";
                vm.onEmailChanged(text);
            }

            case 7 -> {
                int stability = OnboardingActivityC.STABILITY;
                LandingViewModel vm = ((OnboardingActivityC) this.target).getViewModel();
                if (s != null && (text = s.toString()) == null) text = "";
                vm.onEmailChanged(text);
            }

            case 8 -> {
                int stability = OnboardingActivityE.STABILITY;
                LandingViewModel vm = ((OnboardingActivityE) this.target).getViewModel();
                if (s != null && (text = s.toString()) == null) text = "";
                vm.onEmailChanged(text);
            }

            case 9 -> {
                int stability = AddInboxActivity.STABILITY;
                SettingsViewModel vm = ((AddInboxActivity) this.target).getViewModel();
                if (s != null && (text = s.toString()) == null) text = "";
                // Unlike kinds 2 to 8, this kind gives the text to an AuthTaskContinuation in the
                // settings view model's scope, not to a direct call.
                a0_2.t(ViewModelKt.getViewModelScope(vm), null,
                        new AuthTaskContinuation(vm, text, null, 20), 3);
            }

            case 10 -> {
                SubscriptionsViewModel vm = ((CleaningFragment) this.target).getViewModel();
                String q = String.valueOf(s);
                // The query is stored before the event is posted, so the field already holds the
                // new text when postEvent runs.
                vm.searchQuery = q;
                vm.postEvent(JavascriptLoadCallback.INSTANCE);
            }

            case 11 -> {
                o3_2 binding = ((FeedbackBottomSheet) this.target).binding;
                ym.j.b(binding);
                m1_2 emailInputBinding = (m1_2) binding.z;
                // The button is enabled for any non-empty text, with no format check. Null or
                // empty text disables it.
                boolean enabled = s != null && s.length() > 0;
                ((ProgressButton) emailInputBinding.d).setEnabled(enabled);
            }

            default -> {
                RollbackPresenter presenter = ((RequestMagicLinkFragment) this.target).presenter;
                if (presenter == null) {
                    ym.j.k("presenter");
                    throw null;
                }
                String q = String.valueOf(s);
                // getClass() on a null dependency throws a NullPointerException here, before any
                // check of the text.
                UserRepositoryFactory authService = (UserRepositoryFactory) presenter.dependency;
                authService.getClass();

                // Text that has no "@" is reported as INVALID_MISSING_AT, and the
                // pattern is not run.
                if (!kotlin.text.StringsKt.contains(q, "@", false)) {
                    emailError = EmailValidationError.INVALID_MISSING_AT;
                } else {
                    // Flag 2 is Pattern.CASE_INSENSITIVE, so the upper-case classes also match
                    // lower-case letters. The whole text must be allowed characters, an @, a
                    // domain part, a dot and 2 to 6 letters, so text that ends right after the @,
                    // or whose last part has 7 letters, gives INVALID.
                    Pattern pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", 2);
                    int matchResult;
                    // Because of the ^ and $ anchors, find() succeeds only when the pattern spans
                    // the whole text, apart from one trailing line terminator that $ allows.
                    if (q.length() > 0 && pattern.matcher(q).find()) {
                        matchResult = 1;
                    } else {
                        matchResult = 0;
                    }
                    if (matchResult == 1) {
                        emailError = EmailValidationError.VALID;
                    } else {
                        if (matchResult != 0) {
                            throw new NoWhenBranchMatchedException();
                        }
                        emailError = EmailValidationError.INVALID;
                    }
                }

                boolean valid = emailError == EmailValidationError.VALID;
                // With no view attached to the presenter, the result is worked out and then
                // dropped, and nothing on screen changes.
                RequestMagicLinkFragment fragment = (RequestMagicLinkFragment) presenter.view;
                if (fragment != null) {
                    ConsentStepBinding b = fragment.binding;
                    ym.j.b(b);
                    ((ProgressButton) b.goSubtitle).setEnabled(valid);
                    // Each edit sets the button and the field error to match the current text:
                    // VALID enables the button and clears the error, and anything else disables it
                    // and calls showError.
                    if (valid) {
                        ym.j.b(b);
                        DefaultTextInputView emailLayout = (DefaultTextInputView) b.howSubtitle;
                        int stability = DefaultTextInputView.STABILITY;
                        emailLayout.setError(null);
                    } else {
                        ym.j.b(b);
                        ((DefaultTextInputView) b.howSubtitle).showError();
                    }
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
        // Reads watcherKind and does nothing for every kind; all reactions happen in
        // afterTextChanged.
        int kind = this.watcherKind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.watcherKind;
    }
}
