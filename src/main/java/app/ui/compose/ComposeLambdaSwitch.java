/*
 * Packs thirteen three-argument bodies into one class: c switches on id, casts its three arguments
 * and the captured object to the types that case expects, and runs the matching body. Most Compose
 * cases share one remembering pattern: the slot value read by I() is reused unless its key check
 * (f or h) is true or it still holds the q0.l_2.a marker, in which case a new value is built and
 * handed to c0. Cases also create each other: case 2 builds a case-1 measure lambda around its
 * size cache, and case 7 builds a case-6 lambda for the selected tab.
 */
package app.ui.compose;

import android.view.View;
import android.widget.TextView;

import app.apppassword.compose.AppPasswordComposeLambda;
import app.attachments.AttachmentFragment;
import app.dispatch2.DispatchTask;
import app.landing.compose.PlacementBlock;
import app.landing.compose.StateContentLambda;
import app.referral.state.ActionLambda;
import app.ui.util.UiUtils;
import app.helpers.AppUtils;
import app.ui.slot.o1_2;
import databinding.ActionModeBinding;
import i0.l1_2;
import io.solvevia.android.R;
import java.util.List;
import app.feedback.b3_2;
import app.feedback.j3_2;
import app.feedback.y2;
import app.feedback.z2_2;
import androidx.compose.material3.TabPosition;
import androidx.compose.runtime.State;

/**
 * Several three-argument lambdas merged into one class; {@link #id} selects which body runs.
 */
public final class ComposeLambdaSwitch extends ym.k_2 implements xm.f_2 {

    public final int id;
    /**
     * Each case casts this value to its own expected type, so its runtime type has to match what
     * the case for id expects, or c throws ClassCastException.
     */
    public final Object captured;

    public ComposeLambdaSwitch(int id, Object captured) {
        // The 3 handed up matches the three arguments c receives.
        super(3);
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        int caseId = this.id;
        androidx.compose.ui.Modifier.Companion modifierCompanion = c1.l_2.a;
        Object emptyMarker = q0.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.captured;
        // Cases 0, 1, 2, 3 and 6 replace this with a modifier or a layout result; every other case
        // returns Unit.
        Object result = unit;
        switch (caseId) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg1;
                q0.o_2 composer = q0.o_2.w(arg2);
                ((Number) arg3).intValue();
                composer.S(-1415685722);
                c0.w0_2 sizing = (c0.w0_2) obj;
                boolean sizingChanged = composer.f(sizing);
                Object rememberedSizing = composer.I();
                // The inset padding modifier is rebuilt only when f(sizing) is true or nothing is
                // remembered yet, so recompositions with an unchanged sizing reuse the same
                // modifier.
                if (sizingChanged || rememberedSizing == emptyMarker) {
                    rememberedSizing = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, sizing.real);
                    composer.c0(rememberedSizing);
                }
                androidx.compose.ui.Modifier sizingModifier = (androidx.compose.ui.Modifier) rememberedSizing;
                composer.q(false);
                result = sizingModifier;
                break;
            case 1:
                z1.g0_2 measureScope = (z1.g0_2) arg1;
                z1.d0_2 measurable = (z1.d0_2) arg2;
                long constraints = ((w2.a_2) arg3).a;
                // The cached f value packs two 32-bit ints into one long: the high half is shifted
                // down and the low half is masked with 4294967295. For example, (5L << 32) | 7
                // yields 5 and 7. Each half goes to b6.u_2.s with two values read from the
                // incoming constraints, and both results are passed to w2.a_2.a to build the
                // constraints handed to measurable.a.
                long minSize = ((l1_2) obj).f;
                layout.PlaceableNode placeable = measurable.a(w2.a_2.a(constraints, b6.u_2.s((int) (minSize >> 32), w2.a_2.j(constraints), w2.a_2.h(constraints)), 0, b6.u_2.s((int) (minSize & 4294967295L), w2.a_2.i(constraints), w2.a_2.g(constraints)), 0, 10));
                // The layout takes the placeable's own width and height, with an empty alignment
                // map, and a PlacementBlock wrapping the placeable as its placement step.
                result = measureScope.E(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(), new PlacementBlock(placeable, 6));
                break;
            case 2:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) arg1;
                q0.o_2 composer2 = q0.o_2.w(arg2);
                ((Number) arg3).intValue();
                composer2.S(1582736677);
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer2.k(o1_2.f);
                androidx.compose.ui.text.font.FontFamily.Resolver fontResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer2.k(o1_2.i);
                androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer2.k(o1_2.l);
                // Resolves the captured style against the layout direction, resolves its font, and
                // keeps an l1_2 cache whose f value the case-1 lambda later reads as a packed pair
                // of ints.
                k2.g0_2 mergedTextStyle = (k2.g0_2) obj;
                boolean styleChanged = composer2.f(mergedTextStyle) | composer2.f(layoutDirection);
                Object rememberedStyle = composer2.I();
                // resolveDefaults runs again only when the style or the layout direction changes.
                if (styleChanged || rememberedStyle == emptyMarker) {
                    rememberedStyle = new k2.g0_2(androidx.compose.ui.text.TextStyleKt.resolveDefaults(mergedTextStyle.real, layoutDirection));
                    composer2.c0(rememberedStyle);
                }
                k2.g0_2 mergedStyle = (k2.g0_2) rememberedStyle;
                boolean fontChanged = composer2.f(fontResolver) | composer2.f(mergedStyle);
                Object rememberedFont = composer2.I();
                if (fontChanged || rememberedFont == emptyMarker) {
                    k2.z_2 spanStyle = mergedStyle.a;
                    androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.f;
                    androidx.compose.ui.text.font.FontWeight fontWeight = spanStyle.c;
                    // A style with no weight falls back to FontWeight.Normal.
                    if (fontWeight == null) {
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    }
                    p2.i fontStyle = spanStyle.d;
                    // Before the resolver is called, a missing font style becomes 0 and a missing
                    // synthesis becomes 1.
                    int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                    p2.j fontSynthesis = spanStyle.e;
                    rememberedFont = p2.e_2.b(fontResolver, fontFamily, fontWeight, fontStyleValue, fontSynthesis != null ? fontSynthesis.a : 1);
                    composer2.c0(rememberedFont);
                }
                State fontState = (State) rememberedFont;
                Object rememberedCache = composer2.I();
                // The cache object is created once per slot. After that it is changed in place
                // below rather than replaced.
                if (rememberedCache == emptyMarker) {
                    Object value = fontState.getValue();
                    l1_2 newCache = new l1_2();
                    newCache.a = layoutDirection;
                    newCache.b = density;
                    newCache.c = fontResolver;
                    newCache.d = mergedTextStyle;
                    newCache.e = value;
                    newCache.f = i0.b1_2.b(mergedTextStyle, density, fontResolver);
                    composer2.c0(newCache);
                    rememberedCache = newCache;
                }
                l1_2 sizeCache = (l1_2) rememberedCache;
                Object currentFont = fontState.getValue();
                // If any of the five recorded inputs differs from the current one, all five are
                // overwritten and f is recomputed from the resolved style. Otherwise the previous
                // f is kept.
                if (layoutDirection != sizeCache.a || !ym.j.a(density, sizeCache.b) || !ym.j.a(fontResolver, sizeCache.c) || !ym.j.a(mergedStyle, sizeCache.d) || !ym.j.a(currentFont, sizeCache.e)) {
                    sizeCache.a = layoutDirection;
                    sizeCache.b = density;
                    sizeCache.c = fontResolver;
                    sizeCache.d = mergedStyle;
                    sizeCache.e = currentFont;
                    sizeCache.f = i0.b1_2.b(mergedStyle, density, fontResolver);
                }
                // The case-1 lambda is rebuilt only when h(sizeCache) is true or the slot is
                // empty. In-place updates to the cache above still reach an existing lambda,
                // because it holds the same object.
                boolean cacheChanged = composer2.h(sizeCache);
                Object rememberedMeasure = composer2.I();
                if (cacheChanged || rememberedMeasure == emptyMarker) {
                    rememberedMeasure = new ComposeLambdaSwitch(1, sizeCache);
                    composer2.c0(rememberedMeasure);
                }
                androidx.compose.ui.Modifier layoutModifier = androidx.compose.ui.layout.a_2.b((xm.f_2) rememberedMeasure);
                composer2.q(false);
                result = layoutModifier;
                break;
            case 3:
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) arg1;
                q0.o_2 composer3 = q0.o_2.w(arg2);
                ((Number) arg3).intValue();
                m0.f0_2 textInputController = (m0.f0_2) obj;
                composer3.S(1980580247);
                androidx.compose.ui.unit.Density density3 = (androidx.compose.ui.unit.Density) composer3.k(o1_2.f);
                Object rememberedSize = composer3.I();
                // The size state starts at w2.j(0L) and is created only once, with no key. It
                // therefore survives changes to both the controller and the density.
                if (rememberedSize == emptyMarker) {
                    rememberedSize = q0.e_2.J(new w2.j(0L), q0.o0.y);
                    composer3.c0(rememberedSize);
                }
                androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) rememberedSize;
                boolean controllerChanged = composer3.h(textInputController);
                Object rememberedTask = composer3.I();
                // The task pairing the controller with the size state is rebuilt when the
                // controller changes, and the m0.j0_2 block below is rebuilt when the density
                // changes. Both then feed one AppPasswordComposeLambda added to the incoming
                // modifier.
                if (controllerChanged || rememberedTask == emptyMarker) {
                    rememberedTask = new DispatchTask(27, textInputController, sizeState);
                    composer3.c0(rememberedTask);
                }
                kotlin.jvm.functions.Function0 positionFunction = (kotlin.jvm.functions.Function0) rememberedTask;
                boolean densityChanged = composer3.f(density3);
                Object rememberedBlock = composer3.I();
                if (densityChanged || rememberedBlock == emptyMarker) {
                    rememberedBlock = new m0.j0_2(density3, sizeState, 1);
                    composer3.c0(rememberedBlock);
                }
                xm.c_2 modifierFunction = (xm.c_2) rememberedBlock;
                androidx.compose.animation.core.AnimationSpec animationSpec = m0.y_2.a;
                androidx.compose.ui.Modifier combinedModifier = c1.a_2.a(modifier3, new AppPasswordComposeLambda(1, positionFunction, modifierFunction));
                composer3.q(false);
                result = combinedModifier;
                break;
            case 4:
                androidx.compose.foundation.layout.RowScope scope4 = (androidx.compose.foundation.layout.RowScope) arg1;
                q0.o_2 composer4 = q0.o_2.w(arg2);
                // The body is skipped through N() only when the flags masked with 17 equal 16 and
                // z() is true. For example, flags 16 give 16 and may skip, while flags 17 or 0
                // always emit the text.
                if ((((Number) arg3).intValue() & 17) != 16 || !composer4.z()) {
                    j3_2.b((String) obj, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.N();
                }
                break;
            case 5:
                androidx.compose.foundation.layout.ColumnScope scope5 = (androidx.compose.foundation.layout.ColumnScope) arg1;
                q0.o_2 composer5 = q0.o_2.w(arg2);
                // Uses the same skip rule as case 4, here guarding the y2.d call on the captured
                // value.
                if ((((Number) arg3).intValue() & 17) != 16 || !composer5.z()) {
                    y2.d((xm.e_2) obj, composer5, 0);
                } else {
                    composer5.N();
                }
                break;
            case 6:
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) arg1;
                q0.o_2 composer6 = q0.o_2.w(arg2);
                ((Number) arg3).intValue();
                composer6.S(-398757863);
                TabPosition tabPosition = (TabPosition) obj;
                androidx.compose.animation.core.Easing easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
                // Width and offset animate with identical specs (250, easing w.v_2.a) so the
                // indicator's size and position stay in step. (easing is FastOutSlowInEasing)
                State animatedWidth = w.e_2.a(z2_2.b(tabPosition), w.d_2.m(250, 0, easing, 2), composer6, 0, 12);
                State animatedOffset = w.e_2.a(z2_2.a(tabPosition), w.d_2.m(250, 0, easing, 2), composer6, 0, 12);
                androidx.compose.ui.Modifier filledModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.c(modifier4, 1.0f), 2);
                boolean offsetChanged = composer6.f(animatedOffset);
                Object rememberedOffset = composer6.I();
                // The offset lambda reads the animated offset State and is rebuilt only when
                // f(animatedOffset) is true. The animated width, by contrast, is read directly
                // each time this case runs.
                if (offsetChanged || rememberedOffset == emptyMarker) {
                    rememberedOffset = new ActionLambda(15, animatedOffset);
                    composer6.c0(rememberedOffset);
                }
                // The offset lambda is applied through b_2.a to the modifier that went through
                // c_2.c with 1.0f, and c_2.j then receives the current animated width value.
                androidx.compose.ui.Modifier indicatorModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.a(filledModifier, (kotlin.jvm.functions.Function1) rememberedOffset), ((w2.e_2) animatedWidth.getValue()).a);
                composer6.q(false);
                result = indicatorModifier;
                break;
            case 7:
                List list = (List) arg1;
                q0.o_2 composer7 = q0.o_2.w(arg2);
                ((Number) arg3).intValue();
                ym.j.e("tabPositions", list);
                b3_2 tabIndicator = b3_2.a;
                long indicatorColor = ((n0.s_2) composer7.k(n0.u_2.a)).f();
                // The index from j() goes straight into list.get, so an index outside the list
                // throws IndexOutOfBoundsException. For example, with three tabs only 0 to 2 are
                // valid.
                TabPosition currentTab = (TabPosition) list.get(((e0.e_2) obj).j());
                // Each run wraps the selected tab in a new case-6 lambda, so its width and offset
                // animations target that tab's position.
                tabIndicator.a(androidx.compose.foundation.layout.b_2.f(c1.a_2.a(modifierCompanion, new ComposeLambdaSwitch(6, currentTab)), 16, 0.0f, 2), 0.0f, indicatorColor, composer7, 0, 2);
                break;
            case 8:
                ActionModeBinding actionModeBinding = (ActionModeBinding) arg1;
                int selectedCount = ((Number) arg2).intValue();
                int secondaryCount = ((Number) arg3).intValue();
                AttachmentFragment attachmentFragment = (AttachmentFragment) obj;
                // A null binding argument keeps the one stored earlier; a non-null one replaces
                // it.
                if (actionModeBinding != null) {
                    attachmentFragment.bindingActionMode = actionModeBinding;
                }
                ActionModeBinding currentBinding = attachmentFragment.bindingActionMode;
                // If no binding has ever been stored, ym.j.k is called and the case then throws,
                // so an earlier call must have passed a binding.
                if (currentBinding == null) {
                    ym.j.k("bindingActionMode");
                    throw null;
                }
                TextView textView = currentBinding.titleText;
                // The plural form is chosen by selectedCount, and its numberOfSelectedNewsletters
                // placeholder is then filled with that same count as text. For example, 3 selects
                // the matching plural form and puts "3" in place of the placeholder.
                String quantityString = attachmentFragment.getResources().getQuantityString(R.plurals.cleaning_selected, selectedCount);
                ym.j.d("getQuantityString(...)", quantityString);
                kotlin.Pair[] pairArr = new kotlin.Pair[1];
                String string = String.valueOf(selectedCount);
                pairArr[0] = new kotlin.Pair("numberOfSelectedNewsletters", string);
                textView.setText(AppUtils.replacePlaceholders(quantityString, pairArr));
                // The binding is read from the fragment again before the second text is set.
                ActionModeBinding refreshedBinding = attachmentFragment.bindingActionMode;
                if (refreshedBinding == null) {
                    ym.j.k("bindingActionMode");
                    throw null;
                }
                // The third argument is shown through UiUtils.formatFileSize rather than as a
                // plain count.
                refreshedBinding.detailText.setText(UiUtils.formatFileSize(secondaryCount));
                break;
            case 9:
                com.skydoves.balloon.compose.BalloonWindow balloonWindow = (com.skydoves.balloon.compose.BalloonWindow) arg1;
                q0.o_2 composer8 = q0.o_2.w(arg2);
                ((Number) arg3).intValue();
                ym.j.e("balloonWindow", balloonWindow);
                // The width follows the onboarding dialog's KEY_WIDTH argument and is converted
                // through b6.u_2.H.
                androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, b6.u_2.H(((Number) ((app.attachments.OnboardingDialogFragment) obj).width.getValue()).intValue()));
                // The same 8 serves as a padding value and as the argument for the shape from
                // h0.e_2.a.
                float f = 8;
                n0.h0_2.b(androidx.compose.foundation.layout.b_2.h(sizedModifier, 0.0f, 0.0f, f, 0.0f, 11), h0.e_2.a(f), app.attachments.DialogComposables.dialogBodyLambda, composer8, 1572864, 60);
                com.skydoves.balloon.compose.BalloonComposeView balloonView = (com.skydoves.balloon.compose.BalloonComposeView) balloonWindow;
                com.skydoves.balloon.Balloon balloon = balloonView.getBalloon();
                View anchorView = balloonView.getAnchorView();
                balloon.getClass();
                ym.j.e("anchor", anchorView);
                com.skydoves.balloon.BalloonAlign align = com.skydoves.balloon.BalloonAlign.BOTTOM;
                // The placement aligns to BOTTOM of the anchor, with an empty list and zero x and
                // y offsets.
                com.skydoves.balloon.BalloonPlacement placement = new com.skydoves.balloon.BalloonPlacement(anchorView, java.util.Collections.emptyList(), align, 0, 0, com.skydoves.balloon.PlacementType.ALIGNMENT);
                View anchor = placement.getAnchor();
                // Shows the balloon only once the anchor is able to host it.
                if (!balloon.isShowing() && anchor.isAttachedToWindow()) {
                    // Posting to the anchor runs showAlignBottom later on the UI thread instead of
                    // during this composition.
                    anchor.post(() -> balloon.showAlignBottom(anchor, 0, 0));
                } else {
                    balloon.getClass();
                }
                break;
            case 10:
                com.skydoves.balloon.compose.BalloonComposeView contentView = (com.skydoves.balloon.compose.BalloonComposeView) arg1;
                q0.o_2 composer9 = q0.o_2.w(arg2);
                ((Number) arg3).intValue();
                ym.j.e("it", contentView);
                // The semantics block gets false and yh.d_2.a. The content comes from a
                // StateContentLambda over the captured MutableState, wrapped by y0.b_2.b under the
                // fixed key 1137041577.
                androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierCompanion, false, yh.d_2.a);
                androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) obj;
                j6.f_2.h(semanticsModifier, y0.b_2.b(1137041577, composer9, new StateContentLambda(contentState, 3)), composer9, 48);
                break;
            case 11:
                v1.o_2 previousChange = (v1.o_2) arg1;
                v1.o_2 currentChange = (v1.o_2) arg2;
                long offset = ((i1.c_2) arg3).a;
                i0.t0_2 textState = (i0.t0_2) obj;
                // Only the current change's c position is forwarded, to textState.b.c.
                long position = currentChange.c;
                textState.b.c(position);
                break;
            // This body serves every id outside 0 to 11.
            default:
                q0.o_2 updaterComposer = ((q0.l1_2) arg1).a;
                q0.o_2 composer10 = q0.o_2.w(arg2);
                ((Number) arg3).intValue();
                // The composer's P value is captured before the modifier is materialized with
                // composer10 and written through the updater's composer.
                int keyHash = composer10.P;
                androidx.compose.ui.Modifier materializedModifier = c1.a_2.c((androidx.compose.ui.Modifier) obj, composer10);
                updaterComposer.T(509942095);
                b2.j.h.getClass();
                q0.e_2.Q(materializedModifier, updaterComposer, b2.i.c);
                kotlin.jvm.functions.Function2 keyHashSetter = b2.i.f;
                // The setter runs when the updater's O flag is set or the remembered value differs
                // from keyHash. For example, a remembered 42 against a keyHash of 42 with O false
                // skips it.
                if (updaterComposer.O || !ym.j.a(updaterComposer.I(), Integer.valueOf(keyHash))) {
                    q0.c_2.t(keyHash, updaterComposer, keyHash, keyHashSetter);
                }
                updaterComposer.q(false);
                break;
        }
        return result;
    }
}
