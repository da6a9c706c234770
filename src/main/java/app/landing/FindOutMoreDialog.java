/*
 * Shows a dialog of help and legal links. onCreateView inflates dialog_find_out_more, checks that
 * each required view exists and keeps them in a CleaningCardHolder binding. onStart decides
 * whether the Impressum button is shown and sizes the window. onViewCreated gives each button a
 * ClickHandler whose caseIndex selects its action, and that handler also dismisses this dialog.
 * The binding is set only in onCreateView, so the other methods depend on it having run first.
 */
package app.landing;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

import java.util.Locale;

import app.ui.base.AppServicesFragment;

import app.cleaning.CleaningCardHolder;

import app.cleaning.ui.KeyListener;

import views.ViewFinder;

import kotlin.support.Intrinsics;

public final class FindOutMoreDialog extends AppServicesFragment {
    /**
     * Assigned only in onCreateView and never cleared in this class. The later lifecycle methods
     * fail their not-null checks if it is still null.
     */
    public CleaningCardHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Holds the id of the view currently being looked up, so when a lookup fails the exception
        // at the end can name that view.
        int i;
        Intrinsics.e("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the window
                // gets its content, which is why it happens during view creation rather than in
                // onStart.
                window.requestFeature(1);
            }
        }
        // Inflated with attachToRoot false, because the returned view is attached by the fragment,
        // not by the inflater.
        View inflate = inflater.inflate(R.layout.dialog_find_out_more, container, false);
        i = R.id.buttonClose;
        MaterialButton btn1 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonClose);
        if (btn1 != null) {
            i = R.id.buttonContactUs;
            MaterialButton btn2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonContactUs);
            if (btn2 != null) {
                i = R.id.buttonCookiesPolicy;
                MaterialButton btn3 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonCookiesPolicy);
                if (btn3 != null) {
                    i = R.id.buttonCookiesSettings;
                    MaterialButton btn4 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonCookiesSettings);
                    if (btn4 != null) {
                        i = R.id.buttonFAQ;
                        MaterialButton btn5 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonFAQ);
                        if (btn5 != null) {
                            i = R.id.buttonHDPP;
                            MaterialButton btn6 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonHDPP);
                            if (btn6 != null) {
                                i = R.id.buttonImpressum;
                                MaterialButton btn7 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonImpressum);
                                if (btn7 != null) {
                                    i = R.id.buttonPrivacy;
                                    MaterialButton btn8 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonPrivacy);
                                    if (btn8 != null) {
                                        i = R.id.buttonPrivacyRights;
                                        MaterialButton btn9 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonPrivacyRights);
                                        if (btn9 != null) {
                                            i = R.id.buttonTerms;
                                            MaterialButton btn10 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonTerms);
                                            if (btn10 != null) {
                                                i = R.id.buttonVDP;
                                                MaterialButton btn11 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonVDP);
                                                if (btn11 != null) {
                                                    i = R.id.textViewTitle;
                                                    // The title is checked for presence but not handed
                                                    // to the binding, so a layout without it still fails
                                                    // here.
                                                    TextView title = (TextView) ViewFinder.findChildViewById(inflate, R.id.textViewTitle);
                                                    if (title != null) {
                                                        // The binding gets the root frame, the eleven
                                                        // buttons in the order they were found, and the
                                                        // constant 5.
                                                        this.binding = new CleaningCardHolder((FrameLayout) inflate, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10, btn11, 5);
                                                        return inflate;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if buttonCookiesSettings is absent, i
        // still holds R.id.buttonCookiesSettings and the message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set again on every resume, replacing whatever key listener the dialog had before.
            dialog.setOnKeyListener(new KeyListener(this, 1));
        }
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        CleaningCardHolder cleaningCardHolder = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder);
        MaterialButton materialButton = (MaterialButton) cleaningCardHolder.sixthView;
        Intrinsics.d("buttonImpressum", materialButton);
        // Starts as 8, View.GONE, and becomes 0, View.VISIBLE, only when the locale test below
        // succeeds.
        int i = 8;
        // The Impressum entry is only shown for German and Hungarian locales.
        boolean z = true;
        String lang0 = Locale.GERMAN.getLanguage();
        String info0 = Locale.getDefault().getLanguage();
        Intrinsics.d("getLanguage(...)", info0);
        // Lower-casing with Locale.ROOT keeps the comparison independent of the default locale's
        // own case rules. A default of de_AT gives de, which matches and shows the button. fr_FR
        // matches neither language and hides it.
        String info1 = info0.toLowerCase(Locale.ROOT);
        Intrinsics.d("toLowerCase(...)", info1);
        if (!Intrinsics.areEqual(lang0, info1)) {
            String lang1 = new Locale("hu").getLanguage();
            String info2 = Locale.getDefault().getLanguage();
            Intrinsics.d("getLanguage(...)", info2);
            String info3 = info2.toLowerCase(Locale.ROOT);
            Intrinsics.d("toLowerCase(...)", info3);
            if (!Intrinsics.areEqual(lang1, info3)) {
                z = false;
            }
        }
        if (z) {
            i = 0;
        }
        materialButton.setVisibility(i);
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the
            // screen width and is only as tall as its content. This is reapplied on every start.
            window.setLayout(-1, -2);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Color 0 is fully transparent, so the default dialog window background disappears
                // and only the inflated layout draws a background.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e("view", view);
        super.onViewCreated(view, savedInstanceState);
        // The index given to each button must match ClickHandler's switch. fourthView opens the
        // FAQ (0), ninthView the terms (3), seventhView privacy (4), statsView the cookies policy
        // (5), and thirdView the cookie settings dialog (6).
        CleaningCardHolder cleaningCardHolder = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder);
        ((MaterialButton) cleaningCardHolder.fourthView).setOnClickListener(new ClickHandler(this, 0));
        CleaningCardHolder cleaningCardHolder2 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder2);
        ((MaterialButton) cleaningCardHolder2.ninthView).setOnClickListener(new ClickHandler(this, 3));
        CleaningCardHolder cleaningCardHolder3 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder3);
        ((MaterialButton) cleaningCardHolder3.seventhView).setOnClickListener(new ClickHandler(this, 4));
        CleaningCardHolder cleaningCardHolder4 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder4);
        ((MaterialButton) cleaningCardHolder4.statsView).setOnClickListener(new ClickHandler(this, 5));
        CleaningCardHolder cleaningCardHolder5 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder5);
        ((MaterialButton) cleaningCardHolder5.thirdView).setOnClickListener(new ClickHandler(this, 6));
        CleaningCardHolder cleaningCardHolder6 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder6);
        // Visibility 0 is View.VISIBLE. While this view is hidden it gets no listener, so case 7
        // is not attached.
        if (((MaterialButton) cleaningCardHolder6.sixthView).getVisibility() == 0) {
            CleaningCardHolder cleaningCardHolder7 = this.binding;
            Intrinsics.checkNotNull(cleaningCardHolder7);
            ((MaterialButton) cleaningCardHolder7.sixthView).setOnClickListener(new ClickHandler(this, 7));
        }
        // fifthView opens HDPP (8) and tenthView VDP (9). eighthView opens privacy rights through
        // the default case (10), detailView sends the contact email (1), and mainView only closes
        // (2).
        CleaningCardHolder cleaningCardHolder8 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder8);
        ((MaterialButton) cleaningCardHolder8.fifthView).setOnClickListener(new ClickHandler(this, 8));
        CleaningCardHolder cleaningCardHolder9 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder9);
        ((MaterialButton) cleaningCardHolder9.tenthView).setOnClickListener(new ClickHandler(this, 9));
        CleaningCardHolder cleaningCardHolder10 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder10);
        ((MaterialButton) cleaningCardHolder10.eighthView).setOnClickListener(new ClickHandler(this, 10));
        CleaningCardHolder cleaningCardHolder11 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder11);
        ((MaterialButton) cleaningCardHolder11.detailView).setOnClickListener(new ClickHandler(this, 1));
        CleaningCardHolder cleaningCardHolder12 = this.binding;
        Intrinsics.checkNotNull(cleaningCardHolder12);
        ((MaterialButton) cleaningCardHolder12.mainView).setOnClickListener(new ClickHandler(this, 2));
    }
}
