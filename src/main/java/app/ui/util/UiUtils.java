/*
 * Gathers static helpers for Android views, Compose UI, text layout, string and size formatting,
 * analytics and WorkManager file moves, plus abstract callbacks that subclasses implement.
 * Reflection results and a compat-availability flag are cached in static fields, so the first call
 * pays for the lookup and later calls reuse or skip it. The Compose helpers must run inside
 * composition with the passed Composer, and every start group they open is closed before return.
 * showMessageWithIcon and showLabel both draw through showPlaceholder, and applyIndexSemantics
 * uses isNearlyAligned to pick its orientation. getVisibleSpan builds on computeLineOffset,
 * isBreakingSpace narrows isWhitespace, and trackEvent resolves an SDK instance before delegating
 * to trackAttribute.
 */
package app.ui.util;

import com.skydoves.balloon.Balloon;

import app.callbacks.LabelLambda;

import app.landing.compose.ContentLambda;

import app.animation.LoadingIndicatorLambda;

import app.analytics2.Operations;

import app.apppassword.compose.FocusRequesterHolder;

import app.cleaning.ComponentHolder2;

import app.callbacks2.TypeItem;

import app.data.StateHolder;

import app.feedback.IconComposables;

import app.feedback.TextComposables;

import app.pointer2.DecayAnimator;

import androidx.compose.foundation.gestures.Orientation;

import app.pointer2.ScrollState;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import app.ui.slot.SlotOffset;

import app.ui.state.UiState;

import app.user.SdkAccess;

import app.user.SdkComponentHolder;

import app.user.SdkErrorCallback;

import app.user.SdkInstanceRegistry;

import app.util.CommonUtils;



import app.coroutines.Alignment;

import app.coroutines.ContentInfo;

import app.coroutines.ContentInsets;

import app.coroutines.ContextSource;

import app.coroutines.LocalContentInfo;

import app.coroutines.LocalInsets;

import androidx.compose.foundation.lazy.layout.t0_2;

import androidx.compose.foundation.lazy.layout.v_2;

import accessibility.ScriptResult;

import accessibility.SemanticsReceiver;

import api.Client;

import api.ConnectionCallbacks;

import api.ConnectionFailedListener;

import api.internal.ClientCallbacks;

import app.cards.TutoCardStyle;

import kotlin.support.Intrinsics;

import kotlin.collections.EmptyList;

import collections.ListUtils;

import collections.MapUtils;

import collections.TodoKt;

import compat.BlendModeValue;

import compat.BlendModeWrapper;

import compat.ColorFilterFactory;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

import geometry.BoundsRect;

import geometry.CornerRadii;

import geometry.Offset;

import geometry.PackedFloats;

import graphics.ColorUtils;

import app.ui.state.HelpState;

import views.ViewFinder;

import app.core2.MultiHolder;

import io.solvevia.android.R;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import layout.LayoutCoordinates;

import androidx.compose.ui.Modifier;



import painter.IconPainter;

import points.PointUtils;

import providers.ItemSpec;

import io.solvevia.android.accounts.Provider;

import range.RangeUtils;

import androidx.compose.runtime.Composer;



import androidx.compose.runtime.ScopeUpdateScope;

import sdk.Attribute;

import model.SdkInstance;

import semantics.ScrollAxisRange;

import semantics.SemanticsNode;

import semantics.SemanticsProperties;

import settings.ViewBinding;

import shapes.IconSize;

import app.helpers.AppUtilsKt;

import support.EnrollmentEventTask;

import support.NoBackupPaths;

import tasks.EventRequest;

import text.TextDirection;

import text.TextLayout;

import text.TextLayoutResult;

import text.TextStyleValue;

import text.UnspecifiedValue;

import textfield.LayoutInput;

import textfield.TextLayoutHolder;



import tracking.AttributeTask;

import transition.ViewAlphaCompat;

import ui.theme.ColorPalette;

import ui.theme.ThemeKt;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public abstract class UiUtils {
    /**
     * Cached Trace.isTagEnabled(long) found by reflection; once set, isTraceEnabled always takes
     * the reflective path instead of Trace.isEnabled().
     */
    public static Method traceEnabledMethod;

    /**
     * Cached handle to View's private mViewFlags field; it stays null if the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, whether or not it worked, so a missing field is searched
     * for only once.
     */
    public static boolean viewFlagsFetched;
    /**
     * Value of Trace.TRACE_TAG_APP read by reflection together with traceEnabledMethod and passed
     * to it on every call.
     */
    public static long traceTag;

    /**
     * Tries the direct Trace.isEnabled() first and falls back to reflection only when that call is
     * missing (NoSuchMethodError or NoClassDefFoundError). A RuntimeException thrown inside
     * isTagEnabled is rethrown unwrapped, any other cause is wrapped in a RuntimeException, and
     * reflection failures such as a missing field are logged and yield false.
     */
    public static boolean isTraceEnabled() {

        try {
            if (traceEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError ignored) {
            // Fall back to the reflective lookup below.
        } catch (NoClassDefFoundError e) {
            // Fall back to the reflective lookup below.
        }
        try {
            if (traceEnabledMethod == null) {
                // The field and the method are cached together, so the tag is read once, before
                // the first reflective call.
                Field traceTagField = Trace.class.getField("TRACE_TAG_APP");
                traceTag = traceTagField.getLong(null);
                traceEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) traceEnabledMethod.invoke(null, traceTag);

        } catch (Exception e) {
            // InvocationTargetException means isTagEnabled itself threw, so the real cause is
            // surfaced rather than treated as a lookup failure.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }
        return false;
    }








    /**
     * Writes visibility bits straight into mViewFlags without going through setVisibility. VISIBLE
     * is 0, INVISIBLE is 4 and GONE is 8, so the mask clears bits 0x0C and ORs in flags. Passing
     * GONE sets 0x08 whatever the previous visibility was. When the field is unavailable or not
     * accessible, the call does nothing.
     */
    public void setVisibilityFlags(View v, int flags) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewVisibility = viewFlagsField.getInt(v);
                // Only the visibility bits change; every other bit of mViewFlags is kept.
                viewFlagsField.setInt(v, (viewVisibility & ~(View.VISIBLE | View.INVISIBLE | View.GONE)) | flags);
            } catch (IllegalAccessException ignored) {
            }
        }
    }


    /**
     * Shared by setTransitionAlpha and getTransitionAlpha; it turns false permanently after the
     * first NoSuchMethodError from ViewAlphaCompat, so both methods then use the plain View alpha.
     */
    public static boolean alphaTransformEnabled = true;

    /**
     * Sets alpha through ViewAlphaCompat while that call is available, otherwise through
     * View.setAlpha.
     */
    public void setTransitionAlpha(View view, float alpha) {

        if (!alphaTransformEnabled) {
            view.setAlpha(alpha);
            return;
        }

        try {
            ViewAlphaCompat.setAlpha(view, alpha);
        } catch (NoSuchMethodError e) {
            // The compat call is unavailable; use the plain view alpha from now on.
            alphaTransformEnabled = false;
            view.setAlpha(alpha);
        }
    }

    /**
     * Reads alpha the same way setTransitionAlpha writes it, so a value set through one path is
     * read back through the same path.
     */
    public float getTransitionAlpha(View view) {

        if (!alphaTransformEnabled) {
            return view.getAlpha();
        }

        try {
            return ViewAlphaCompat.getAlpha(view);
        } catch (NoSuchMethodError e) {
            // The compat call is unavailable; use the plain view alpha from now on.
            alphaTransformEnabled = false;
            return view.getAlpha();
        }
    }


    /**
     * Remembers one Balloon.Builder for the current context. The block configures it only when it is
     * first created, not on each recomposition.
     */
    public static final Balloon.Builder rememberContextHolder(final Function1 block, Composer composer) {

        // Validates block before any composer group is opened, so a null block throws without
        // leaving an unbalanced group.
        Intrinsics.checkNotNullParameter("block", block);
        composer.startReplaceableGroup(1887512655);

        final Context current = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));

        composer.startReplaceableGroup(1157296644);

        // The remember key is the constant null, so in practice only an empty slot triggers
        // creation; block therefore runs once per composition slot.
        final boolean changed = composer.changed(null);

        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // The builder is created with the current LocalContext, and block configures it before
            // it is stored, so callers always receive a configured builder.
            rememberedValue = new Balloon.Builder(current);
            block.invoke(rememberedValue);
            composer.updateRememberedValue(rememberedValue);
        }

        // The inner group is closed before the outer one, matching the nesting opened above.
        composer.endReplaceableGroup();
        final Balloon.Builder balloonHolder = (Balloon.Builder) rememberedValue;

        composer.endReplaceableGroup();
        return balloonHolder;
    }


    /**
     * Builds a scroll modifier: it clips along the scroll axis, adds the effect modifier of the
     * padding values, then passes everything to the gesture builder. Bit 0x40 of n marks
     * focusRequester as defaulted, which replaces it with null. The Context and LocalContentInfo
     * are read from the composition.
     */
    public static final Modifier scrollableModifier(Modifier regular, final ScrollState scrollState,
                                              final Orientation direction, final boolean reverseScrolling, final DecayAnimator flingBehavior,
                                              final StateHolder interactionSource, FocusRequesterHolder focusRequester, final Composer composer, int n) {

        if ((n & 0x40) != 0x0) {
            focusRequester = null;
        }

        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        final ContentInfo localInsets = (ContentInfo) composer.consume(LocalContentInfo.provider);
        ContentInsets paddingValues;
        // With content info present, a ContextSource is remembered and rebuilt only when the
        // context or the content info changes. Without it, LocalInsets.NONE is used; that branch
        // still opens and closes its own group so the slot layout stays stable across both cases.
        if (localInsets != null) {
            composer.startReplaceableGroup(1586021609);

            final boolean changed = composer.changed(context);
            final boolean changed2 = composer.changed(localInsets);
            Object rememberedValue = composer.rememberedValue();
            if (changed || changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ContextSource(context, localInsets);
                composer.updateRememberedValue(rememberedValue);
            }

            paddingValues = (ContextSource) rememberedValue;
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1586120933);
            composer.endReplaceableGroup();
            paddingValues = LocalInsets.NONE;
        }

        // The vertical clip is chosen for vertical scrolling and the horizontal clip otherwise,
        // before the effect modifier is chained.
        final Modifier then2 = regular.then(direction == Orientation.Vertical ? Alignment.verticalClip : Alignment.horizontalClip)
                .then(paddingValues.getEffectModifier());
        final LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        boolean reverseDirection;
        // reverseDirection is false only for a horizontal scroll in a right-to-left layout; every
        // other combination passes true.
        if (layoutDirection == LayoutDirection.Rtl && direction != Orientation.Vertical) {
            reverseDirection = false;
        } else {
            reverseDirection = true;
        }
        regular = androidx.compose.foundation.gestures.a_2.b(then2, scrollState, direction,
                paddingValues, reverseScrolling, reverseDirection, flingBehavior, interactionSource, focusRequester);

        return regular;
    }

    /**
     * Sets a result on receiver for an item whose parent has a vertical scroll axis and that has
     * the Selected property. Disabled items, items without a parent, and parents whose horizontal
     * axis reports a negative row or column count are left alone. Among the parent's children that
     * have Selected, index counts those whose layout depth is smaller than the item's own depth.
     */
    public static final void applyIndexSemantics(SemanticsReceiver receiver, SemanticsNode itemNode) {
        final Object disabled = itemNode.getConfig().props.get(SemanticsProperties.Disabled);
        if (disabled != null) {
            return;
        }
        final SemanticsNode container = itemNode.getParent();
        if (container == null) return;
        if (container.getConfig().props.get(SemanticsProperties.VerticalScrollAxis) == null) return;

        ScrollAxisRange scrollAxisRange1 = (ScrollAxisRange) container.getConfig().props.get(SemanticsProperties.HorizontalScrollAxis);
        if (scrollAxisRange1 != null && (scrollAxisRange1.rowCount < 0 || scrollAxisRange1.columnCount < 0)) return;

        if (!itemNode.getConfig().props.containsKey(SemanticsProperties.Selected)) return;

        ArrayList<SemanticsNode> selectedChildren = new ArrayList<>();
        // Children are fetched with flag value 4 and filtered to those carrying Selected; only
        // these siblings take part in the index and alignment check.
        final List children = SemanticsNode.getChildren(container, 4);
        final int childCount = children.size();
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            final SemanticsNode node = (SemanticsNode) children.get(i);
            if (node.getConfig().props.containsKey(SemanticsProperties.Selected)) {
                selectedChildren.add(node);
                if (node.layoutNode.getDepth() < itemNode.layoutNode.getDepth()) index++;
            }
        }
        // No selectable siblings means there is nothing to lay out, so no result is set.
        if (selectedChildren.isEmpty()) return;
        boolean aligned = isNearlyAligned(selectedChildren);

        // When isNearlyAligned is true, index goes into the third argument of ScriptResult.create
        // and the first is 0; otherwise index goes first and the third is 0. For example, with
        // index 2 and aligned nodes the call is create(selected, 0, 1, 2, 1).
        int i = aligned ? 0 : index;
        int j = aligned ? index : 0;
        Boolean selected = (Boolean) itemNode.getConfig().props.get(SemanticsProperties.Selected);
        // A Selected key whose value is null is reported as not selected.
        if (selected == null) {
            selected = false;
        }
        receiver.setResult(ScriptResult.create(selected, i, 1, j, 1));
    }

    // Sums the center distances of neighbouring nodes and tells whether they spread more horizontally than vertically.
    public static final boolean isNearlyAligned(final ArrayList<SemanticsNode> arrayList) {
        // Fewer than two nodes gives no neighbour pairs, so the method returns true. With n nodes
        // there are n - 1 deltas, at least one here.
        if (arrayList.size() >= 2) {
            final List deltas;
            if (arrayList.size() != 0 && arrayList.size() != 1) {
                final ArrayList<Offset> list = new ArrayList<>();
                deltas = list;
                SemanticsNode previous = arrayList.get(0);
                final int lastIndex = TodoKt.lastIndex(arrayList);
                int i = 0;
                while (i < lastIndex) {
                    i++;
                    SemanticsNode current = arrayList.get(i);
                    // Each pair contributes the absolute x and y differences of the two bounds
                    // centers, combined by PointUtils.hypot into an Offset.
                    final long hypot = PointUtils.hypot(
                            Math.abs(Offset.xOf(previous.getBoundsInRoot().getCenter()) - Offset.xOf(current.getBoundsInRoot().getCenter())),
                            Math.abs(Offset.yOf(previous.getBoundsInRoot().getCenter()) - Offset.yOf(current.getBoundsInRoot().getCenter())));
                    list.add(new Offset(hypot));
                    previous = current;
                }
            } else {
                deltas = EmptyList.INSTANCE;
            }
            long a;
            // A single delta is used as it is; several are summed with Offset.plus from the first
            // onward.
            if (((Collection) deltas).size() == 1) {
                a = ((Offset) ListUtils.first(deltas)).packedValue;
            } else {
                if (deltas.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object o2 = ListUtils.first(deltas);
                final int lastIndex2 = TodoKt.lastIndex(deltas);
                for (int k = 1; k <= lastIndex2; ++k) {
                    final long a2 = ((Offset) deltas.get(k)).packedValue;
                    final long a3 = Offset.plus(((Offset) o2).packedValue, a2);
                    o2 = new Offset(a3);
                }
                a = ((Offset) o2).packedValue;
            }
            final float x = Offset.xOf(a);
            // Returns true only when the summed y component is strictly below the x component.
            // Equal components, for example x = y = 10, return false.
            if (!(Offset.yOf(a) < x)) {
                return false;
            }
        }
        return true;
    }


    public static void setDrawableTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /**
     * Builds a SRC_ATOP tint filter. On API 29 and above it goes through the BlendMode wrapper and
     * ColorFilterFactory; below that it uses PorterDuffColorFilter. It returns null only when the
     * blend mode conversion gives null.
     */
    public static ColorFilter createTintFilter(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            Object blendMode = BlendModeWrapper.toBlendMode(BlendModeValue.SRC_ATOP);
            if (blendMode != null) {
                return ColorFilterFactory.create(color, blendMode);
            }
        } else {
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
            if (mode != null) {
                return new PorterDuffColorFilter(color, mode);
            }
        }
        return null;
    }

    public abstract void onFailure(Throwable th);

    public abstract void handleEvent(UiState uiState);

    public abstract void bindItem(MultiHolder multiHolder, ItemSpec itemSpec);

    public abstract Provider lookupProvider(String str);



    public static ViewFinder sessionHolder;
    public static TutoCardStyle cacheHolder;
    public static HelpState activityHolder;



    /**
     * Works like a lenient string formatter. Each argument is replaced in the caller's args array
     * by its string form: null becomes "null", and a toString that throws is logged and replaced
     * with "<Class@hash threw ExceptionClass>". Only "%s" is recognised as a placeholder. For
     * example, "x=%s" with args [1, 2, 3] gives "x=1 [2, 3]", and "a %s b %s" with args [1] gives
     * "a 1 b %s".
     */
    public static String formatMessage(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            final Object obj = args[i];
            String string;
            if (obj == null) {
                string = "null";
            } else {
                try {
                    string = obj.toString();
                } catch (Exception ex) {
                    final String name = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(name), ex);
                    string = "<" + name + " threw " + ex.getClass().getName() + ">";
                }
            }
            args[i] = string;
        }
        // The initial capacity guesses 16 characters per argument on top of the template length;
        // this only sizes the buffer and does not limit output.
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int templateStart = 0;
        int i = 0;
        int placeholderStart;
        // Placeholders are consumed left to right; once the arguments run out, remaining "%s"
        // sequences are copied literally by the append after the loop.
        while (i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }


    /**
     * Appends index to prefix only for positive indexes, so ("item", 3) gives "item3". Zero or a
     * negative index logs a warning with the prefix and returns an empty string.
     */
    public static String prefixWithIndex(String prefix, int index) {
        if (index > 0) {
            return prefix + index;
        } else {
            Operations.warn("index out of range for prefix", prefix);
            return "";
        }
    }


    /**
     * Skippable composable that shows label and icon inside the placeholder card. It also
     * registers itself for restart with the original n.
     */
    public static final void showMessageWithIcon(final String label, final IconPainter icon, Composer composer, int n) {
        Intrinsics.checkNotNullParameter("message", label);
        composer.startRestartGroup(797506865);
        // The changed bits record the label in the low pair (4 changed, 2 same) and the icon in
        // the 0x30 pair (32 changed, 16 same).
        int n2 = (composer.changed(label) ? 4 : 2) | n | (composer.changed(icon) ? 32 : 16);

        // Masking with 0x5B and comparing to 0x12 means both parameters are reported unchanged;
        // only then, and only while the composer is skipping, is the body skipped.
        if ((n2 & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            showPlaceholder(ComposableLambdaKt.composableLambda(composer, 1046234693, true, new v_2(icon, n2, label, 4)), composer, 6);
        }

        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        // The restart lambda receives the caller's original n, not n2, so a recomposition
        // recomputes the changed bits itself.
        endRestartGroup.updateScope(new ContentLambda(label, icon, n, 11));
    }



    /**
     * Skippable composable that shows only the message text inside the placeholder card, following
     * the same changed-bit pattern as showMessageWithIcon for its single parameter.
     */
    public static final void showLabel(final String s, Composer composer, int v) {
        Intrinsics.checkNotNullParameter("message", s);

        composer.startRestartGroup(879293733);
        final int n2 = (composer.changed(s) ? 4 : 2) | v;
        // 0xB masked to 0x2 means the string is reported unchanged, so the body may be skipped.
        if ((n2 & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            showPlaceholder(ComposableLambdaKt.composableLambda(composer, 1115473721, true, new LoadingIndicatorLambda(s, n2, 0, (byte) 0)),
                    composer, 6);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.updateScope(new LabelLambda(v, 14, s));
    }

    /**
     * Draws the shared rounded card for the two message composables. It uses rounded corners of
     * 12, the current palette's surface color and ColorPalette.COLOR_FFFFFFFF, and places
     * function2 as its content.
     */
    public static final void showPlaceholder(final ComposableLambda function2, Composer composer, final int n) {
        composer.startRestartGroup(-803801958);

        // 0x30 is forced into n before masking, so the skip test depends only on the bits the
        // caller passed for function2.
        if (((n | 0x30) & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconComposables.Icon(androidx.compose.foundation.layout.b_2.d(Modifier.Companion, 16), null, IconSize.rounded(12),
                    ThemeKt.currentPalette(composer).surface,
                    ColorPalette.COLOR_FFFFFFFF, 0, function2,
                    composer, 14352822);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup == null) {
            return;
        }
        // Restart uses the same lambda and the original n, so the card recomposes with identical
        // content.
        endRestartGroup.updateScope(new t0_2(function2, n, 1));
    }


    /**
     * Unlike the other message composables, it computes the string's changed bit only when the
     * caller left bits 0xE at zero, trusting bits the caller already supplied.
     */
    public static final void showTextLabel(final String s, Composer composer, int n) {


        composer.startRestartGroup(225161922);

        int n2;
        if ((n & 0xE) == 0x0) {
            n2 = (n | (composer.changed(s) ? 4 : 2));
        } else {
            n2 = n;
        }

        boolean b = (n2 & 0xB) != 0x2 || !composer.getSkipping();
        if (!b) {
            composer.skipToGroupEnd();
        } else {
            // The values 15 and 20 are packed by AppUtilsKt.packIntAsFloatBits before going into
            // the text style, together with weight 400 and ColorPalette.COLOR_FFFFFFFF.
            final long dp = AppUtilsKt.packIntAsFloatBits(15);
            final long dp2 = AppUtilsKt.packIntAsFloatBits(20);
            final FontWeight fontWeight = new FontWeight(400);
            final long swatch08 = ColorPalette.COLOR_FFFFFFFF;
            final TextStyleValue textStyleValue = new TextStyleValue(swatch08, dp, fontWeight, 0L, 0, dp2, 16646136);
            // Only bits 0xE, the string's changed state, are forwarded to Text as its own
            // first-parameter bits.
            TextComposables.Text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleValue, composer,
                    n2 & 0xE, 0, 65534);
        }

        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        // The restart scope gets the caller's original n, so the changed test runs again on
        // recomposition.
        endRestartGroup.updateScope(new LoadingIndicatorLambda(s, n, 1, (byte) 0));
    }


    /**
     * Combines two text offsets found through computeLineOffset, one for each rectangle. If either
     * is unspecified, the whole result is UnspecifiedValue.UNSPECIFIED. Otherwise the high 32 bits
     * of the first result and the low 32 bits of the second are packed into one value with
     * RangeUtils.packRange.
     */
    public static final long getVisibleSpan(final LayoutInput layoutInput1, final BoundsRect layoutCoordinate1,
                                       final BoundsRect layoutCoordinate2, final int n) {
        final long computeLineOffset = computeLineOffset(layoutInput1, layoutCoordinate1, n);
        if (UnspecifiedValue.isUnspecified(computeLineOffset)) return UnspecifiedValue.UNSPECIFIED;

        final long computeLineOffset2 = computeLineOffset(layoutInput1, layoutCoordinate2, n);
        if (UnspecifiedValue.isUnspecified(computeLineOffset2)) return UnspecifiedValue.UNSPECIFIED;

        final int n2 = (int) (computeLineOffset >> 32);
        final int min = Math.min(n2, n2);
        final int n3 = (int) (computeLineOffset2 & 0xFFFFFFFFL);
        return RangeUtils.packRange(min, Math.max(n3, n3));
    }


    /**
     * Despite its name, it tests for a change of text direction at offset n. Inside a line it
     * compares the right-to-left flag at n with that at n - 1. At a line start or end it compares
     * the paragraph direction with the flag at n.
     */
    public static final boolean isWordBoundary(final TextLayout textLayout, final int n) {
        final int lineForOffset = textLayout.getLineForOffset(n);
        if (n != textLayout.getLineStart(lineForOffset) && n != textLayout.getLineEnd(lineForOffset, false)
                ? textLayout.isRtlAt(n) != textLayout.isRtlAt(n - 1)
                : textLayout.getParagraphDirection(n) != textLayout.isRtlAt(n)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the line under position n, or -1 when the point is outside that line. The vertical
     * band is the line's top and bottom widened by the requester's tolerance, and the horizontal
     * band runs from -tolerance to the layout width plus tolerance. A null requester means zero
     * tolerance. For example, with tolerance 0, an x of -1 gives -1 even when y falls on a line.
     */
    public static final int findLineAt(final TextLayoutResult textLayoutResult, final long n, final SlotOffset layoutRequester) {
        float f;
        if (layoutRequester != null) {
            f = layoutRequester.getTolerance();
        } else {
            f = 0.0f;
        }
        final int line = textLayoutResult.getLineForVerticalPosition(Offset.yOf(n));
        if (Offset.yOf(n) < textLayoutResult.getLineTop(line) - f || Offset.yOf(n) > textLayoutResult.getLineBottom(line) + f ||
                Offset.xOf(n) < -f || Offset.xOf(n) > textLayoutResult.width + f) {
            return -1;
        }
        return line;
    }

    /**
     * Needs both a laid-out text result and layout coordinates, otherwise it returns
     * UnspecifiedValue.UNSPECIFIED. The rectangle is translated by coordinates.positionOf(0L)
     * before the offset is looked up, with n and TextDirection.CONTAINS_CENTER.
     */
    public static final long computeLineOffset(final LayoutInput layoutInput, final BoundsRect layoutCoordinate, final int n) {
        final TextLayoutHolder layoutHolder = layoutInput.getLayoutResult();
        TextLayoutResult textLayout;
        if (layoutHolder != null) {
            textLayout = layoutHolder.layout.textLayout;
        } else {
            textLayout = null;
        }

        final LayoutCoordinates coordinates = layoutInput.getLayoutCoordinates();
        if (textLayout == null || coordinates == null) {return UnspecifiedValue.UNSPECIFIED;}

        return textLayout.getOffsetForPosition(layoutCoordinate.translate(coordinates.positionOf(0L)), n, TextDirection.CONTAINS_CENTER);
    }

    public static final boolean isPunctuation(final int n) {
        final int type = Character.getType(n);
        // These type codes are Java's seven punctuation categories: 20 dash, 21 start, 22 end, 23
        // connector, 24 other, 29 initial quote and 30 final quote.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    // True when every corner uses the same radius on both axes.
    public static final boolean hasEqualBounds(final CornerRadii radius) {
        // Each corner stores two packed floats; every one of the eight values must equal the first
        // float of topLeft.
        return PackedFloats.firstFloat(radius.topLeft) == PackedFloats.secondFloat(radius.topLeft) &&
                PackedFloats.firstFloat(radius.topLeft) == PackedFloats.firstFloat(radius.bottomLeft) &&
                PackedFloats.firstFloat(radius.topLeft) == PackedFloats.secondFloat(radius.bottomLeft) &&
                PackedFloats.firstFloat(radius.topLeft) == PackedFloats.firstFloat(radius.bottomRight) &&
                PackedFloats.firstFloat(radius.topLeft) == PackedFloats.secondFloat(radius.bottomRight) &&
                PackedFloats.firstFloat(radius.topLeft) == PackedFloats.firstFloat(radius.topRight) &&
                PackedFloats.firstFloat(radius.topLeft) == PackedFloats.secondFloat(radius.topRight);
    }


    public static final boolean isWhitespace(final int n) {
        // Character.isWhitespace does not count U+00A0 (160, no-break space), so it is added
        // explicitly.
        return Character.isWhitespace(n) || n == 160;
    }

    /**
     * A subset of isWhitespace that excludes line separators (type 13), paragraph separators (type
     * 14) and '\n' (10). For example, ' ', '\t' and U+00A0 give true, while '\n' gives false.
     */
    public static final boolean isBreakingSpace(final int n) {
        final boolean b = isWhitespace(n);
        boolean b2 = false;
        if (b) {
            final int type = Character.getType(n);
            if (type != 14 && type != 13 && n != 10) {
                b2 = true;
            }
        }
        return b2;
    }

    /**
     * Picks a label and colors for a list of type strings by checking, in fixed priority, image,
     * video, downloaded and then application. The first category that any string contains wins.
     * For example, ["application/pdf", "image/png"] gives the image label. Matching is
     * case-sensitive against the lowercase token, so "IMAGE/PNG" matches nothing and falls through
     * to the other label. Each element is cast to String.
     */
    public static final TypeItem attachmentTypeLabel(final List list, Composer composer) {

        Intrinsics.checkNotNullParameter("types", list);
        composer.startReplaceableGroup(15200338);
        final Iterable list2 = list;
        // An empty collection skips the loop; any non-Collection iterable is always iterated.
        if (!(list2 instanceof Collection) || !((Collection) list2).isEmpty()) {
            for (final Object type : list2) {
                final String image = "IMAGE".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", image);
                if (((String) type).contains(image)) {
                    composer.startReplaceableGroup(-1503611803);
                    final TypeItem typeItem = new TypeItem(R.string.attachment_type_image,
                            ThemeKt.currentPalette(composer).imageAccent, ThemeKt.currentPalette(composer).imageBackground);
                    // Both the branch group and the outer group opened at the start are closed
                    // before the early return, keeping the composer's groups balanced.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    return typeItem;
                }
            }
        }
        if (!(list2 instanceof Collection) || !((Collection) list2).isEmpty()) {
            for (final Object type2 : list2) {
                final String video = "VIDEO".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", video);
                if (((String) type2).contains(video)) {
                    composer.startReplaceableGroup(-1503611510);
                    final TypeItem typeItem2 = new TypeItem(R.string.attachment_type_video,
                            ThemeKt.currentPalette(composer).videoAccent, ThemeKt.currentPalette(composer).videoBackground);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    return typeItem2;
                }
            }
        }
        if (!(list2 instanceof Collection) || !((Collection) list2).isEmpty()) {
            for (final Object type3 : list2) {
                final String downloaded = "DOWNLOADED".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", downloaded);
                if (((String) type3).contains(downloaded)) {
                    composer.startReplaceableGroup(-1503611224);
                    final TypeItem typeItem3 = new TypeItem(R.string.attachment_filter_status_downloaded,
                            ThemeKt.currentPalette(composer).downloadedAccent, ThemeKt.currentPalette(composer).downloadedBackground);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    return typeItem3;
                }
            }
        }
        if (!(list2 instanceof Collection) || !((Collection) list2).isEmpty()) {
            for (final Object type4 : list2) {
                final String application = "APPLICATION".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", application);
                if (((String) type4).contains(application)) {
                    composer.startReplaceableGroup(-1503610914);
                    final TypeItem typeItem4 = new TypeItem(R.string.attachment_type_document,
                            ThemeKt.currentPalette(composer).documentAccent, ThemeKt.currentPalette(composer).documentBackground);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    return typeItem4;
                }
            }
        }
        // Fallback when no category matched. Its background is the palette's other background at
        // alpha 0.2.
        composer.startReplaceableGroup(-1503610629);
        final TypeItem typeItem5 =
                new TypeItem(R.string.attachment_type_other,
                        ThemeKt.currentPalette(composer).otherAccent,
                        ColorUtils.copyWithAlpha(ThemeKt.currentPalette(composer).otherBackground, 0.2f));
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return typeItem5;
    }


    /**
     * Divides by 1024 until the value is below 1024 or the unit reaches TB, then truncates to an
     * int. For example, 1536 gives "1KB", 1048575 gives "1023KB", and 0 or any negative value
     * gives a byte count such as "-5B".
     */
    public static final String formatFileSize(final int n) {
        final float n2 = n;
        final String[] array = {"B", "KB", "MB", "GB", "TB"};
        int n3 = 0;
        float n4 = n2;
        while (n4 >= 1024.0f && n3 < 4) {
            n4 /= 1024.0f;
            ++n3;
        }
        // String.format uses the default locale, which decides the digits printed for %d.
        return String.format("%d%s", Arrays.copyOf(new Object[]{Integer.valueOf((int) n4), array[n3]}, 2));
    }

    /**
     * Reformats a "yyyy-MM-dd'T'HH:mm:ss" string as "dd/MM/yyyy" in the default locale.
     * SimpleDateFormat.parse(String) reads from the start and ignores trailing text such as
     * fractional seconds or a zone suffix. A parse failure is rethrown through rethrow as the
     * original ParseException, unwrapped.
     */
    public static final String formatIsoDate(final String s) {
        try {
            Intrinsics.checkNotNullParameter("isoDateString", s);
            final Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(s);
            if (parse == null) {
                return s;
            }
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            final String format = simpleDateFormat.format(parse);
            Intrinsics.checkNotNullExpressionValue("format(...)", format);
            return format;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A non-null function1 always decides the text. Without it, null is appended as "null" by
     * StringBuilder, CharSequence values and Characters are appended directly, and anything else
     * goes through String.valueOf.
     */
    public static void appendValue(final StringBuilder appendable, final Object o, final Function1 function1) throws IOException {
        if (function1 != null) {
            appendable.append((CharSequence) function1.invoke(o));
        } else if (o == null || o instanceof CharSequence) {
            appendable.append((CharSequence) o);
        } else if (o instanceof Character) {
            appendable.append(((Character) o).charValue());
        } else {
            appendable.append((CharSequence) String.valueOf(o));
        }
    }

    /**
     * getChildAt returns null for an out-of-range index, which is turned into an
     * IndexOutOfBoundsException that includes the child count.
     */
    public static final View getChildOrThrow(final ViewGroup viewGroup, final int n) {

        final View child = viewGroup.getChildAt(n);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + n + ", Size: " + viewGroup.getChildCount());
        }
        return child;
    }

    /**
     * Casts both listeners to ClientCallbacks before delegating, so a listener of another type
     * fails with ClassCastException.
     */
    public Client createClient(Context context, Looper looper, ViewBinding callback, Object options, ConnectionCallbacks connectedListener, ConnectionFailedListener connectionFailedListener) {
        return buildClient(context, looper, callback, options, (ClientCallbacks) connectedListener, (ClientCallbacks) connectionFailedListener);
    }

    /**
     * The default throws; a subclass must override it for createClient to work.
     */
    public Client buildClient(Context context, Looper looper, ViewBinding callback, Object options, ClientCallbacks connectedListener, ClientCallbacks connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public static final Point getScreenLocation(final View view) {
        Intrinsics.checkNotNullParameter("<this>", view);
        // getLocationOnScreen fills x and y into this two-element array.
        final int[] array = { 0, 0 };
        view.getLocationOnScreen(array);
        return new Point(array[0], array[1]);
    }

    /**
     * Queues the attribute as a "TRACK_ATTRIBUTE" event on the primary SDK instance's task
     * handler. Any throwable from looking up the handler or submitting is logged through the
     * holder's SDK logger instead of reaching the caller.
     */
    public static void trackAttribute(final Context context, final Attribute attribute, final SdkInstance instance) {
        final SdkComponentHolder holder = SdkAccess.getComponentHolder(instance);
        try {
            final ComponentHolder2 componentHolder = holder.handler;
            ((SdkInstance) componentHolder.primary).taskHandler.submit(new EventRequest("TRACK_ATTRIBUTE", false, new AttributeTask(componentHolder, context, attribute, 0)));
        }
        catch (Throwable t) {
            holder.sdkInstance.logger.log(1, t, new SdkErrorCallback(15, holder));
        }
    }

    /**
     * s is the name, s2 the value and s3 the instance id. An unknown id returns silently, and the
     * attribute type is derived from the value by CommonUtils.attributeType.
     */
    public static void trackEvent(final Context context, final String s, final String s2, final String s3) {
        Intrinsics.checkNotNullParameter("name", s);
        Intrinsics.checkNotNullParameter("value", s2);
        final SdkInstance sdkInstance = SdkInstanceRegistry.getInstance(s3);
        if (sdkInstance == null) {
            return;
        }
        trackAttribute(context, new Attribute(CommonUtils.attributeType(s2), s2, s), sdkInstance);
    }

    /**
     * Moves the WorkManager database and its companion files from the database directory into the
     * no-backup directory. Nothing happens when the main database file does not exist.
     */
    public static final void migrateWorkDatabase(final Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        final File databasePath = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", databasePath);
        if (!databasePath.exists()) {
            return;
        }
        androidx.work.Logger.get().debug(EnrollmentEventTask.TAG, "Migrating WorkDatabase to the no-backup directory");
        final File databasePath2 = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", databasePath2);
        final File file = new File(NoBackupPaths.INSTANCE.getNoBackupDir(context), "androidx.work.workdb");
        final String[] database_FILES = EnrollmentEventTask.DATABASE_FILES;
        final int mapCapacity = MapUtils.mapCapacity(database_FILES.length);
        // Each suffix in DATABASE_FILES is appended to both the source and destination paths,
        // pairing companion files one to one; the capacity never drops below 16.
        Map destMap = new LinkedHashMap<File, File>(mapCapacity < 16 ? 16 : mapCapacity);
        for (final String str : database_FILES) {
            destMap.put(new File(databasePath2.getPath() + str),
                    new File(file.getPath() + str));
        }
        final Map singletonMap;
        // When no suffixes are defined, only the main file moves. Otherwise the main pair is added
        // after the suffix pairs, so companions are renamed first.
        if (destMap.isEmpty()) {
            singletonMap = Collections.singletonMap(databasePath2, file);
            Intrinsics.checkNotNullExpressionValue("singletonMap(...)", singletonMap);
        }
        else {
            final LinkedHashMap copy = new LinkedHashMap<File, File>(destMap);
            singletonMap = copy;
            copy.put(databasePath2, file);
        }
        for (final Map.Entry<File, File> entry : ((Map<File, File>) singletonMap).entrySet()) {
            final File file2 = entry.getKey();
            final File file3 = entry.getValue();
            // Missing sources are skipped. An existing destination is overwritten after a warning,
            // and a failed rename is only logged, so migration continues with the next file.
            if (file2.exists()) {
                String s;
                if (file3.exists()) {
                    androidx.work.Logger.get().warning(EnrollmentEventTask.TAG, "Over-writing contents of " + file3);
                }
                if (file2.renameTo(file3)) {
                    s = "Migrated " + file2 + "to " + file3;
                }
                else {
                    s = "Renaming " + file2 + " to " + file3 + " failed";
                }
                androidx.work.Logger.get().debug(EnrollmentEventTask.TAG, s);
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping, because the cast to T is erased. The
     * RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees the
     * path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
