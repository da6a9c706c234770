/*
 * Gathers the app's small helpers, both as static functions on one object and as top-level and
 * extension functions. The text helpers work together: setHighlightedText and its aliases,
 * colorizeText and the first setLinkedText all go through highlight, which strips the star marks
 * and styles the parts between them. The animation helpers drive the view's own animator or a
 * ValueAnimator, and the Compose helpers build packed values by bit shifts.
 */
package app.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.android.material.snackbar.Snackbar
import io.solvevia.android.R
import java.io.BufferedReader
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The app's shared helpers: links and intents, toasts and dialogs, text templates and highlighted
 * text, dark mode and notification checks. Templates name their values as `{{key}}`; highlighted
 * parts of a text are put between two `*`.
 */
object AppUtils {

    /** The emoji macros (`::name::`) of the help texts, filled by App at start. */
    @JvmField
    var emojis: HashMap<String, String>? = null

    /**
     * Each pair replaces every {{key}} in turn, and a null value becomes an empty string; for
     * example "{{count}} left" with count to 3 gives "3 left". A value that itself contains a
     * later key's placeholder is replaced too, and an unknown placeholder stays as it is.
     */
    @JvmStatic
    fun replacePlaceholders(template: String, vararg values: Pair<String, String?>): String {
        var text = template
        for ((key, value) in values) {
            text = text.replace("{{$key}}", value ?: "")
        }
        return text
    }

    @JvmStatic
    fun fillPlaceholders(template: String, vararg values: Pair<String, String?>): String =
        replacePlaceholders(template, *values)

    @JvmStatic
    fun capitalize(text: String?): String {
        // Null or empty gives an empty string; otherwise the first character is upper-cased with
        // the root locale and the rest kept, so "mail" becomes "Mail".
        if (text.isNullOrEmpty()) return ""
        return text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1)
    }

    /** The query of a link (or the link itself when it has no `?`) as a map of decoded values. */
    @JvmStatic
    fun parseQuery(link: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        // substringAfter returns the whole link when it has no ?, and anything after # is dropped.
        val query = link.substringAfter('?').substringBefore('#')
        for (part in query.split('&')) {
            // Skips empty parts, such as the one left by a doubled or trailing &.
            if (part.isEmpty()) continue
            val key = Uri.decode(part.substringBefore('='))
            // A part with no = gets an empty value, and a key seen twice keeps its last value;
            // "x?a=1&b&a=2#f" gives a to 2 and b to empty.
            map[key] = Uri.decode(part.substringAfter('=', ""))
        }
        return map
    }

    @JvmStatic
    fun isNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun createNotificationSettingsIntent(context: Context): Intent {
        // Opens the platform's app notification settings screen; the extra names this app's
        // package so the screen opens on it.
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        return intent
    }

    /**
     * Only the night bits of uiMode count, and an undefined night mode counts as not dark.
     */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    /**
     * The product is truncated toward zero, e.g. 3 at density 2.625 gives 7.875 and so 7.
     */
    @JvmStatic
    fun dpToPx(context: Context, value: Int): Int =
        (value * context.resources.displayMetrics.density).toInt()

    /**
     * A short toast; showMessage below is the same with the long duration.
     */
    @JvmStatic
    fun showToast(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // Only a missing handler is caught, and then nothing is shown; any other exception from
        // startActivity reaches the caller.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    @JvmStatic
    fun openLink(context: Context, url: String?) {
        // A null url does nothing.
        if (url != null) openUrl(context, url)
    }

    @JvmStatic
    fun sendContactEmail(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)))
        // Starts a mail app only when one can handle the mailto intent; otherwise it does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }

    @JvmStatic
    fun openContact(activity: Activity) = sendContactEmail(activity)

    @JvmStatic
    fun shareText(activity: Activity, body: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, body)
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.sharing_mail_title))
        // Always goes through a chooser, so the user picks the target every time.
        activity.startActivity(Intent.createChooser(intent, activity.getText(R.string.sharing_title_pop_up)))
    }

    /**
     * Below API 26 this is false without asking the package manager, whose isInstantApp needs that
     * level.
     */
    @JvmStatic
    fun isInstantApp(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager.isInstantApp

    /** Offers the installed app: its store page, with the referrer the instant app was opened with. */
    @JvmStatic
    fun openInstantApp(activity: Activity) {
        // Reads the referrer from the preferences file named after the package plus _preferences.
        val referrer = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("KEY_REFERRER", null)
        // Appends instantapp to any stored referrer, e.g. utm_source=x becomes
        // utm_source=x&instantapp. Encoding the whole value keeps its = and & from splitting the
        // store link's own query.
        val value = referrer?.plus("&instantapp") ?: "instantapp"
        openUrl(activity, "market://details?id=" + activity.packageName + "&referrer=" + Uri.encode(value))
    }

    @JvmStatic
    fun showInstallPrompt(activity: Activity) = openInstantApp(activity)

    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    /** The failed scan: its message and a retry button (the tap is tracked as the fetch error CTA). */
    @Composable
    @JvmStatic
    fun FetchErrorState(onRetry: () -> Unit, analytics: tracking.Analytics) {
        Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            Text(stringResource(R.string.fetch_error))
            // The retry runs before the click is tracked.
            TextButton(onClick = {
                onRetry()
                analytics.trackEvent(events.EventType.CLICK, events.EventCategory.FETCH_ERROR_CTA)
            }) { Text(stringResource(R.string.fetch_retry)) }
        }
    }

    @JvmStatic
    fun addOnBackPressedCallback(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner?,
        onBackPressed: (OnBackPressedCallback) -> Any?
    ) {
        val callback = app.collect.CallbackHolder(onBackPressed)
        // With an owner, the dispatcher ties the callback to that lifecycle and drops it when the
        // owner is destroyed; without one, the callback stays until it is removed.
        if (owner != null) dispatcher.addCallback(owner, callback) else dispatcher.addCallback(callback)
    }

    /** A small dialog with a spinner; only a dialog with a cancel action can be dismissed by the user. */
    @JvmStatic
    fun createLoadingDialog(context: Context, onCancel: (() -> Any?)?): AlertDialog {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        // 24 dp of padding go around the spinner and between it and the message.
        val padding = dpToPx(context, 24)
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        val message = TextView(context)
        message.setText(R.string.settings_loading)
        message.setPadding(padding, 0, 0, 0)
        layout.addView(message)
        // Back and outside taps dismiss the dialog only when a cancel action was given.
        val dialog = AlertDialog.Builder(context).setView(layout).setCancelable(onCancel != null).create()
        // The window's background is transparent and inset by 46 dp on every side.
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), dpToPx(context, 46)))
        // The listener runs on every dismissal, a dismiss from code included, not just a user
        // cancel.
        if (onCancel != null) dialog.setOnDismissListener { onCancel() }
        return dialog
    }

    @JvmStatic
    fun colorizeText(textView: TextView, text: String, @ColorRes color: Int) =
        textView.setHighlightedText(text, color)

    @JvmStatic
    fun readAll(reader: BufferedReader): String = reader.readText()

    /**
     * maybeCopy goes to Room's query helper, with no cancellation signal.
     */
    @JvmStatic
    fun queryWithCopy(database: RoomDatabase, statement: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, statement, maybeCopy, null)

    @JvmStatic
    fun durationOfLong(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** A Compose IntOffset/IntSize packed value: x in the high half, y in the low half. */
    @JvmStatic
    fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /**
     * Calls packInts: with x 1 and y -1 the result is 0x1_FFFF_FFFF, because the mask keeps a
     * negative y from spilling its sign into x's half.
     */
    @JvmStatic
    fun intOffset(x: Int, y: Int): Long = packInts(x, y)
}

/** A Compose TextUnit in sp, as its packed value. */
fun sp(value: Int): Long = 0x1_0000_0000L or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xFFFFFFFFL)

/**
 * Same as sp: 16 puts the raw bits of 16.0f in the low 32 bits, with the unit mark above them.
 */
fun packIntAsFloatBits(value: Int): Long = sp(value)

/**
 * Kotlin's coerceIn throws IllegalArgumentException when minimum is above maximum; 5 within 1 and
 * 3 gives 3, but bounds 3 and 1 throw.
 */
fun coerceIn(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

fun coerceInLong(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

fun View.hideSoftKeyboard() {
    // Does nothing when the input method service is unavailable.
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.hideKeyboard() = hideSoftKeyboard()

fun View.hideInputMethod() = hideSoftKeyboard()

fun View.fadeInView(duration: Long) {
    // Starts from fully transparent, whatever the alpha was.
    alpha = 0f
    animate().alpha(1f).setDuration(duration).start()
}

fun View.fadeOutFast() {
    // Only alpha changes; visibility is left as it is, so the view keeps its place in the layout.
    animate().alpha(0f).setDuration(150L).start()
}

/** Fades a view in while it slides up into place. */
@JvmOverloads
fun View.animateAlphaTranslate(duration: Long = 300L, startOffset: Long = 0L, interpolator: Interpolator? = null) {
    alpha = 0f
    // Starts 24 dp below its place, converted to pixels by the density.
    translationY = resources.displayMetrics.density * 24
    val animator = animate().alpha(1f).translationY(0f).setDuration(duration).setStartDelay(startOffset)
    if (interpolator != null) animator.interpolator = interpolator
    animator.start()
}

/** Grows or shrinks a view to the given height, or to the height of its content when none is given. */
@JvmOverloads
fun View.animateGroupHeight(targetHeight: Int? = null) {
    // Measuring at the parent's exact width gives the wrapped height of the content; before the
    // parent is laid out its width is 0, and the width is then left unspecified.
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    // Runs from the current height to the target or to the measured one, e.g. 0 to 240 pixels over
    // 300 ms.
    val animator = ValueAnimator.ofInt(height, targetHeight ?: measuredHeight).setDuration(300L)
    animator.addUpdateListener {
        // Each frame writes the height into the layout params and asks for a new layout.
        layoutParams.height = it.animatedValue as Int
        requestLayout()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Without a target the view ends at WRAP_CONTENT, so later changes to its content
            // still resize it.
            layoutParams.height = targetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }
    })
    animator.start()
}

val RecyclerView.isLinearListAtEnd: Boolean
    @JvmName("isLinearListAtEnd")
    get() {
        // A non-linear layout manager gives false.
        val manager = layoutManager as? LinearLayoutManager ?: return false
        val count = adapter?.itemCount ?: 0
        // An empty list counts as at the end; with 10 items the end is reached when item 9 is
        // completely visible.
        return count == 0 || manager.findLastCompletelyVisibleItemPosition() == count - 1
    }

fun TextView.setUnderline() {
    // Adds the underline flag and keeps the paint's other flags.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.styleAsLink() {
    setUnderline()
    // Keeps the current typeface family and makes it bold.
    setTypeface(typeface, Typeface.BOLD)
}

fun showSnackbarMessage(view: View, @StringRes message: Int) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

/** The text without its `*` marks, each marked part in the given color and bold. */
fun highlight(context: Context, text: CharSequence, @ColorRes color: Int, onClick: (() -> Any?)? = null): CharSequence {
    val result = SpannableStringBuilder()
    val colorValue = ContextCompat.getColor(context, color)
    // Splitting on * puts the marked parts at the odd indexes: "Tap *here* now" gives "Tap ",
    // "here" and " now", and only "here" is coloured and bold.
    val parts = text.split('*')
    for ((index, part) in parts.withIndex()) {
        val start = result.length
        result.append(part)
        // An odd part that is also the last one had no closing mark, so it is not styled.
        if (index % 2 == 1 && index < parts.size - 1) {
            result.setSpan(ForegroundColorSpan(colorValue), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.setSpan(StyleSpan(Typeface.BOLD), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (onClick != null) {
                // Clicks need a LinkMovementMethod on the TextView, which setLinkedText sets and
                // setHighlightedText does not.
                result.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick()
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = colorValue
                        // Draws the link in the highlight colour, underlined.
                        paint.isUnderlineText = true
                    }
                }, start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if (index % 2 == 1) {
            // Puts the unmatched * back in front of that part, so "a *b" stays "a *b" as plain
            // text.
            result.insert(start, "*")
        }
    }
    return result
}

@JvmOverloads
fun TextView.setHighlightedText(text: CharSequence, @ColorRes color: Int, font: Typeface? = null) {
    // The font is set before the text, and only when one is given.
    if (font != null) typeface = font
    setText(highlight(context, text, color))
}

@JvmOverloads
fun TextView.setHighlightedTextRes(@StringRes text: Int, @ColorRes color: Int = R.color.text_accent) =
    setHighlightedText(context.getString(text), color)

@JvmOverloads
fun TextView.setTextWithDefaultAccent(@StringRes text: Int, @ColorRes color: Int = R.color.text_accent) =
    setHighlightedText(context.getString(text), color)

fun TextView.showTooltipSimple(text: CharSequence, @ColorRes color: Int) = setHighlightedText(text, color)

@JvmOverloads
fun TextView.showTooltipText(text: CharSequence, @ColorRes color: Int, font: Typeface? = null) =
    setHighlightedText(text, color, font)

/** The text of a resource with its marked part a link that runs the given action. */
fun TextView.setLinkedText(@StringRes text: Int, @ColorRes color: Int, onClick: () -> Any?) {
    setText(highlight(context, context.getString(text), color, onClick))
    // Without this movement method the clickable parts would not react to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * The text of a resource whose `<annotation key="...">` parts are links in the given colour; a click
 * hands the part's key to the action.
 */
fun TextView.setLinkedText(@StringRes text: Int, @ColorRes color: Int, onClick: (String) -> Any?) {
    // getText keeps the resource's styling, annotations included; a plain string has no spans and
    // yields text with no links.
    val source = context.getText(text)
    val linked = SpannableStringBuilder(source)
    (source as? Spanned)?.getSpans(0, source.length, android.text.Annotation::class.java)?.forEach { part ->
        linked.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Hands over the annotation's value, the key written in the resource.
                onClick(part.value)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Does not call the superclass, so these links are coloured but not underlined,
                // unlike those of highlight.
                ds.color = ContextCompat.getColor(context, color)
            }
        }, source.getSpanStart(part), source.getSpanEnd(part), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(linked)
    movementMethod = LinkMovementMethod.getInstance()
}

fun Context.showToast(@StringRes message: Int) = AppUtils.showToast(this, message)

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.dpToPx(value: Int): Int = AppUtils.dpToPx(requireContext(), value)

fun String.replacePlaceholders(vararg values: Pair<String, String?>): String =
    AppUtils.replacePlaceholders(this, *values)

/** Fades a view out over the given time. */
fun View.fadeOut(duration: Long) {
    // Like fadeOutFast but with the caller's duration; visibility is not changed.
    animate().alpha(0f).setDuration(duration).start()
}

/**
 * The attachments' downloads tab: each demand of the mailbox, the one under way (or waiting) as its card with [onGoing]'s
 * progress, the others as rows; [demand] is the one whose details are open.
 */
@Composable
fun OnGoingDemandContent(
    onGoing: io.solvevia.android.data.entity.OnGoingDemandResponse,
    demands: List<io.solvevia.android.data.entity.AttachmentDemand>,
    attachments: List<io.solvevia.android.data.entity.Attachment>,
    demand: io.solvevia.android.data.entity.AttachmentDemand?,
    events: app.attachments.UiEventsDownload,
) {
    // One item per demand; each draws through AttachmentDemandLambda of kind 0 with its index and
    // the same shared lists, open demand and events.
    androidx.compose.foundation.lazy.LazyColumn {
        items(demands.size) {
            @Suppress("UNCHECKED_CAST")
            app.attachment.download.AttachmentDemandLambda(0, demand, onGoing, demands as List<io.solvevia.android.data.entity.Attachment>, attachments, events)
                .invoke(this, it, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
