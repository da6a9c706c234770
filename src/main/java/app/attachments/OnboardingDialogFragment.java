/*
 * Shows the attachment onboarding as a dialog whose whole body is composed. onCreateView strips
 * the window title and hosts a ComposeView whose root is OnboardingTooltipContent mode 2. That
 * mode wraps mode 1 in the theme, and mode 1 calls renderDialogContent with the cached width.
 * renderDialogContent places a balloon offset by that width and uses OnboardingTooltipContent mode
 * 0 (title, subtitle and OK button) as its body. onStart then makes the window full width, content
 * height and transparent.
 */
package app.attachments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import app.resource.AnalyticsUtils;
import app.ui.base.AppServicesFragment;
import app.ui.slot.x1_2;
import lambdas.BalloonStyleLambda;
import lambdas.RestartLambda;
import ui.theme.ThemeKt;

public final class OnboardingDialogFragment extends AppServicesFragment {
    /**
     * On first access this reads KEY_WIDTH from the arguments (0 when absent) and caches it. The
     * value later becomes the balloon's leading offset.
     */
    public final kotlin.Lazy width = AnalyticsUtils.lazy(new DialogActionLambda(this, 1));

    /**
     * Emits a box, then a balloon aligned inside it. Afterwards it registers a RestartLambda
     * carrying the same fragment, offset and changed flags with the scope returned by s().
     */
    public static final void renderDialogContent(OnboardingDialogFragment onboardingDialogFragment, int offset, q0.o_2 composer, int changed) {
        composer.U(-1336885946);
        androidx.compose.ui.Modifier.Companion modifierCompanion = c1.l_2.a;
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), 1.0f);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = c0.n_2.e(c1.b_2.a, false);
        int compoundKey = composer.P;
        androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
        androidx.compose.ui.Modifier modifier = c1.a_2.c(fillModifier, composer);
        b2.j.h.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = b2.i.b;
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        q0.e_2.Q(measurePolicy, composer, b2.i.e);
        q0.e_2.Q(localMap, composer, b2.i.d);
        kotlin.jvm.functions.Function2 setKeyHash = b2.i.f;
        if (composer.O || !ym.j.a(composer.I(), Integer.valueOf(compoundKey))) {
            q0.c_2.t(compoundKey, composer, compoundKey, setKeyHash);
        }
        q0.e_2.Q(modifier, composer, b2.i.c);
        long backgroundColor = ThemeKt.currentPalette(composer).tooltipBackgroundColor;
        // The builder configuration is remembered and only recreated when the color changes
        boolean colorChanged = composer.f(new j1.t_2(backgroundColor));
        Object builderConfig = composer.I();
        // A slot equal to q0.l_2.a also forces a new BalloonStyleLambda, which is then stored with
        // c0.
        if (colorChanged || builderConfig == q0.l_2.a) {
            builderConfig = new BalloonStyleLambda(2, backgroundColor);
            composer.c0(builderConfig);
        }
        com.skydoves.balloon.Balloon.Builder balloonBuilder = jf.a_2.B((xm.c_2) builderConfig, composer);
        // Only the first of the four padding values gets the offset; mask 14 (binary 1110) leaves
        // the other three at their defaults. With KEY_WIDTH 120, the first padding is
        // b6.u_2.H(120) and the rest are 0.
        androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, b6.u_2.H(offset), 0.0f, 0.0f, 0.0f, 14);
        androidx.compose.ui.Alignment alignment = c1.b_2.z;
        // The balloon body is OnboardingTooltipContent mode 0, and
        // DialogComposables.dialogFooterLambda fills the next slot.
        j6.f_2.a(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(offsetModifier, alignment), balloonBuilder, y0.b_2.b(1167764991, composer, new OnboardingTooltipContent(onboardingDialogFragment, 0)), DialogComposables.dialogFooterLambda, composer, 27712);
        composer.q(true);
        q0.d1_2 scope = composer.s();
        // With a null scope the method returns without registering anything.
        if (scope == null) {
            return;
        }
        scope.d(new RestartLambda(onboardingDialogFragment, offset, changed, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ym.j.e("inflater", layoutInflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature must run before the window
                // content is set, which is why it happens here and not in onStart.
                window.requestFeature(1);
            }
        }
        ViewGroup linearLayout = new LinearLayout(requireContext());
        ComposeView composeView = new ComposeView(requireContext(), null, 6);
        composeView.setViewCompositionStrategy(x1_2.b);
        // The root content is mode 2, which wraps mode 1 in ThemeKt.renderContent.
        composeView.setContent(y0.b_2.d(14296785, new OnboardingTooltipContent(this, 2), true));
        linearLayout.addView(composeView);
        return linearLayout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full width
                // and takes its content's height.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // ColorDrawable(0) is fully transparent, so the default dialog background does not
                // show behind the composed balloon.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
}
