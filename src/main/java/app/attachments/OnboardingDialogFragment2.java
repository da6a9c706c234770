/*
 * Dialog fragment that shows the attachment onboarding card through a ComposeView. onCreateView
 * removes the dialog title, puts a ComposeView inside a LinearLayout and sets its content to a
 * caseId 2 OnboardingContentLambda. That lambda leads through ThemeKt.renderContent to
 * renderContent, which draws the card. onStart then sizes the window and clears its background.
 */
package app.attachments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import app.ui.slot.x1_2;

import app.ui.base.AppServicesFragment;
import kotlin.support.Intrinsics;

public final class OnboardingDialogFragment2 extends AppServicesFragment {

    /**
     * Static entry point called by the caseId 1 lambda. It draws a card through n0.h0_2.b, and the
     * card's content is an OnboardingContentLambda built with the two-argument constructor.
     */
    public static final void renderContent(final OnboardingDialogFragment2 onboardingDialogFragment2, q0.o_2 composer, int n) {
        composer.U(1920763145);
        int flags;
        // When the 0xE bits of n are all 0, flags are rebuilt. For example, n = 0 gives 4 if
        // composer.f(owner) is true and 2 otherwise. With 2, (2 & 0xB) == 2, so composer.z()
        // decides whether N() is called; with 4 the result is 0 and the card is drawn.
        if ((n & 0xE) == 0)
            flags = (composer.f(onboardingDialogFragment2) ? 0x4 : 0x2) | n;
        else
            flags = n;
        if (((flags & 0xB) == 2) && composer.z())
            composer.N();
        else {
            // Card modifier: padding built from 16 and 0, then fraction 1.0F; 24 is passed to
            // h0.e_2.a for the card's shape.
            float padding = 16;
            n0.h0_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.f(c1.l_2.a, padding,
                    0.0F, 2), 1.0F), h0.e_2.a(24), y0.b_2.b(-1426634900, composer, new OnboardingContentLambda(onboardingDialogFragment2, flags)), composer, 1572870, 60);
        }
        // composer.s() may return null, and then the method simply returns. Otherwise a c0.k_2
        // built from the original n (not flags), 6 and the fragment is passed to its d method.
        q0.d1_2 scope = composer.s();
        if (scope == null) return;
        scope.d(new c0.k_2(n, 6, onboardingDialogFragment2));
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e("inflater", layoutInflater);
        // getDialog() and getWindow() can both return null; in that case the title request is
        // skipped and the view is still built.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window w = dialog.getWindow();
            if (w != null) {
                // 1 is Window.FEATURE_NO_TITLE. requestFeature must run before the window content
                // is set, which is why it is called here rather than in onStart.
                w.requestFeature(1);
            }
        }
        Context context = requireContext();
        // The LinearLayout is what the fragment returns, and the ComposeView is its only child.
        ViewGroup container = new LinearLayout(context);
        Context composeContext = requireContext();
        Intrinsics.d("requireContext(...)", composeContext);
        ComposeView composeView = new ComposeView(composeContext, null, 0x6);
        composeView.setViewCompositionStrategy(x1_2.b);
        // caseId 2 selects the default branch, the top of the chain of lambdas.
        final OnboardingContentLambda onboardingContentLambda = new OnboardingContentLambda(this, 0x2, (byte) 0);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = y0.b_2.d(-1156436631, onboardingContentLambda, true);
        composeView.setContent((kotlin.jvm.functions.Function2) composableLambda);
        container.addView(composeView);
        return container;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog d_1 = getDialog();
        if (d_1 != null) {
            Window w = d_1.getWindow();
            if (w != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the full width and
                // its height fits the content.
                w.setLayout(-1, -2);
            }
        }
        Dialog d_2 = getDialog();
        if (d_2 != null) {
            Window w = d_2.getWindow();
            if (w != null) {
                // Colour 0 is fully transparent, so the window behind the card draws no fill of
                // its own.
                ColorDrawable c = new ColorDrawable(0x0);
                w.setBackgroundDrawable(c);
            }
        }
    }

    public OnboardingDialogFragment2() {
        super();
    }
}
