/*
 * A single three-argument function object whose caseIndex picks one of eight unrelated bodies,
 * casting the two captured values to whatever that case needs. Case 0 picks a pager snap bound
 * from fling velocity and page offset. Cases 1, 3, 5 and 6 are composable bodies that read and
 * write the Composer's remembered slots in a fixed order. Case 2 shows a snackbar, case 4 puts a
 * resolved typeface span on text, and the last case forwards drag deltas to a channel drained by a
 * coroutine. Every case casts its arguments to the types it expects, so a caller passing the wrong
 * types gets a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.apppassword.compose

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch2.DispatchTask
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import io.solvevia.android.R
import kotlin.jvm.internal.Lambda

/**
 * caseIndex is fixed at construction, and the secondary constructor always builds case 3 from the
 * app bar's navigation icon and actions.
 */
class AppPasswordComposeLambda(val caseIndex: Int, val captured1: Any?, val captured2: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    constructor(navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>) : this(3, navigationIcon, actions)
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? = when (caseIndex) {
        0 -> {
            // The three arguments are the fling velocity and the lower and upper candidate bounds,
            // and the result is always one of those two bounds.
            val flingVelocity = (o1 as Number).toFloat()
            var lowerBound = (o2 as Number).toFloat()
            val upperBound = (o3 as Number).toFloat()
            val state = captured1 as PagerState
            val layoutDirection = captured2 as LayoutDirection
            // Horizontal pagers in right-to-left layouts invert isReverse, so the tests below work
            // in visual direction.
            val reverse = if (state.layoutInfo().orientation == Orientation.Vertical) {
                state.isReverse()
            } else when (layoutDirection) {
                LayoutDirection.Ltr -> state.isReverse()
                LayoutDirection.Rtl -> !state.isReverse()
            }
            val pageSize = state.layoutInfo().pageSize
            // value is the current offset measured in pages, and a zero page size yields 0 rather
            // than dividing by zero. overflow keeps only the fractional part, so 2.7 gives 0.7.
            val value = if (pageSize == 0) {
                0f
            } else {
                state.pageOffsetDistance() / pageSize
            }
            val overflow = value - value.toInt()
            // 0: slower than the fling threshold, 1: forward fling, 2: backward fling
            var direction = 0
            // A velocity whose magnitude reaches MinFlingVelocity in pixels counts as a fling, and
            // a positive velocity counts as forward.
            if (!(Math.abs(flingVelocity) < with(state.density) { MinFlingVelocity.toPx() })) {
                direction = if (flingVelocity > 0f) 1 else 2
            }
            if (direction == 0) {
                // A slow release passes through three tests in order. Past half a page, upperBound
                // is taken only when reversed. Otherwise, an offset at least
                // min(DefaultPositionThreshold in px, half a spaced page) divided by the spaced
                // page takes it only when not reversed: a 100 px threshold on a 1000 px page gives
                // 0.1, so an offset of 0.3 picks upperBound. Failing both, the bound with the
                // smaller magnitude wins, and ties go to upperBound.
                if (if (Math.abs(overflow) > 0.5f) reverse
                    else if (Math.abs(value) >= Math.abs(Math.min(with(state.density) { DefaultPositionThreshold.toPx() }, state.pageSizeWithSpacing() / 2f) / state.pageSizeWithSpacing())) !reverse
                    else !(Math.abs(lowerBound) < Math.abs(upperBound))
                ) {
                    lowerBound = upperBound
                }
            } else if (direction != 1) {
                if (direction != 2) {
                    lowerBound = 0f
                }
            } else {
                // A forward fling always snaps to upperBound, while a backward fling leaves
                // lowerBound as it was.
                lowerBound = upperBound
            }
            lowerBound
        }
        1 -> {
            o1 as Modifier
            val composer = o2 as Composer
            (o3 as Number).toInt()
            // Case 1 builds a magnifier modifier. Remembered slots are read in the same order on
            // every composition, so adding or removing a remember here would shift every later
            // slot.
            composer.startReplaceableGroup(759876635)
            val targetCalculation = captured1 as () -> Offset
            var derived = composer.rememberedValue()
            if (derived === Composer.Empty) {
                // The derived state is created once and recomputes only when state read inside
                // targetCalculation changes.
                derived = derivedStateOf(targetCalculation)
                composer.updateRememberedValue(derived)
            }
            val target = derived as State<Offset>
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // The Animatable starts at the target's current value and is kept across
                // recompositions, while only the effect is rebuilt if the Animatable's instance
                // changes.
                remembered = Animatable(target.value, MagnifierVectorConverter, MagnifierVisibilityThreshold)
                composer.updateRememberedValue(remembered)
            }
            val animatable = remembered as Animatable<Offset, AnimationVector2D>
            val animatableChanged = composer.changedInstance(animatable)
            var effect = composer.rememberedValue()
            if (animatableChanged || effect === Composer.Empty) {
                effect = EffectLambda(target, animatable, null, 22)
                composer.updateRememberedValue(effect)
            }
            // The effect receives both the target state and the Animatable.
            launchedEffect(Unit, composer, effect as Function2<*, *, *>)
            val animatedState = animatable.asState()
            val magnifier = captured2 as (() -> Any?) -> Any?
            val stateChanged = composer.changed(animatedState)
            var position = composer.rememberedValue()
            if (stateChanged || position === Composer.Empty) {
                // The position lambda is rebuilt only when animatedState changes, and captured2
                // turns it into the returned Modifier.
                position = ValueLambda(animatedState, 0)
                composer.updateRememberedValue(position)
            }
            val result = magnifier(position as () -> Any?) as Modifier
            composer.endReplaceableGroup()
            result
        }
        2 -> {
            val data = o1 as SnackbarMessage
            val composer = o2 as Composer
            (o3 as Number).toInt()
            val message = data.message
            // Case 2 shows the message with a localized retry label, and the action is a
            // DispatchTask over the captured state and web view activity.
            val retry = stringResource(R.string.webview_google_retry, composer)
            val state = captured1 as State<*>
            val activity = captured2 as AppPasswordWebViewActivity
            executeQuery(message, retry, DispatchTask(28, state, activity), composer, 0)
            Unit
        }
        3 -> {
            val rowScope = o1 as RowScope
            val composer = o2 as Composer
            val changed = (o3 as Number).toInt()
            val verticalAlignment = Alignment.CenterVertically
            val navigationIcon = captured1 as Function2<*, *, *>?
            // Skips the body when the scope is unchanged and the composer is skipping
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Without a navigation icon, only a fixed spacer is emitted in its slot.
                if (navigationIcon == null) {
                    composer.startReplaceableGroup(1108907693)
                    spacer(NoIconSpacerModifier, composer)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1108973289)
                    val iconRowModifier = IconRowModifier
                    val iconMeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val iconKeyHash = composer.compoundKeyHash
                    val iconLocals = composer.currentCompositionLocalMap
                    val iconModifier = composer.materialize(iconRowModifier)
                    // A new layout node is created while inserting and the existing one is reused
                    // otherwise. The measure policy, locals, key hash and modifier are then
                    // written onto it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(iconMeasurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    setNodeValue(iconLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setIconKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered hash
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
                        applyCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setIconKeyHash)
                    }
                    setNodeValue(iconModifier, composer, ComposeUiNode.SetModifier)
                    val iconAlpha = LocalContentAlpha
                    val iconColor = composer.consume(LocalContentColor)
                    compositionLocalProvider(
                        iconAlpha.provides(if (if (composer.consume(LocalColors).isLight) iconColor.luminance() > 0.5 else iconColor.luminance() < 0.5) 1.0f else 0.87f),
                        navigationIcon,
                        composer,
                        8
                    )
                    composer.endNode()
                    composer.endReplaceableGroup()
                }
                // weight(1f) gives the title row all width left after the unweighted children, so
                // the actions keep their natural width.
                val titleModifier = with(rowScope) { Modifier.fillMaxHeight(1f).weight(1f) }
                val titleMeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val titleKeyHash = composer.compoundKeyHash
                val titleLocals = composer.currentCompositionLocalMap
                val materializedTitleModifier = composer.materialize(titleModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                setNodeValue(titleMeasurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                setNodeValue(titleLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setTitleKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                    applyCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setTitleKeyHash)
                }
                setNodeValue(materializedTitleModifier, composer, ComposeUiNode.SetModifier)
                // The title content is drawn with the theme's h6 text style.
                provideTextStyle(composer.consume(LocalTypography).h6, trackedComposableLambda(-1654084516, composer, TitleLambda(2, 7)), composer, 48)
                composer.endNode()
                val actionsAlpha = LocalContentAlpha
                val actionsColor = composer.consume(LocalContentColor)
                // The actions use the same luminance rule as the icon but with lower alphas, 0.74f
                // or 0.6f.
                val mediumAlpha = actionsAlpha.provides(if (if (composer.consume(LocalColors).isLight) actionsColor.luminance() > 0.5 else actionsColor.luminance() < 0.5) 0.74f else 0.6f)
                val actions = captured2 as Function3<*, *, *, *>
                compositionLocalProvider(mediumAlpha, trackedComposableLambda(2129753671, composer, ActionsLambda(17, actions)), composer, 56)
            }

            Unit
        }
        4 -> {
            val spanStyle = o1 as SpanStyle
            val start = (o2 as Number).toInt()
            val end = (o3 as Number).toInt()
            // Case 4 resolves the span's font and attaches it over start to end. A missing weight,
            // style or synthesis falls back to FontWeight.Normal, 0 and 1 respectively.
            val spannable = captured1 as Spannable
            val resolver = captured2 as TypefaceResolverLambda
            val fontFamily = spanStyle.fontFamily
            val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle = spanStyle.fontStyle?.value ?: 0
            val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
            val intrinsics = resolver.intrinsics as AndroidParagraphIntrinsics
            val result = (intrinsics.fontFamilyResolver as FontFamilyResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
            // A result that is not a TypefaceResult is wrapped in a TypefaceTracker chained to the
            // tracker previously stored on the intrinsics. That tracker's typeface is then used.
            val typeface = if (result !is TypefaceResult) {
                val previous = intrinsics.typefaceTracker
                val tracker = TypefaceTracker(result, previous)
                intrinsics.typefaceTracker = tracker
                tracker.typeface as Typeface
            } else {
                result.value as Typeface
            }
            spannable.setSpan(MergedTextSpan(1, typeface), start, end, 33)
            Unit
        }
        5 -> {
            o1 as Modifier
            val composer = o2 as Composer
            (o3 as Number).toInt()
            composer.startReplaceableGroup(-353972293)
            // In case 5, the indication modifier is rebuilt only when instanceFor returns a
            // changed instance.
            val instance = (captured1 as Indication).instanceFor(captured2 as InteractionSource, composer)
            val instanceChanged = composer.changed(instance)
            var indicationModifier = composer.rememberedValue()
            if (instanceChanged || indicationModifier === Composer.Empty) {
                indicationModifier = IndicationModifier(instance)
                composer.updateRememberedValue(indicationModifier)
            }
            val result = indicationModifier as IndicationModifier
            composer.endReplaceableGroup()
            result
        }
        6 -> {
            o1 as LayoutScope
            val composer = o2 as Composer
            if (((o3 as Number).toInt() and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ItemCollector()
                    composer.updateRememberedValue(remembered)
                }
                val collector = remembered as ItemCollector
                val builder = captured1 as ItemBuilder
                val itemState = captured2 as ItemState
                // The remembered collector outlives recompositions, so its items are cleared
                // before builder refills them; without this, each pass would append duplicates.
                collector.items.clear()
                builder.invoke(collector)
                collector.Content(itemState, composer, 0)
            }

            Unit
        }
        else -> {
            val down = o1 as PointerInputChange
            val change = o2 as PointerInputChange
            val overSlop = o3 as Offset
            val dragNode = captured1 as DragNode
            // The last case handles the start of a drag, and nothing happens unless jump accepts
            // the down event.
            if ((dragNode.jump as (Any?) -> Any?)(down) as Boolean) {
                if (!dragNode.flag) {
                    // The channel is created at most once. flag ensures the drag loop coroutine is
                    // launched only once while it stays set.
                    if (dragNode.pending == null) {
                        dragNode.pending = replaceAll(Int.MAX_VALUE, 0, 6)
                    }
                    dragNode.flag = true
                    CoroutineLauncher(dragNode.scope(), null, DragEventLoop(dragNode, null), 3)
                }
                CoroutineUtils.scroll(captured2 as PointerTracker, down)
                // The sent delta subtracts the touch slop from the position, so position (120, 40)
                // minus slop (8, 0) sends (112, 40). trySend never suspends, and its result is
                // ignored.
                val delta = change.position - overSlop
                dragNode.pending?.trySend(LoadingState(delta))
            }
            Unit
        }
    }
}
