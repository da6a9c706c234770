/*
 * Keeps the parts of one screen under a kind number: either the views of one of several layouts,
 * or the pieces a consent screen needs. The general constructor stores a root and seven objects by
 * position, then copies them by kind into the named fields that kind's callers read. The
 * login-form and consent constructors chain to it and then fill their own named fields. bind looks
 * up the seven views of dialog_info by id and throws naming the first one it cannot find, and
 * inflate builds that layout and hands it to bind. setUp only works on a binding made by the
 * consent constructor, whose fields it reads.
 */
package app.dispatch2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import com.google.android.material.button.MaterialButton;

import app.cleaning.ComponentHolder;
import app.cleaning.ui.ClickListener2;
import app.helpers.AppUtilsKt;
import app.landing.compose.PopupLambda;
import app.referral.state.ActionLambda;
import app.referral.state.RefereesViewModel;
import app.search.FunctionObserver;
import binding.BindingRoot;
import io.solvevia.android.R;
import views.ViewFinder;

/**
 * A class the minified build merged from several view bindings (kind says which layout) and the
 * consent step that a consent screen sets up over its views. Each caller reads the fields of its
 * own kind; the seven views after the root also stay under their positions (first..seventh).
 */
public final class AppPasswordFormBinding implements BindingRoot {
    /** dialog_info: the info dialog that InvalidCredentialsDialog and AppPasswordHelpDialog fill. */
    public static final int KIND_INFO_DIALOG = 0;
    /** The mailbox login form: email, password and the submit button. */
    public static final int KIND_LOGIN_FORM = 1;
    /** The consent step of ConsentFragment and ConsentDialogFragment. */
    public static final int KIND_CONSENT_STEP = 2;
    /** The user form: first name, birth year, referral code and the submit button. */
    public static final int KIND_USER_FORM = 3;
    /** The no-WebView Gmail flow: step buttons, the footer with back and secondary buttons, the progress button. */
    public static final int KIND_NO_WEBVIEW_FLOW = 4;
    /** The discovery mode screen: the subscription list and the done card. */
    public static final int KIND_DISCOVERY = 5;
    /** The captcha login form: the password input and the progress button. */
    public static final int KIND_CAPTCHA_FORM = 6;
    /** The cleaning screen: its content binding. */
    public static final int KIND_CLEANING = 7;
    /** bottom_sheet_subscriptions_sort. */
    public static final int KIND_SORT = 11;
    /** fragment_stats. */
    public static final int KIND_STATS = 13;
    /** item_fragment_mailboxes. */
    public static final int KIND_MAILBOX = 14;

    /**
     * Fixed when the binding is made; it decides which named fields get set, and every named field
     * of another kind stays null.
     */
    public final int kind;
    /**
     * A View for the layout kinds, which getRoot casts it to; for the consent step it is the
     * fragment's view when the binding is made, and null if the fragment had no view at that
     * moment.
     */
    public Object root;

    /**
     * Always set by the general constructor, whatever the kind; a kind the switch does not map,
     * such as the mailbox item, has its views only here, in layout order.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    // dialog_info
    public Object closeButton;
    public Object emojiText;
    public Object titleText;
    public Object descriptionText;
    public Object detailText;
    public Object primaryButton;
    public Object secondaryButton;

    // the login form
    public DefaultTextInputView emailInput;
    public DefaultTextInputView passwordInput;
    /**
     * Also set, by cast, for the user form (fourth view) and the no-WebView flow (fifth view), so
     * three kinds share this one typed field.
     */
    public ProgressButton submitButton;

    // the user form
    public Object ageInput;
    public Object referralCodeInput;
    public Object passwordEditText;

    // the no-WebView Gmail flow
    public Object footerLayout;
    public Object backButton;
    public Object progressButton;
    public Object content;

    // discovery mode
    public Object subscriptionList;
    public Object doneBinding;

    // the captcha login form
    public Object inputLoginPassword;
    public Object inputView;

    // bottom_sheet_subscriptions_sort
    public Object buttonSubmitSort;
    public Object radioButtonCountASC;
    public Object radioButtonCountDESC;
    public Object radioButtonLeastOpen;
    public Object radioButtonMostOpen;
    public Object radioGroupCount;
    public Object radioGroupOpenRate;
    public Object countAscButton;
    public Object countDescButton;
    public Object openRateAscButton;
    public Object openRateDescButton;
    public Object countGroup;
    public Object openRateGroup;

    // fragment_stats
    public Object overlay;
    public Object dotsIndicator;
    public Object progressStats;
    public Object scrollView;
    public Object statsContentLocked;
    public Object statsContentUnlocked;
    public Object viewPager;

    // the consent step
    public Object fragment;
    public Object host;
    public Object activity;
    public Object viewModel;
    public Object analytics;
    public Object userProviderData;
    public Object subject;
    public Object consentStep;
    public Object buttons;
    public Object launcher;

    // the analytics event files (BatchContinuation case 0): their folder and the listed paths
    public Object directory;
    /**
     * The only field with an initial value, so it is non-null for every kind; a LinkedHashSet
     * keeps paths in the order they were added and keeps a path added twice only once.
     */
    public Object filePaths = new java.util.LinkedHashSet<String>();

    /** Writes text to file, replacing what it held. */
    public void writeToFile(java.io.File file, String text) throws java.io.IOException {
        // FileWriter truncates the file and uses the platform's default charset; the try block
        // closes the writer even when write throws, and the IOException still reaches the caller.
        try (java.io.FileWriter writer = new java.io.FileWriter(file)) {
            writer.write(text);
        }
    }

    /** A binding of a root and seven views, in the order of the layout named by kind. */
    public AppPasswordFormBinding(Object root, Object first, Object second, Object third, Object fourth,
            Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        // Copies the positional views into the names the kind's callers use; the same view can sit
        // under several names at once.
        switch (kind) {
            case KIND_INFO_DIALOG:
                closeButton = first;
                emojiText = second;
                titleText = third;
                descriptionText = fourth;
                detailText = fifth;
                primaryButton = sixth;
                secondaryButton = seventh;
                break;
            case KIND_USER_FORM:
                subject = first;
                ageInput = second;
                referralCodeInput = third;
                // Throws ClassCastException unless the fourth view is a ProgressButton, so callers
                // of this kind must pass one there.
                submitButton = (ProgressButton) fourth;
                // Next on the last field of the form hides the keyboard.
                passwordEditText = third;
                break;
            case KIND_NO_WEBVIEW_FLOW:
                primaryButton = first;
                footerLayout = second;
                backButton = third;
                secondaryButton = fourth;
                progressButton = fifth;
                // The fifth view is kept both untyped and as the typed submitButton, so it must be
                // a ProgressButton.
                submitButton = (ProgressButton) fifth;
                content = sixth;
                break;
            case KIND_DISCOVERY:
                subscriptionList = first;
                doneBinding = second;
                break;
            case KIND_CAPTCHA_FORM:
                inputLoginPassword = first;
                // Both names hold the same view, so a change made through either is seen through
                // the other.
                inputView = first;
                progressButton = second;
                break;
            case KIND_CLEANING:
                content = first;
                break;
            case KIND_SORT:
                buttonSubmitSort = first;
                // Each chained assignment stores one view under the older and the newer name
                // alike.
                radioButtonCountASC = countAscButton = second;
                radioButtonCountDESC = countDescButton = third;
                radioButtonLeastOpen = openRateAscButton = fourth;
                radioButtonMostOpen = openRateDescButton = fifth;
                radioGroupCount = countGroup = sixth;
                radioGroupOpenRate = openRateGroup = seventh;
                break;
            case KIND_STATS:
                overlay = first;
                dotsIndicator = second;
                progressStats = third;
                scrollView = fourth;
                statsContentLocked = fifth;
                statsContentUnlocked = sixth;
                viewPager = seventh;
                break;
            // The login form, the consent step and the mailbox item land here: they keep only the
            // positional fields until a chaining constructor adds more.
            default:
                break;
        }
    }

    /** The login form: email and password inputs and the submit button. */
    public AppPasswordFormBinding(View root, DefaultTextInputView emailInput, DefaultTextInputView passwordInput,
            ProgressButton submitButton) {
        // Chains first so the three views also sit in first to third, then fills the typed fields,
        // which the general constructor leaves unset for this kind.
        this(root, emailInput, passwordInput, submitButton, null, null, null, null, KIND_LOGIN_FORM);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }

    /**
     * The consent step: the screen (a fragment), its view model, analytics, the mailbox to connect
     * (also read as subject), the consent texts' binding, the buttons' binding and the auth launcher.
     */
    public AppPasswordFormBinding(Fragment fragment, Object viewModel, Object analytics, Object userProviderData,
            Object consentStep, Object buttons, Object launcher) {
        // Root is passed as null here and replaced below; the fragment and the six objects fill
        // first to seventh in argument order.
        this(null, fragment, viewModel, analytics, userProviderData, consentStep, buttons, launcher, KIND_CONSENT_STEP);
        this.fragment = fragment;
        this.host = fragment;
        // Fragment.getActivity returns null when the fragment is not attached, and that null is
        // stored as is.
        this.activity = fragment.getActivity();
        this.viewModel = viewModel;
        this.analytics = analytics;
        this.userProviderData = userProviderData;
        this.subject = userProviderData;
        this.consentStep = consentStep;
        this.buttons = buttons;
        this.launcher = launcher;
        // Read after the chained call has set root to null; if the fragment has not created its
        // view yet this stays null and getRoot returns null.
        this.root = fragment.getView();
    }

    /**
     * Sets up the consent step: the accept text's terms, privacy and health-data parts open their pages, next records
     * the consent and starts the sync, and the sync's end (SyncFinished on the view model's referees) moves on.
     */
    public void setUp() {
        // Needs the consent constructor: host must be a Fragment and buttons a ComponentHolder, or
        // the casts throw. requireContext throws if the fragment is detached, and
        // getViewLifecycleOwner throws if it has no view, so call this once the view exists.
        Fragment host = (Fragment) this.host;
        ComponentHolder buttonsHolder = (ComponentHolder) this.buttons;
        // The holder's extra view must be a TextView; its text comes from consent_buttons_accept
        // in the accent colour, and a PopupLambda of kind 19 gets the clicks on its marked parts.
        AppUtilsKt.setLinkedText((TextView) buttonsHolder.extra, R.string.consent_buttons_accept, R.color.common_accent,
                new PopupLambda(19, this, host.requireContext()));
        ((View) buttonsHolder.secondary).setOnClickListener(new ClickListener2(6, this, host));
        ((RefereesViewModel) viewModel).referees.observe(host.getViewLifecycleOwner(), new FunctionObserver(new ActionLambda(0, this), 4));
    }

    @NonNull
    public static AppPasswordFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Leaves the new view detached from parent.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AppPasswordFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout parameters; attaching is
        // done by hand below, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds dialog_info. */
    @NonNull
    public static AppPasswordFormBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so when a view is missing the message below names
        // exactly that id.
        int id = R.id.imageButtonInfoClose;
        // Any missing view breaks out of this labelled block, past the return, to the throw.
        missingId: {
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.textViewInfoEmoji;
            TextView emojiText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (emojiText == null) {
                break missingId;
            }
            id = R.id.textViewInfoTitle;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.textViewInfoDescription;
            TextView descriptionText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.textViewInfoDetail;
            TextView detailText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.buttonInfoPrimary;
            MaterialButton primaryButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.buttonInfoSecondary;
            MaterialButton secondaryButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            // The root of dialog_info must be a ConstraintLayout, or this cast throws.
            return new AppPasswordFormBinding((ConstraintLayout) rootView, closeButton, emojiText, titleText,
                    descriptionText, detailText, primaryButton, secondaryButton, KIND_INFO_DIALOG);
        }
        // getResourceName gives the id's full name, package, type and entry, so the error names
        // the layout's view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Casts back to View; for the consent step this is the fragment's view as read when the
        // binding was made, possibly null.
        return (View) root;
    }
}
