/*
 * Runs one of 29 numbered bodies, or a default body, chosen by the case number fixed at
 * construction, using two captured objects as inputs. Most bodies treat the arguments as a Compose
 * composer and a changed-flags int, and either skip or call a composable with the captures. Cases
 * 2 and 5 instead receive a SubcomposeMeasureScope and packed constraints and return a
 * MeasureResult. Case 7 takes two floats and drives a ScrollScope, and case 13 takes an Integer
 * and a PageType and launches a coroutine. Case 5 builds a case 4 instance as the content it
 * subcomposes, so those two bodies are used together.
 */
package app.landing.compose;

import androidx.appcompat.widget.o3_2;
import androidx.compose.foundation.lazy.layout.c0_2;
import androidx.compose.foundation.lazy.layout.o_2;
import androidx.compose.foundation.lazy.layout.s0_2;
import androidx.compose.foundation.lazy.layout.t0_2;
import androidx.compose.foundation.lazy.layout.t_2;
import androidx.compose.foundation.lazy.layout.u_2;
import androidx.compose.foundation.lazy.layout.w_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.x0_2;

import app.attachment.download.AttachmentDownloadSheet;
import app.callbacks.DispatchLambda;
import app.callbacks.ListContentLambda;
import app.cleaning.ActivityAppPasswordBinding;
import app.feedback.ArrayValue;
import app.feedback.ContentHolder;
import app.feedback.LocalValues;
import app.feedback.SlotValue;
import app.feedback.TextStyleProvider;
import app.helpers.MagicLinkInboxBinding;
import androidx.compose.foundation.gestures.ScrollScope;
import app.resource.AnalyticsUtils;
import app.ui.compose.ItemContent;
import app.ui.slot.SlotConfig;
import app.ui.slot.SlotLayout;
import app.ui.util.UiUtils;
import app.helpers.AppUtils;

import io.solvevia.android.databinding.ActivityLandingDBinding;

import graphics.ColorValue;

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;

import components.IconComposables;
import views.ViewFinder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import y0.b_2;

import containers.ContainerLayouts;

import coroutines.CoroutineLauncher;

import drawing.CoroutineUtils;

import analytics.AnalyticsEvent;
import events.ClickModel;
import events.EventType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import painter.IconPainter;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import io.solvevia.android.view.common.DefaultTextInputViewVariant;
import io.solvevia.android.view.landing.LandingActivity;
import io.solvevia.android.view.landing.LandingActivityB;
import io.solvevia.android.view.landing.LandingActivityC;
import io.solvevia.android.view.landing.LandingActivityD;
import io.solvevia.android.view.landing.LandingActivityE;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode.Companion;

import pages.PageType;

import androidx.compose.runtime.ComposerKt;
import runtime.ComposerHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import scopes.ContentScope;
import scopes.ScopedContent;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;

import suggestions.DateUtils;

import tracking.Analytics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import ui.theme.ColorPalette;

import unit.ConstraintsValue;

/**
 * Passes arity 2 to Lambda; since all three fields are final, an instance runs the same case on
 * every call to invoke.
 */
public final class ContentLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int caseIndex;
    /**
     * First captured input, whose type depends on the case: for example a popup layout in case 0,
     * a LazyListState in case 26, and the suggestion list in cases 21 to 25, 27 and 28.
     */
    public final Object capturedA;
    /**
     * Second captured input; in cases 21 to 25, 27 and 28 it is the activity whose binding
     * supplies the edit text and suggestion callback.
     */
    public final Object capturedB;

    /**
     * Stores the arguments unchanged, so the caller must pick captures whose runtime types match
     * the casts in the chosen case, or invoke throws ClassCastException.
     */
    public ContentLambda(int i, Object capturedA, Object capturedB) {
        super(2);
        this.caseIndex = i;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.caseIndex;
        // The empty-slot marker that cases 0 and 1 compare against when deciding whether to build
        // a remembered callback.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object captureA = this.capturedA;
        Object captureB = this.capturedB;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                a3.i0_2 popupLayout = (a3.i0_2) captureA;
                // When the low two bits of the flags equal 2 and composer.z() is true, the body is
                // skipped through composer.N(); any other flag value, such as 0 or 1, runs the
                // body.
                if ((intValue & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    Modifier semantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, DeleteParams.SEMANTICS);
                    // A new PopupLayoutLambda is built and passed to composer.c0 only when
                    // composer.h reports a change for popupLayout or composer.I() yields the empty
                    // marker; otherwise the earlier instance is reused, so the size callback is
                    // not recreated on each pass.
                    boolean changed = composer.h(popupLayout);
                    Object remembered = composer.I();
                    if (changed || remembered == emptyMarker) {
                        remembered = new PopupLayoutLambda(popupLayout, 1);
                        composer.c0(remembered);
                    }
                    // Alpha is 0 until getCanCalculatePosition() is true, so the popup is still
                    // measured, and its size reported through the remembered callback, while
                    // nothing is visible; once the position can be worked out, alpha becomes 1.
                    Modifier modifier = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(semantics, (Function1) remembered), popupLayout.getCanCalculatePosition() ? 1.0f : 0.0f);
                    // Wraps captureB as a MutableState in a case 2 StateContentLambda; this
                    // content is invoked inside the node emitted below.
                    ComposableLambdaImpl content = b_2.b(606497925, composer, new StateContentLambda((MutableState) captureB, 2));
                    MeasurePolicy onboardingClickListener = PopupStackPolicy.INSTANCE;
                    // The key hash and the composition locals are read before the node is started,
                    // so the values set on the node below belong to this position.
                    int keyHash = composer.P;
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.W();
                    // When composer.O is true the node is created from the ComposeUiNode
                    // constructor factory; otherwise composer.f0() is called instead.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.f0();
                    }
                    // Measure policy, locals, key hash and modifier are all set before content
                    // runs, so the children are composed against a fully configured node.
                    ComposerHelpers.setNodeValue(onboardingClickListener, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerHelpers.setNodeValue(locals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when composer.O is true or the value from
                    // composer.I() differs from it; an unchanged hash is left as it is.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash))) {
                        ComposerHelpers.setNodeValue(Integer.valueOf(keyHash), composer, setKeyHash);
                    }
                    ComposerHelpers.setNodeValue(materialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The content is invoked with flags 6 after the node setup; composer.q(true)
                    // follows it and is paired with the composer.W() call above.
                    content.invoke(composer, 6);
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                u_2 contentFactory = (u_2) captureA;
                t_2 cachedContent = (t_2) captureB;
                if ((intValue & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Asks the factory's provider function for the current item provider on each
                    // pass, so the index check below sees the latest items.
                    w_2 itemProvider = (w_2) contentFactory.b.invoke();
                    int index = cachedContent.c;
                    Object key = cachedContent.a;
                    // The cached index is trusted only if it is in range and the item there still
                    // has the cached key. For example, with a cached index of 5 and 4 items, the
                    // index is looked up again by key; if the key now sits at 2, the cache becomes
                    // 2.
                    if (index >= itemProvider.b() || !itemProvider.c(index).equals(key)) {
                        index = itemProvider.a(key);
                        // A failed lookup (-1) leaves the old cached index in place, but active
                        // becomes false below, so nothing is composed for it.
                        if (index != -1) {
                            cachedContent.c = index;
                        }
                    }
                    boolean active = index != -1;
                    composer.V(active);
                    boolean g = composer.g(active);
                    composer.S(-869707859);
                    // Only an active item is composed, through o_2.d with the provider, the
                    // factory's first field, the resolved index and the key; otherwise
                    // composer.n(g) is called with the result of composer.g(active).
                    if (active) {
                        composer.S(-2120139493);
                        o_2.d(itemProvider, contentFactory.a, index, cachedContent.a, composer, 0);
                        composer.q(false);
                    } else {
                        composer.n(g);
                    }
                    composer.q(false);
                    composer.t();
                    // The disposable-effect callback is a DispatchLambda of case 2 over
                    // cachedContent, rebuilt only when cachedContent changes or no value is stored
                    // yet; the effect is keyed on the item key.
                    boolean changed = composer.h(cachedContent);
                    Object remembered = composer.I();
                    if (changed || remembered == emptyMarker) {
                        remembered = new DispatchLambda(2, cachedContent);
                        composer.c0(remembered);
                    }
                    ComposerHelpers.disposableEffect(key, (Function1) remembered, composer);
                }
                return unit;
            }
            case 2: {
                SubcomposeMeasureScope composeHelper = (SubcomposeMeasureScope) first;
                long constraints = ConstraintsValue.packed(second);
                // Pairs captureA, a u_2, with the measure scope in a c0_2, so the measure function
                // in captureB receives that wrapper instead of the raw scope.
                c0_2 measureScope = new c0_2((u_2) captureA, composeHelper);
                // The constraints are unpacked from second and boxed again before being passed on,
                // and the result of captureB is cast to MeasureResult.
                return (MeasureResult) ((Function2) captureB).invoke(measureScope, ConstraintsValue.box(constraints));
            }
            case 3: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                s0_2 holderState = (s0_2) captureA;
                if ((intValue & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    composer.S(-796080049);
                    // The holder is created once and then restored through its saver
                    // (rememberSaveableStateHolder).
                    SaveableStateHolder stateHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
                    // The registry is re-read from the composition local on every pass;
                    // rememberSaveableStateHolder points the holder at the current one.
                    SaveableStateRegistry registry = (SaveableStateRegistry) composer.k(SaveableStateRegistryKt.getLocalSaveableStateRegistry());
                    composer.q(false);
                    // The holder is stored in holderState before captureB runs, so content that
                    // reads holderState.b during this pass gets the current holder.
                    holderState.b.setValue(stateHolder);
                    ((ComposableLambdaImpl) captureB).invoke(holderState, composer, 0);
                }
                return unit;
            }
            case 4: {
                q0.o_2 composer = q0.o_2.w(first);
                // Content body built by case 5: it calls captureA with the ItemContent created
                // there, after the same skip check on the low two bits.
                if ((((Number) second).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ((ComposableLambdaImpl) captureA).invoke((ItemContent) captureB, composer, 0);
                }
                return unit;
            }
            case 5: {
                SubcomposeMeasureScope composeHelper = (SubcomposeMeasureScope) first;
                long constraints = ConstraintsValue.packed(second);
                // A fresh ItemContent is created on every measure pass, from the scope and the
                // current constraints.
                ItemContent itemContent = new ItemContent(composeHelper, constraints);
                ContentLambda content = new ContentLambda(4, (ComposableLambdaImpl) captureB, itemContent);
                // Subcomposes under the Unit slot id, so each measure pass reuses the same slot;
                // the content is the case 4 lambda wrapped with key -1945019079.
                List list = composeHelper.subcompose(unit, b_2.d(-1945019079, content, true));
                // The measurables from the subcomposition are measured through
                // ConstraintsValue.measure with captureA and the same constraints.
                return ConstraintsValue.measure(captureA, composeHelper, list, constraints);
            }
            case 6: {
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                // The flags passed on come from updateChangedFlags(1), not from the second
                // argument; cases 8 to 12, 19, 20 and the default follow the same pattern with
                // their own numbers.
                SlotLayout.SlotContent((SlotConfig) captureA, (Function2) captureB, composer, ComposerHelpers.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                float floatValue = ((Number) first).floatValue();
                ((Number) second).floatValue();
                FloatRef floatRef = (FloatRef) captureA;
                // first is treated as a running total and floatRef.element as the amount consumed
                // so far, so only the difference is scrolled. For example, with 10 consumed and
                // first at 25, 15 is requested; if scrollBy consumes 12, the total becomes 22 and
                // a later call at 30 asks for 8.
                float f = floatValue - floatRef.element;
                float consumed = ((ScrollScope) captureB).scrollBy(f);
                floatRef.element += consumed;
                return unit;
            }
            case 8: {
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                CoroutineUtils.lottieAnimation((com.airbnb.lottie.LottieComposition) captureA, (Modifier) captureB, composer, ComposerHelpers.updateChangedFlags(1572921));
                return unit;
            }
            case 9: {
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                EventType eventType = EventType.CLICK;
                ViewFinder.trackClick((ClickModel) captureA, (Analytics) captureB, composer, ComposerHelpers.updateChangedFlags(3639));
                return unit;
            }
            case 10: {
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                ViewFinder.trackEvent((AnalyticsEvent) captureA, (Analytics) captureB, composer, ComposerHelpers.updateChangedFlags(455));
                return unit;
            }
            case 11: {
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                UiUtils.showMessageWithIcon((String) captureA, (IconPainter) captureB, composer, ComposerHelpers.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                ContainerLayouts.container((Modifier) captureA, (ComposableLambdaImpl) captureB, composer, ComposerHelpers.updateChangedFlags(49));
                return unit;
            }
            case 13: {
                Integer integer = (Integer) first;
                PageType pageType = (PageType) second;
                Intrinsics.e("pageType", pageType);
                AppPasswordWebViewActivity activity = (AppPasswordWebViewActivity) captureA;
                // Launches on the scope that d1_2.g returns for the activity, passing a u0_2 built
                // from the activity, the page type, the integer and the flow view; a null page
                // type throws before the launch.
                CoroutineLauncher.launch(d1_2.g(activity), null, new u0_2(activity, pageType, integer, (AppPasswordFlowView) captureB, null, 11), 3);
                return unit;
            }
            case 14: {
                q0.o_2 composer = q0.o_2.w(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Provides the textStyle field of captureA around captureB, which is wrapped
                    // in a t0_2 with key 181426554; the flags value is 48.
                    TextStyleProvider.provide(((ArrayValue) captureA).textStyle,
                            b_2.b(181426554, composer, new t0_2((ComposableLambdaImpl) captureB)),
                            composer, 48);
                }
                return unit;
            }
            case 15: {
                q0.o_2 composer = q0.o_2.w(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ((ComposableLambdaImpl) captureA).invoke(((ContentHolder) captureB).value, composer, 0);
                }
                return unit;
            }
            case 16: {
                q0.o_2 composer = q0.o_2.w(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Provides captureA as a value of LocalValues around the content in captureB.
                    ComposerHelpers.provideLocal(LocalValues.INSTANCE.provides((x0_2) captureA), (Function2) captureB, composer, 8);
                }
                return unit;
            }
            case 17: {
                q0.o_2 composer = q0.o_2.w(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    Function3 content = (Function3) captureA;
                    SlotValue slotValue = (SlotValue) captureB;
                    // Throws if the captured slot value is null, so content never receives null.
                    Intrinsics.checkNotNull(slotValue);
                    content.invoke(slotValue, composer, 0);
                }
                return unit;
            }
            case 18: {
                q0.o_2 composer = q0.o_2.w(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ((ComposableLambdaImpl) captureA).invoke((ArrayList) captureB, composer, 0);
                }
                return unit;
            }
            case 19: {
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                ((AttachmentDownloadSheet) captureA).AttachmentList((List) captureB, composer, ComposerHelpers.updateChangedFlags(73));
                return unit;
            }
            case 20: {
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                AppUtils.FetchErrorState((Function0) captureA, (Analytics) captureB, composer, ComposerHelpers.updateChangedFlags(65));
                return unit;
            }
            case 21: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                LandingActivity landingActivity = (LandingActivity) captureB;
                // Uses mask 11 instead of 3: the body is skipped only when the masked flags are
                // exactly 2 and composer.z() is true; for example, flags 10 give 10 & 11 = 10,
                // which is not 2, so the body runs.
                if (((intValue & 11) ^ 2) != 0 || !composer.z()) {
                    Collection list = (Collection) captureA;
                    // An empty suggestion list emits nothing, and the activity binding is not
                    // read.
                    if (!list.isEmpty()) {
                        io.solvevia.android.databinding.ActivityLandingBinding activityAppPasswordBinding = landingActivity.binding;
                        // A binding that has not been set yet throws an uninitialized-property
                        // exception instead of a null pointer failure.
                        if (activityAppPasswordBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // This case and cases 27 and 28 pass 0L and null with trailing flags 32840
                        // and 12. Cases 22 to 25 pass ColorPalette.COLOR_FF212121 and a default
                        // ColorValue with 36296 and 0.
                        DateUtils.suggestions((List) list, ((DefaultTextInputView) activityAppPasswordBinding.emailInput).getEditText(), 0L, null, landingActivity.suggestionCallback(), composer, 32840, 12);
                    }
                    return unit;
                }
                composer.N();
                return unit;
            }
            case 22: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                LandingActivityB landingActivityB = (LandingActivityB) captureB;
                if (((intValue & 11) ^ 2) != 0 || !composer.z()) {
                    Collection list = (Collection) captureA;
                    if (!list.isEmpty()) {
                        io.solvevia.android.databinding.ActivityLandingBBinding magicLinkInboxBinding = landingActivityB.binding;
                        if (magicLinkInboxBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DateUtils.suggestions((List) list, ((DefaultTextInputView) magicLinkInboxBinding.emailInput).getEditText(), ColorPalette.COLOR_FF212121, new j1.t_2(ColorValue.DEFAULT), landingActivityB.suggestionCallback(), composer, 36296, 0);
                    }
                    return unit;
                }
                composer.N();
                return unit;
            }
            case 23: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                LandingActivityC landingActivityC = (LandingActivityC) captureB;
                if (((intValue & 11) ^ 2) != 0 || !composer.z()) {
                    Collection list = (Collection) captureA;
                    if (!list.isEmpty()) {
                        io.solvevia.android.databinding.ActivityLandingCBinding binding = landingActivityC.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Same as case 22, but the edit text comes from the binding's y field.
                        DateUtils.suggestions((List) list, ((DefaultTextInputView) binding.y).getEditText(), ColorPalette.COLOR_FF212121, new j1.t_2(ColorValue.DEFAULT), landingActivityC.suggestionCallback(), composer, 36296, 0);
                    }
                    return unit;
                }
                composer.N();
                return unit;
            }
            case 24: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                LandingActivityD landingActivityD = (LandingActivityD) captureB;
                if (((intValue & 11) ^ 2) != 0 || !composer.z()) {
                    Collection list = (Collection) captureA;
                    if (!list.isEmpty()) {
                        ActivityLandingDBinding landingBinding = landingActivityD.binding;
                        if (landingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Cases 24 and 25 cast the input to DefaultTextInputViewVariant rather
                        // than DefaultTextInputView.
                        DateUtils.suggestions((List) list, ((DefaultTextInputViewVariant) landingBinding.textInput).getEditText(), ColorPalette.COLOR_FF212121, new j1.t_2(ColorValue.DEFAULT), landingActivityD.suggestionCallback(), composer, 36296, 0);
                    }
                    return unit;
                }
                composer.N();
                return unit;
            }
            case 25: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                LandingActivityE landingActivityE = (LandingActivityE) captureB;
                if (((intValue & 11) ^ 2) != 0 || !composer.z()) {
                    Collection list = (Collection) captureA;
                    if (!list.isEmpty()) {
                        io.solvevia.android.databinding.ActivityLandingEBinding binding = landingActivityE.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DateUtils.suggestions((List) list, ((DefaultTextInputViewVariant) binding.e).getEditText(), ColorPalette.COLOR_FF212121, new j1.t_2(ColorValue.DEFAULT), landingActivityE.suggestionCallback(), composer, 36296, 0);
                    }
                    return unit;
                }
                composer.N();
                return unit;
            }
            case 26: {
                q0.o_2 composer = q0.o_2.w(first);
                if ((((((Number) second).intValue() & 11) ^ 2) != 0) || !composer.z()) {
                    // Shows the list from captureB in a lazy list driven by the LazyListState in
                    // captureA, with items built by ListContentLambda case 14.
                    IconComposables.lazyList(androidx.compose.foundation.layout.c_2.c, (LazyListState) captureA, null, null, null, null, false, new ListContentLambda(14, (List) captureB), composer, 6, 252);
                    return unit;
                }
                composer.N();
                return unit;
            }
            case 27: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                OnboardingActivityC onboardingActivityC = (OnboardingActivityC) captureB;
                if (((intValue & 11) ^ 2) != 0 || !composer.z()) {
                    Collection list = (Collection) captureA;
                    if (!list.isEmpty()) {
                        ActivityAppPasswordBinding activityAppPasswordBinding = onboardingActivityC.binding;
                        // Unlike cases 21 to 25, a null binding here fails through checkNotNull,
                        // not through an uninitialized-property exception.
                        Intrinsics.checkNotNull(activityAppPasswordBinding);
                        DateUtils.suggestions((List) list, ((DefaultTextInputView) activityAppPasswordBinding.onboardingInput).getEditText(), 0L, null, onboardingActivityC.suggestionCallback(), composer, 32840, 12);
                    }
                    return unit;
                }
                composer.N();
                return unit;
            }
            case 28: {
                q0.o_2 composer = q0.o_2.w(first);
                int intValue = ((Number) second).intValue();
                OnboardingActivityE onboardingActivityE = (OnboardingActivityE) captureB;
                if (((intValue & 11) ^ 2) != 0 || !composer.z()) {
                    Collection list = (Collection) captureA;
                    if (!list.isEmpty()) {
                        o3_2 binding = onboardingActivityE.binding;
                        Intrinsics.checkNotNull(binding);
                        DateUtils.suggestions((List) list, ((DefaultTextInputView) binding.z).getEditText(), 0L, null, onboardingActivityE.suggestionCallback(), composer, 32840, 12);
                    }
                    return unit;
                }
                composer.N();
                return unit;
            }
            default: {
                // Handles every case number outside 0 to 28 by calling Content on captureA with
                // captureB as the scope.
                q0.o_2 composer = q0.o_2.w(first);
                ((Number) second).intValue();
                ((ScopedContent) captureA).Content((ContentScope) captureB, composer, ComposerHelpers.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Sets case 13 and stores the activity first and the flow view second, the reverse of the
     * parameter order, to match the casts in case 13.
     */
    public ContentLambda(AppPasswordFlowView appPasswordFlowView, AppPasswordWebViewActivity appPasswordWebViewActivity) {
        super(2);
        this.caseIndex = 13;
        this.capturedA = appPasswordWebViewActivity;
        this.capturedB = appPasswordFlowView;
    }

    /**
     * Stores captures and case number like the first constructor, but takes the case number as the
     * last argument.
     */
    public ContentLambda(Object capturedA, Object capturedB, int ignored, int index) {
        super(2);
        this.caseIndex = index;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Fixes case 9, storing the click model as the first capture and the analytics object as the
     * second.
     */
    public ContentLambda(ClickModel clickModel, Analytics analytics, int i) {
        super(2);
        this.caseIndex = 9;
        EventType eventType = EventType.CLICK;
        this.capturedA = clickModel;
        this.capturedB = analytics;
    }
}
