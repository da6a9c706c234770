/*
 * A single function object stands in for many unrelated callbacks, picked by the integer kind
 * given at construction and applied to the target object. Each call to invoke casts its argument
 * and target to the types that kind expects, so one instance is tied to one kind and one kind of
 * target for its whole life. Most kinds push an observed value into views: they enable buttons,
 * show dialogs, fill feedback and cleaning screens, or turn filter chip clicks into view model
 * events. Other kinds build a cached border drawing, turn scroll deltas into integer positions,
 * convert Oklab vectors to colors, start liveData blocks or filter map entries. The two private
 * helpers do the longest work, for kinds 17 and 22, and collect is just another entry point to
 * invoke.
 */
package app.landing

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.o3_2
import androidx.cardview.widget.CardView
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.liveData
import androidx.lifecycle.m1_2
import androidx.lifecycle.viewModelScope
import analytics.EventAction
import events.EventCategory
import analytics.Origin
import analytics.Screen
import blocks.LaunchBlock
import chips.FilterChipClick
import choices.FilterCategory
import cleaning.AskFeedback
import cleaning.AskReview
import cleaning.BadgeVisibility
import cleaning.Cleaned
import cleaning.CleaningClickListener
import cleaning.CleaningFragment
import cleaning.CleaningIntent
import cleaning.CleaningState
import cleaning.CleaningViewModel
import cleaning.EmailDialogFragment
import cleaning.Fetching
import cleaning.HideProgress
import cleaning.NewSendersDetected
import cleaning.NewSendersReset
import cleaning.OpenSettings
import cleaning.Reconnect
import cleaning.RequestNotificationPermission
import cleaning.ResetAnimation
import cleaning.ReviewFlowCallback
import cleaning.ScanDone
import cleaning.ScanDoneEmpty
import cleaning.ShowCards
import cleaning.ShowEmailDialog
import cleaning.ShowNotificationPrompt
import cleaning.ShowSort
import cleaning.SortHighlighted
import cleaning.SwitchChanged
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.play.core.review.ReviewManagerFactory
import dialogs.OnboardingInfoDialog
import feedback.BadRatingState
import app.feedback2.FeedbackClickListener
import app.feedback2.FeedbackBottomSheet as FeedbackDialogFragment
import feedback.FeedbackErrorState
import feedback.FeedbackHappyState
import feedback.FeedbackLoadingState
import feedback.FeedbackMixedState
import feedback.FeedbackSadState
import feedback.FeedbackState
import feedback.GoodRatingState
import feedback.SadThanksState
import files.AttachmentsViewModel
import files.ShowMultiSelectFilter
import files.ShowSingleSelectFilter
import filter.AttachmentFilter
import filter.AttachmentFilterDefaults
import filter.AttachmentFilterType
import io.solvevia.android.R
import com.albenor.auth.presentation.customviews.ProgressButton
import io.solvevia.android.view.home.BannerContainerView
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.landing.LandingActivityE
import io.solvevia.android.view.landing.onboarding.OnboardingActivity
import io.solvevia.android.view.landing.onboarding.OnboardingActivityB
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC
import io.solvevia.android.view.landing.onboarding.OnboardingActivityD
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE
import kotlin.jvm.internal.Lambda
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import message.MessageBinding
import app.ui.base.BaseActivity
import prompt.PromptBinding
import query.Query
import query.QueryViewModel
import review.ReviewFlowListener
import sorting.SortDialogFragment
import sortbar.SortBarBinding
import app.helpers.AppUtils.fillPlaceholders as formatPlaceholders
import timber.log.Timber
import util.isFeedbackSuppressed

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object
 * the selected behaviour works on.
 */
class StateCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Sets kind to 2 and stores focusManager as the target, so invoke later casts it to b_2 and
     * calls its a method.
     */
    constructor(owner: c2.o_2, focusManager: h1.g_2) : this(2, focusManager)

    // Builds the cached border drawing for the node's shape outline.
    private fun drawBorder(p1: Any?): Any {
        // The drawing cache scope supplies density, size and layout direction, and
        // onDrawWithContent returns the value this method hands back to the caller.
        val scope = p1 as CacheDrawScope
        val node = target as x.n_2
        // A border is built only when the scaled width is not negative and the box has area. A
        // zero-width or zero-height size skips to the plain content draw at the end.
        if (scope.density * node.J.value >= 0f && scope.size.minDimension > 0f) {
            // A hairline always maps to one pixel. Any other width is rounded up, so 1.5 at
            // density 2.75 gives ceil(4.125) = 5 pixels.
            val strokeWidthPx = if (node.J == Dp.Hairline) {
                1f
            } else {
                ceil(scope.density * node.J.value)
            }
            // The stroke is capped at half the shorter side, rounded up. For a 7 by 40 box the
            // 5-pixel stroke becomes ceil(3.5) = 4.
            val strokeWidth = min(strokeWidthPx, ceil(scope.size.minDimension / 2f))
            // A stroke is centred on its geometry, so insetting the rectangle by half the width
            // keeps the whole stroke inside the bounds.
            val halfStroke = strokeWidth / 2f
            val topLeft = Offset(halfStroke, halfStroke)
            val borderSize = Size(scope.size.width - strokeWidth, scope.size.height - strokeWidth)
            // When two strokes would meet or overlap across the short side, the border fills the
            // whole shape instead of drawing a ring. In the 7 by 40 case, 4 × 2 = 8 > 7, so
            // fillArea is true.
            val fillArea = strokeWidth * 2f > scope.size.minDimension
            // The shape turns the size into one of three outline kinds, and each branch below
            // draws its border in its own way.
            val outline = node.L.createOutline(scope.size, scope.layoutDirection, scope)
            return when (outline) {
                is Outline.Generic -> {
                    val brush = node.K
                    val path = outline.path
                    // When the border would cover the whole shape, the outline path is simply
                    // filled and no bitmap is needed.
                    if (fillArea) {
                        scope.onDrawWithContent {
                            drawContent()
                            drawPath(outline.path, brush)
                        }
                    } else {
                        val colorFilter: ColorFilter?
                        val config: ImageBitmapConfig
                        // A solid brush is drawn into an alpha-only mask and coloured later by an
                        // SrcIn tint when the image is drawn. Any other brush needs a full ARGB
                        // bitmap and no filter.
                        if (brush is SolidColor) {
                            colorFilter = ColorFilter.tint(brush.value, BlendMode.SrcIn)
                            config = ImageBitmapConfig.Alpha8
                        } else {
                            colorFilter = null
                            config = ImageBitmapConfig.Argb8888
                        }
                        val pathBounds = path.getBounds()
                        // The cache on node.I is created once and reused on every redraw, so the
                        // bitmap, canvas, draw scope and path survive between cache rebuilds.
                        if (node.I == null) {
                            node.I = x.j()
                        }
                        val cache = node.I!!
                        // The reusable path is reset and then set to the bounding rectangle minus
                        // the outline, which leaves the area inside the bounds but outside the
                        // shape.
                        val borderPath = cache.d ?: Path().also { cache.d = it }
                        borderPath.reset()
                        borderPath.addRect(pathBounds)
                        borderPath.op(borderPath, path, PathOperation.Difference)
                        var cachedImage: ImageBitmap? = null
                        // Rounding the bounds up keeps fractional edges inside the bitmap, so
                        // bounds 10.2 wide need an 11-pixel-wide image.
                        val bitmapSize = IntSize(ceil(pathBounds.width).toInt(), ceil(pathBounds.height).toInt())
                        var imageBitmap = cache.a
                        var canvas = cache.b
                        val existingConfig = imageBitmap?.config
                        // An ARGB bitmap can hold any border; otherwise the configs must match.
                        val compatibleConfig = existingConfig == ImageBitmapConfig.Argb8888 || existingConfig == config
                        // A new bitmap and canvas are allocated only when none exist, when the
                        // view size exceeds the cached bitmap, or when the config cannot hold this
                        // brush. Otherwise the old bitmap is drawn over again.
                        if (imageBitmap == null || canvas == null ||
                            scope.size.width > imageBitmap.width ||
                            scope.size.height > imageBitmap.height ||
                            !compatibleConfig
                        ) {
                            imageBitmap = ImageBitmap(bitmapSize.width, bitmapSize.height, config)
                            cache.a = imageBitmap
                            canvas = Canvas(imageBitmap)
                            cache.b = canvas
                        }
                        // The CanvasDrawScope is kept in the cache too, so each rebuild draws into
                        // the cached canvas through the same scope object.
                        val drawScope = cache.c ?: CanvasDrawScope().also { cache.c = it }
                        val drawSize = bitmapSize.toSize()
                        drawScope.draw(scope, scope.layoutDirection, canvas, drawSize) {
                            // Clearing first wipes whatever an earlier border left in a reused
                            // bitmap.
                            drawRect(color = Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                            // The bitmap's origin is placed at the path bounds' top-left, so the
                            // path is shifted by the negative bounds offset while drawing into it.
                            translate(-pathBounds.left, -pathBounds.top) {
                                // A stroke twice the border width is centred on the outline, so it
                                // reaches one border width inside the shape and one outside.
                                drawPath(path = outline.path, brush = brush, style = Stroke(strokeWidth * 2f))
                                // Scaling by (w + 1) / w makes the cleared region about one pixel
                                // larger than the drawing area in each direction.
                                val scaleX = (size.width + 1) / size.width
                                val scaleY = (size.height + 1) / size.height
                                scale(scaleX, scaleY) {
                                    // Clearing the area outside the shape removes the outer half
                                    // of the double-width stroke, which leaves a border exactly
                                    // strokeWidth thick inside the outline.
                                    drawPath(path = borderPath, brush = brush, blendMode = BlendMode.Clear)
                                }
                            }
                        }
                        // The bitmap is finished here, before the draw lambda below captures it,
                        // so every later frame only copies the prepared image.
                        imageBitmap.prepareToDraw()
                        cachedImage = imageBitmap
                        scope.onDrawWithContent {
                            drawContent()
                            // The translation undoes the offset used while drawing into the
                            // bitmap, placing the image back at the path bounds.
                            translate(pathBounds.left, pathBounds.top) {
                                drawImage(cachedImage!!, srcSize = bitmapSize, colorFilter = colorFilter)
                            }
                        }
                    }
                }
                is Outline.Rounded -> {
                    val brush = node.K
                    val roundRect = outline.roundRect
                    // A simple round rect has the same radius at every corner, so it can be drawn
                    // with round-rect primitives instead of a path.
                    if (roundRect.isSimple) {
                        val cornerRadius = roundRect.topLeftCornerRadius
                        val stroke = Stroke(strokeWidth)
                        scope.onDrawWithContent {
                            drawContent()
                            when {
                                fillArea -> drawRoundRect(brush = brush, cornerRadius = cornerRadius)
                                // When the corner radius is smaller than half the stroke, an inset
                                // stroke would need a negative radius. Instead the full round rect
                                // is filled, with the inner rectangle clipped out.
                                cornerRadius.x < halfStroke -> clipRect(
                                    strokeWidth,
                                    strokeWidth,
                                    size.width - strokeWidth,
                                    size.height - strokeWidth,
                                    ClipOp.Difference,
                                ) {
                                    drawRoundRect(brush = brush, cornerRadius = cornerRadius)
                                }
                                else -> drawRoundRect(
                                    brush = brush,
                                    topLeft = topLeft,
                                    size = borderSize,
                                    cornerRadius = CornerRadius(
                                        max(0f, cornerRadius.x - halfStroke),
                                        max(0f, cornerRadius.y - halfStroke),
                                    ),
                                    style = stroke,
                                )
                            }
                        }
                    } else {
                        // Corners of different sizes need a path. The same lazily created cache
                        // supplies a reusable path for it.
                        if (node.I == null) {
                            node.I = x.j()
                        }
                        val cache = node.I!!
                        val borderPath = cache.d ?: Path().also { cache.d = it }
                        borderPath.reset()
                        borderPath.addRoundRect(roundRect)
                        // Without the fill case, the ring is the outer round rect minus a copy
                        // inset by the full stroke width. Each inner corner radius shrinks by the
                        // stroke width and stops at zero.
                        if (!fillArea) {
                            val insetPath = Path()
                            // The inner rectangle spans from strokeWidth to size minus
                            // strokeWidth, so for a 100-wide shape with a 4-pixel stroke it runs
                            // from 4 to 96.
                            val right = roundRect.width - strokeWidth
                            val bottom = roundRect.height - strokeWidth
                            val topLeftRadius = roundRect.topLeftCornerRadius
                            val topRightRadius = roundRect.topRightCornerRadius
                            val bottomLeftRadius = roundRect.bottomLeftCornerRadius
                            val bottomRightRadius = roundRect.bottomRightCornerRadius
                            insetPath.addRoundRect(
                                RoundRect(
                                    strokeWidth,
                                    strokeWidth,
                                    right,
                                    bottom,
                                    CornerRadius(max(0f, topLeftRadius.x - strokeWidth), max(0f, topLeftRadius.y - strokeWidth)),
                                    CornerRadius(max(0f, topRightRadius.x - strokeWidth), max(0f, topRightRadius.y - strokeWidth)),
                                    CornerRadius(max(0f, bottomRightRadius.x - strokeWidth), max(0f, bottomRightRadius.y - strokeWidth)),
                                    CornerRadius(max(0f, bottomLeftRadius.x - strokeWidth), max(0f, bottomLeftRadius.y - strokeWidth)),
                                )
                            )
                            // The difference is written back into borderPath, so the path drawn
                            // below is the ring alone.
                            borderPath.op(borderPath, insetPath, PathOperation.Difference)
                        }
                        scope.onDrawWithContent {
                            drawContent()
                            drawPath(borderPath, brush)
                        }
                    }
                }
                is Outline.Rectangle -> {
                    val brush = node.K
                    // A rectangle is either filled edge to edge or stroked on the half-stroke
                    // inset, so the stroke stays inside the bounds.
                    val rectTopLeft = if (fillArea) Offset.Zero else topLeft
                    val rectSize = if (fillArea) scope.size else borderSize
                    val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidth)
                    scope.onDrawWithContent {
                        drawContent()
                        drawRect(brush = brush, topLeft = rectTopLeft, size = rectSize, style = style)
                    }
                }
            }
        }
        // Reached only when the border was skipped, so the node's content is drawn unchanged.
        return scope.onDrawWithContent { drawContent() }
    }

    // Updates the feedback dialog for the given feedback state.
    private fun renderFeedback(p1: Any?): Any {
        // Each state replaces parts of the dialog's current content. States not listed here leave
        // the dialog unchanged.
        val state = p1 as FeedbackState
        val fragment = target as FeedbackDialogFragment
        // An error stops the button's loading spinner, sets the sheet behaviour's state and shows
        // a retry message as a snackbar on the dialog window. The snackbar is skipped when the
        // dialog has no window yet.
        if (state is FeedbackErrorState) {
            ((fragment.binding!!.z as m1_2).d as ProgressButton).stopLoading()
            fragment.sheetBehavior?.state = 3
            val decorView = fragment.dialog?.window?.decorView
            if (decorView != null) {
                val snackbar = Snackbar.make(decorView, R.string.error_try_again, Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                snackbar.view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.raspberry))
                snackbar.show()
            }
        } else if (state is FeedbackHappyState) {
            // Analytics are recorded only while the fragment is attached to an activity, but the
            // views are updated either way.
            val activity = fragment.activity
            if (activity != null) {
                fragment.analytics().trackScreen(activity, Screen.FEEDBACK_HAPPY, true)
            }
            ((fragment.binding!!.A as MessageBinding).title as TextView).setText(R.string.feedback_happy_title)
            ((fragment.binding!!.A as MessageBinding).body as TextView).setText(R.string.feedback_happy_text)
            ((fragment.binding!!.A as MessageBinding).primaryButton as MaterialButton).setText(R.string.feedback_happy_cta)
            ((fragment.binding!!.A as MessageBinding).primaryButton as MaterialButton)
                .setOnClickListener(FeedbackClickListener(fragment, 6))
            ((fragment.binding!!.A as MessageBinding).secondaryButton as MaterialButton)
                .setOnClickListener(FeedbackClickListener(fragment, 7))
            ((fragment.binding!!.y as m1_2).b as ConstraintLayout).visibility = View.GONE
            ((fragment.binding!!.A as MessageBinding).container as LinearLayout).visibility = View.VISIBLE
        } else if (state is FeedbackSadState) {
            // The sad and mixed states reuse the same prompt layout with a different illustration
            // and texts, then both hand over to showAskReview.
            val activity = fragment.activity
            if (activity != null) {
                fragment.analytics().trackScreen(activity, Screen.FEEDBACK_SAD, true)
            }
            ((fragment.binding!!.e as PromptBinding).image as ImageView)
                .setImageResource(R.drawable.illustration_feeback_face)
            ((fragment.binding!!.e as PromptBinding).title as TextView).setText(R.string.feedback_rating_cta_no_title)
            ((fragment.binding!!.e as PromptBinding).body as TextView).setText(R.string.feedback_rating_cta_no_subtitle)
            ((fragment.binding!!.e as PromptBinding).primaryButton as MaterialButton)
                .setText(R.string.feedback_rating_cta_rating)
            ((fragment.binding!!.e as PromptBinding).secondaryButton as MaterialButton)
                .setText(R.string.feedback_rating_cta_next_time)
            fragment.showAskReview()
        } else if (state is FeedbackMixedState) {
            val activity = fragment.activity
            if (activity != null) {
                fragment.analytics().trackScreen(activity, Screen.FEEDBACK_MIX, true)
            }
            ((fragment.binding!!.e as PromptBinding).image as ImageView)
                .setImageResource(R.drawable.illustration_feeback_rocket)
            ((fragment.binding!!.e as PromptBinding).title as TextView).setText(R.string.feedback_rating_cta_mixed_title)
            ((fragment.binding!!.e as PromptBinding).body as TextView).setText(R.string.feedback_rating_cta_mixed_subtitle)
            ((fragment.binding!!.e as PromptBinding).primaryButton as MaterialButton)
                .setText(R.string.feedback_rating_cta_rating)
            ((fragment.binding!!.e as PromptBinding).secondaryButton as MaterialButton)
                .setText(R.string.feedback_rating_cta_next_time)
            fragment.showAskReview()
        } else if (state is BadRatingState) {
            ((fragment.binding!!.z as m1_2).y as TextView).setText(R.string.feedback_rating_bad)
            // A bad or good rating only changes the label above the form before the review form is
            // shown.
            fragment.showReviewForm()
        } else if (state is GoodRatingState) {
            ((fragment.binding!!.z as m1_2).y as TextView).setText(R.string.feedback_rating_good)
            fragment.showReviewForm()
        } else if (state is SadThanksState) {
            ((fragment.binding!!.z as m1_2).d as ProgressButton).stopLoading()
            ((fragment.binding!!.A as MessageBinding).image as ImageView).visibility = View.GONE
            ((fragment.binding!!.A as MessageBinding).secondaryButton as MaterialButton).visibility = View.GONE
            ((fragment.binding!!.A as MessageBinding).title as TextView).setText(R.string.feedback_sad_thanks_title)
            ((fragment.binding!!.A as MessageBinding).body as TextView).setText(R.string.feedback_sad_thanks_text)
            ((fragment.binding!!.A as MessageBinding).primaryButton as MaterialButton)
                .setText(R.string.feedback_sad_thanks_cta)
            ((fragment.binding!!.A as MessageBinding).primaryButton as MaterialButton)
                .setOnClickListener(FeedbackClickListener(fragment, 10))
            ((fragment.binding!!.A as MessageBinding).primaryButton as MaterialButton).icon = null
            ((fragment.binding!!.z as m1_2).b as LinearLayout).visibility = View.GONE
            ((fragment.binding!!.A as MessageBinding).container as LinearLayout).visibility = View.VISIBLE
        } else if (state is FeedbackLoadingState) {
            ((fragment.binding!!.z as m1_2).d as ProgressButton).startLoading()
        }
        // Every state ends here, so the observer always receives Unit.
        return Unit
    }

    /** The observer's name for [invoke]. */
    fun collect(value: Any?) {
        invoke(value)
    }

    /**
     * The kind chooses the branch. A target or argument of the wrong type for that kind fails with
     * a ClassCastException at the first cast. Branches that act only on views return Unit, while
     * kinds 3, 4, 11, 14, 16, 19, 25, 26 and 27 return the value they compute.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0, 8 and 10 mirror an observed Boolean onto the enabled state of an
                // activity's progress button.
                val enabled = p1 as Boolean
                val binding = (target as LandingActivityE).binding
                val button = binding.c as ProgressButton
                button.isEnabled = enabled
                Unit
            }
            1 -> {
                (target as s6.d_2).D = true
                Unit
            }
            2 -> {
                (target as b_2).a(8, false, true)
                Unit
            }
            3 -> {
                // The liveData builder runs the LaunchBlock in the view model's coroutine context,
                // so the work is cancelled together with the view model.
                val query = p1 as Query
                val viewModel = target as QueryViewModel
                liveData(
                    context = viewModel.viewModelScope.coroutineContext,
                    block = LaunchBlock(query, viewModel, null, 8),
                )
            }
            // The target itself is rendered as "(this)" rather than through its own toString. Any
            // other value, including null, goes through toString.
            4 -> if (p1 === target) "(this)" else p1.toString()
            5 -> {
                val click = p1 as FilterChipClick
                val viewModel = target as AttachmentsViewModel
                val filtersState = viewModel.filtersState
                val events = viewModel.events
                val category = click.chip.category
                val options = category.options
                // The category's mode picks the event: ordinal 0 opens a single-select filter and
                // ordinal 1 a multi-select one. Any other ordinal sends no event.
                when (category.mode.ordinal) {
                    0 -> {
                        events.value = ShowSingleSelectFilter(filtersState.value, category)
                    }
                    1 -> {
                        // Before the multi-select sheet opens, the options that depend on loaded
                        // data are refilled. Documents fill the "other" extension list and senders
                        // fill the sender list.
                        if (category == FilterCategory.DOCUMENT) {
                            // Extensions of documents that none of the known extensions cover.
                            val otherExtensions = viewModel.documents.mapNotNull { attachment ->
                                val extension = attachment.name.substringAfterLast('.')
                                // Extensions are compared with a leading dot and ignoring case, so
                                // "Report.PDF" matches a known ".pdf" and is left out. A name with
                                // no dot yields the whole name, so "README" becomes ".README".
                                if (AttachmentFilterDefaults.extensions.any { it.equals(".$extension", ignoreCase = true) }) {
                                    null
                                } else {
                                    ".$extension"
                                }
                            }
                            // Only the first option of the "other" type receives the list.
                            // Duplicate extensions are removed in first-seen order by the set
                            // conversion.
                            val otherFilter = options.firstOrNull {
                                (it.value as AttachmentFilter).type == AttachmentFilterType.FILTER_BY_OTHER
                            }
                            if (otherFilter != null) {
                                (otherFilter.value as AttachmentFilter).values = otherExtensions.toMutableSet().toList()
                            }
                        }
                        if (category == FilterCategory.SENDER) {
                            // Sender values are the distinct mailFrom addresses of all
                            // attachments, kept in first-seen order.
                            val senderFilter = options.firstOrNull {
                                (it.value as AttachmentFilter).type == AttachmentFilterType.FILTER_BY_SENDER
                            }
                            if (senderFilter != null) {
                                val filter = senderFilter.value as AttachmentFilter
                                filter.values = viewModel.attachments.map { it.mailFrom }.toSet().toList()
                            }
                        }
                        // The event carries the current filter state, so the sheet opens with the
                        // selections already made.
                        events.value = ShowMultiSelectFilter(filtersState.value, category)
                    }
                }
                Unit
            }
            6 -> {
                // Kinds 6, 7 and 9 handle the same event for three onboarding activities. Other
                // event types are ignored.
                val event = p1 as OnboardingEvent
                if (event is ShowInfoDialogEvent) {
                    val activity: FragmentActivity = target as OnboardingActivity
                    val fragmentManager = activity.supportFragmentManager
                    val dialog = OnboardingInfoDialog()
                    val name = OnboardingInfoDialog::class.java.name
                    // The class name serves as the fragment tag, so a dialog already showing is
                    // not added twice. commitAllowingStateLoss lets the transaction go through
                    // even after the activity has saved its state.
                    if (fragmentManager.findFragmentByTag(name) == null) {
                        fragmentManager.beginTransaction().add(dialog, name).commitAllowingStateLoss()
                    }
                }
                Unit
            }
            7 -> {
                val event = p1 as OnboardingEvent
                if (event is ShowInfoDialogEvent) {
                    val activity: FragmentActivity = target as OnboardingActivityB
                    val fragmentManager = activity.supportFragmentManager
                    val dialog = OnboardingInfoDialog()
                    val name = OnboardingInfoDialog::class.java.name
                    if (fragmentManager.findFragmentByTag(name) == null) {
                        fragmentManager.beginTransaction().add(dialog, name).commitAllowingStateLoss()
                    }
                }
                Unit
            }
            8 -> {
                val enabled = p1 as Boolean
                val binding = (target as OnboardingActivityC).binding!!
                val button = binding.primaryButton as ProgressButton
                button.isEnabled = enabled
                Unit
            }
            9 -> {
                val event = p1 as OnboardingEvent
                if (event is ShowInfoDialogEvent) {
                    val activity: FragmentActivity = target as OnboardingActivityD
                    val fragmentManager = activity.supportFragmentManager
                    val dialog = OnboardingInfoDialog()
                    val name = OnboardingInfoDialog::class.java.name
                    if (fragmentManager.findFragmentByTag(name) == null) {
                        fragmentManager.beginTransaction().add(dialog, name).commitAllowingStateLoss()
                    }
                }
                Unit
            }
            10 -> {
                val enabled = p1 as Boolean
                val binding: o3_2 = (target as OnboardingActivityE).binding!!
                val button = binding.c as ProgressButton
                button.isEnabled = enabled
                Unit
            }
            11 -> {
                // Converts an Oklab vector back into a color of the target color space.
                val vector = p1 as AnimationVector4D
                // The vector stores alpha in v1 and the Oklab L, a and b values in v2 to v4. Each
                // is clamped to Oklab's range before the color is built and converted to the
                // target color space.
                val lightness = vector.v2.coerceIn(0f, 1f)
                val greenRed = vector.v3.coerceIn(-0.5f, 0.5f)
                val blueYellow = vector.v4.coerceIn(-0.5f, 0.5f)
                val alpha = vector.v1.coerceIn(0f, 1f)
                Color(lightness, greenRed, blueYellow, alpha, ColorSpaces.Oklab).convert(target as ColorSpace)
            }
            12 -> {
                val cause = p1 as Throwable?
                val node = target as v1.y_2
                // The stored continuation gets the cause once and is then cleared, so a second
                // call finds null and does nothing.
                val continuation = node.c
                continuation?.i(cause)
                node.c = null
                Unit
            }
            13 -> {
                (target as BaseActivity).onBack()
                Unit
            }
            14 -> a3.b_2(8, target as w.u0_2)
            15 -> {
                val state = p1 as CleaningState
                // Each cleaning state updates a different part of the fragment. A state that
                // matches no branch changes nothing.
                if (state is HideProgress) {
                    val binding = (target as CleaningFragment).binding!!
                    (binding.progressBar as ProgressBar).visibility = View.GONE
                } else if (state is Fetching) {
                    val fragment = target as CleaningFragment
                    val step = state.step
                    // The step name is logged, then its ordinal chooses the argument for
                    // showLayout. Ordinals above 10 leave the layout as it is.
                    Timber.tag("FetchingState").d(step.name)
                    when (step.ordinal) {
                        0 -> CleaningFragment.showLayout(fragment, 127)
                        1 -> CleaningFragment.showLayout(fragment, 126)
                        2 -> CleaningFragment.showLayout(fragment, 125)
                        3 -> CleaningFragment.showLayout(fragment, 123)
                        4 -> CleaningFragment.showLayout(fragment, 107)
                        5 -> CleaningFragment.showLayout(fragment, 127)
                        6 -> CleaningFragment.showLayout(fragment, 122)
                        7 -> CleaningFragment.showLayout(fragment, 122)
                        8 -> CleaningFragment.showLayout(fragment, 122)
                        9 -> CleaningFragment.showLayout(fragment, 119)
                        10 -> CleaningFragment.showLayout(fragment, 63)
                        else -> {}
                    }
                } else if (state is ShowEmailDialog) {
                    // The email goes into the dialog's arguments under KEY_EMAIL. The dialog is
                    // added only when no fragment with its class name as tag exists, and the
                    // cleaning fragment is set as its target.
                    val fragment: Fragment = target as CleaningFragment
                    val email = state.email
                    val dialog: Fragment = EmailDialogFragment()
                    dialog.arguments = bundleOf("KEY_EMAIL" to email)
                    val fragmentManager = fragment.parentFragmentManager
                    val name = EmailDialogFragment::class.java.name
                    if (fragmentManager.findFragmentByTag(name) == null) {
                        dialog.setTargetFragment(fragment, 0)
                        fragmentManager.beginTransaction().add(dialog, name).commitAllowingStateLoss()
                    }
                } else if (state is Reconnect) {
                    val fragment = target as CleaningFragment
                    val account = state.account
                    // The reconnect is handed to the account connector with the account's provider
                    // and email.
                    fragment.accountConnector.connect(account.provider, account.email)
                } else if (state is OpenSettings) {
                    val activity = (target as CleaningFragment).activity
                    // Settings can only be opened from inside HomeActivity, by selecting its
                    // settings tab. In any other host activity nothing happens.
                    val homeActivity = if (activity is HomeActivity) activity else null
                    if (homeActivity != null) {
                        (homeActivity.binding.second as BottomNavigationView).selectedItemId = R.id.actionSettings
                    }
                } else if (state is ScanDone) {
                    val fragment = target as CleaningFragment
                    val emails = state.emails
                    val partial = state.partial
                    // The banner screen is tracked and the banner reset before its content is set.
                    fragment.tracker().trackScreen(fragment.requireActivity(), Screen.BANNER_SCAN_DONE, false)
                    fragment.resetBanner()
                    val binding = fragment.binding!!
                    // When the content scroll view is on screen, the result is shown through
                    // showLayout instead of the banner.
                    if ((binding.content.scrollView as ScrollView).visibility == View.VISIBLE) {
                        CleaningFragment.showLayout(fragment, 95)
                    } else {
                        val bannerBinding = fragment.bannerBinding()
                        if (bannerBinding != null) {
                            val banner = bannerBinding.bannerView as BannerContainerView
                            // A full scan picks the plural text by the number of emails and fills
                            // the email placeholder with the first address, so emails must not be
                            // empty here because first() throws on an empty list. A partial scan
                            // uses a fixed text.
                            val text: String = if (!partial) {
                                val quantityString = fragment.resources
                                    .getQuantityString(R.plurals.cleaning_scan_done, emails.size)
                                formatPlaceholders(quantityString, "email" to emails.first())
                            } else {
                                fragment.resources.getString(R.string.partial_fetch_banner_scan_done)
                            }
                            banner.setBannerText(text)
                        }
                        // bannerBinding is read again before each step and null-checked each time,
                        // so a missing banner skips that step without failing.
                        val clickBinding = fragment.bannerBinding()
                        if (clickBinding != null) {
                            (clickBinding.bannerView as BannerContainerView)
                                .setButtonClickListener(CleaningClickListener(fragment, 9))
                        }
                        val listenerBinding = fragment.bannerBinding()
                        if (listenerBinding != null) {
                            (listenerBinding.bannerView as BannerContainerView).setOnClickListener(null)
                        }
                        val visibilityBinding = fragment.bannerBinding()
                        val view: View? = if (visibilityBinding != null) {
                            visibilityBinding.bannerView as BannerContainerView
                        } else {
                            null
                        }
                        if (view != null) {
                            view.visibility = View.VISIBLE
                        }
                    }
                } else if (state is ScanDoneEmpty) {
                    // For an empty scan the whole banner is clickable and its button is hidden.
                    // The text again needs at least one email for first().
                    val fragment = target as CleaningFragment
                    val emails = state.emails
                    fragment.tracker().trackScreen(fragment.requireActivity(), Screen.BANNER_SCAN_DONE, false)
                    fragment.resetBanner()
                    val clickBinding = fragment.bannerBinding()
                    if (clickBinding != null) {
                        (clickBinding.bannerView as BannerContainerView)
                            .setOnClickListener(CleaningClickListener(fragment, 12))
                    }
                    val buttonBinding = fragment.bannerBinding()
                    if (buttonBinding != null) {
                        (buttonBinding.bannerView as BannerContainerView).setButtonVisibility(false)
                    }
                    val textBinding = fragment.bannerBinding()
                    if (textBinding != null) {
                        val banner = textBinding.bannerView as BannerContainerView
                        val quantityString = fragment.resources
                            .getQuantityString(R.plurals.cleaning_scan_done_empty, emails.size)
                        banner.setBannerText(formatPlaceholders(quantityString, "email" to emails.first()))
                    }
                    val visibilityBinding = fragment.bannerBinding()
                    val view: View? = if (visibilityBinding != null) {
                        visibilityBinding.bannerView as BannerContainerView
                    } else {
                        null
                    }
                    if (view != null) {
                        view.visibility = View.VISIBLE
                    }
                } else if (state is ShowSort) {
                    val fragment: Fragment = target as CleaningFragment
                    // The current sort travels in the dialog arguments under KEY_SORT, with the
                    // same tag check that stops duplicate dialogs.
                    val currentSort = state.currentSort
                    val fragmentManager = fragment.parentFragmentManager
                    val dialog: Fragment = SortDialogFragment()
                    dialog.arguments = bundleOf("KEY_SORT" to currentSort)
                    val name = SortDialogFragment::class.java.name
                    if (fragmentManager.findFragmentByTag(name) == null) {
                        dialog.setTargetFragment(fragment, 0)
                        fragmentManager.beginTransaction().add(dialog, name).commitAllowingStateLoss()
                    }
                } else if (state is SortHighlighted) {
                    val fragment = target as CleaningFragment
                    // The highlighted and normal states differ only in the sort button's
                    // background drawable.
                    if (state.highlighted) {
                        val binding = fragment.binding!!
                        ((binding.sortBar as SortBarBinding).sortButton as LinearLayout)
                            .setBackgroundResource(R.drawable.background_round_outlined_sort)
                    } else {
                        val binding = fragment.binding!!
                        ((binding.sortBar as SortBarBinding).sortButton as LinearLayout)
                            .setBackgroundResource(R.drawable.background_round_sort)
                    }
                } else if (state is SwitchChanged) {
                    val fragment = target as CleaningFragment
                    val checked = state.checked
                    val binding = fragment.binding!!
                    (binding.content.switchView as SwitchMaterial).isChecked = checked
                } else if (state == NewSendersDetected) {
                    val fragment = target as CleaningFragment
                    val binding = fragment.binding!!
                    // The new-senders view is shown only while the scroll view is visible and only
                    // once. The newSendersShown flag blocks repeats until NewSendersReset clears
                    // it.
                    if ((binding.content.scrollView as ScrollView).visibility == View.VISIBLE && !fragment.newSendersShown) {
                        (fragment.binding!!.content.actionView as MaterialButton).isEnabled = true
                        (fragment.binding!!.content.actionView as MaterialButton).visibility = View.VISIBLE
                        (fragment.binding!!.content.secondaryActionView as MaterialButton).visibility = View.GONE
                        (fragment.binding!!.content.tertiaryActionView as MaterialButton).visibility = View.GONE
                        (fragment.binding!!.content.featureView as LottieAnimationView).visibility = View.GONE
                        (fragment.binding!!.content.headlineView as TextView)
                            .text = fragment.getString(R.string.partial_fetch_new_senders_detected)
                        // Resetting to frame 0 before playAnimation restarts the animation from
                        // the beginning rather than from where it stopped.
                        fragment.binding!!.content.subtitleView.text = fragment.getString(R.string.partial_fetch_start_sorting)
                        (fragment.binding!!.content.animationView as LottieAnimationView).setFrame(0)
                        (fragment.binding!!.content.animationView as LottieAnimationView).playAnimation()
                        fragment.newSendersShown = true
                    }
                } else if (state == ResetAnimation) {
                    val binding = (target as CleaningFragment).binding!!
                    (binding.content.animationView as LottieAnimationView).setFrame(0)
                } else if (state == NewSendersReset) {
                    (target as CleaningFragment).newSendersShown = false
                } else if (state == ShowNotificationPrompt) {
                    (target as CleaningFragment).showNotificationPrompt()
                } else if (state == RequestNotificationPermission) {
                    // POST_NOTIFICATIONS is a runtime permission only from API level 33, so on
                    // older devices this state does nothing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val fragment = target as CleaningFragment
                        val activity: Context? = fragment.activity
                        val permissionState: Int? =
                            activity?.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                        // A missing activity (null) or any nonzero result counts as not granted.
                        // Without a rationale to show, the system request is launched; otherwise
                        // the fragment's own prompt is shown.
                        if (permissionState == null || permissionState != 0) {
                            if (!fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                fragment.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                            } else {
                                fragment.showNotificationPrompt()
                            }
                        } else {
                            // With the permission already granted, notifications are enabled
                            // straight away in the view model.
                            fragment.viewModel().enableNotifications()
                        }
                    }
                } else if (state is ShowCards) {
                    val fragment = target as CleaningFragment
                    val origin = Origin.CARDS
                    (fragment.binding!!.content.cardView as CardView).visibility = View.VISIBLE
                    (fragment.binding!!.content.leadingView as ConstraintLayout)
                        .setOnClickListener(CleaningClickListener(fragment))
                } else if (state is Cleaned) {
                    val context = (target as CleaningFragment).requireContext()
                    // The cleaned event is sent to Adjust with an event token read from string
                    // resources.
                    Adjust.trackEvent(AdjustEvent(context.getString(R.string.has_cleaned)))
                } else if (state is AskReview) {
                    val fragment = target as CleaningFragment
                    fragment.tracker().trackEvent(EventCategory.POPUP, EventAction.RATING)
                    val context: Context = fragment.requireActivity()
                    // The review request runs asynchronously, and the listener gets the manager,
                    // context and fragment callback to continue when the request completes.
                    val callback = ReviewFlowCallback(fragment, 0)
                    val reviewManager = ReviewManagerFactory.create(context)
                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener(ReviewFlowListener(reviewManager, context, callback, 3))
                } else if (state is AskFeedback) {
                    val fragment: Fragment = target as CleaningFragment
                    val activity = fragment.activity
                    // The feedback sheet is shown unless the activity reports feedback as
                    // suppressed. Without an activity the check is skipped and the sheet is still
                    // added.
                    if (activity == null || !isFeedbackSuppressed(activity)) {
                        val fragmentManager = fragment.parentFragmentManager
                        val dialog: Fragment = FeedbackDialogFragment()
                        val name = FeedbackDialogFragment::class.java.name
                        if (fragmentManager.findFragmentByTag(name) == null) {
                            dialog.setTargetFragment(fragment, 0)
                            fragmentManager.beginTransaction().add(dialog, name).commitAllowingStateLoss()
                        }
                    }
                } else if (state is BadgeVisibility) {
                    val fragment = target as CleaningFragment
                    val visible = state.visible
                    val bannerBinding = fragment.bannerBinding()
                    // The badge is the banner's leading image, shown or hidden with GONE. Nothing
                    // happens when no banner binding exists.
                    val view: View? = if (bannerBinding != null) {
                        bannerBinding.leadingView as ImageView
                    } else {
                        null
                    }
                    if (view != null) {
                        view.visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }
                Unit
            }
            16 -> {
                val intent = p1 as CleaningIntent
                val viewModel = target as CleaningViewModel
                // Like kind 3, the block runs in the view model's coroutine context, here with the
                // intent as input.
                liveData(
                    context = viewModel.viewModelScope.coroutineContext,
                    block = LaunchBlock(viewModel, intent, null, 12),
                )
            }
            17 -> drawBorder(p1)
            18 -> {
                val node = target as x.r_2
                // N is run only while M is true. Otherwise the call does nothing.
                if (node.M) {
                    node.N.invoke()
                }
                Unit
            }
            19 -> {
                // The delta is added to the integer position together with the fraction left over
                // from earlier calls, then clamped to between 0 and the maximum held in d.
                val delta = (p1 as Number).toFloat()
                val scrollState = target as x.h1_2
                val valueState = scrollState.a
                val absolute = valueState.intValue + delta + scrollState.e
                val newValue = absolute.coerceIn(0f, scrollState.d.intValue.toFloat())
                // Example: position 10, delta 3.7, carry 0.2 and max 100 give 13.9, a consumed 3.9
                // rounded to 4, position 14 and carry -0.1, and the full 3.7 is reported. At
                // position 98 a delta of 5 clamps to 100, so only 2 is reported.
                val withinBounds = absolute == newValue
                val consumed = newValue - valueState.intValue
                val consumedRounded = Math.round(consumed)
                valueState.intValue = valueState.intValue + consumedRounded
                // Keep the rounding remainder for the next scroll step.
                scrollState.e = consumed - consumedRounded
                // Inside the range the caller's delta is returned unchanged. At a bound only the
                // part actually applied is returned.
                if (!withinBounds) consumed else delta
            }
            20 -> {
                val job = p1 as xf.b_2
                val holder = target as j6.i
                val logger = holder.b as eg.g_2
                // The job is logged through the holder's logger before its key is removed from the
                // holder's set. A key that is not in the set leaves it unchanged.
                logger.a(5, null, u1.b_2(19, holder, job))
                @Suppress("UNCHECKED_CAST")
                (holder.c as HashSet<Any?>).remove(job.a)
                Unit
            }
            21 -> {
                val offset = p1 as Offset
                val state = target as y.k_2
                state.a.value = y.i(offset)
                Unit
            }
            22 -> renderFeedback(p1)
            23 -> {
                (target as i0.u0_2).invoke()
                Unit
            }
            24 -> {
                (target as z.b1_2).X.L = p1 as z1.n_2
                Unit
            }
            25 -> {
                val offset = p1 as Offset
                val state = target as z.i1_2
                // The offset is passed together with the state's h and g values, and the call's
                // result is returned.
                z.i1_2.a(state, state.h, offset, state.g)
            }
            26 -> {
                val check = (target as z0.h_2).c
                // Without a check every value passes as true. Otherwise the check's answer is
                // returned.
                if (check != null) check.b(p1) else true
            }
            27 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as z1.s0_2
                val state = target as z1.a0_2
                // The key is looked up for an index. A negative index or one at or past e counts
                // as out of range: a is then called on the entry's value and true is returned.
                val index = state.F.k(key)
                var removed = false
                if (index < 0 || index >= state.e) {
                    value.a()
                    removed = true
                }
                // In-range entries return false and are left untouched.
                removed
            }
            else -> {
                (target as b2.g0_2).W(p1 as Density)
                Unit
            }
        }
    }
}
