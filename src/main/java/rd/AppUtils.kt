/*
 * Groups Android helpers behind one abstract base. Instances supply text transformation, input
 * filter, enabled and all-caps behaviour, while the lifecycle start and stop callbacks stay empty
 * and final. The companion holds static utilities for theme attribute lookup, share and email
 * intents, colour arithmetic, chunked logging, push notification click tracking, text selection
 * anchoring, scroll target discovery, vector path parsing and advertising id lookup. The companion
 * keeps no fields of its own. The two helpers that create shared objects, the tracking client
 * registry and the push helper, lock before creating.
 */
package rd

import analytics.TrackingClient
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.PathParser
import androidx.core.graphics.PathDataNodes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.x_2
import androidx.viewbinding.ViewBindings
import callbacks.LifecycleListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.internal.measurement.z3_2
import core.CoreInstanceProvider
import core.SdkInstances as SdkInstanceManager
import diagnostics.Diagnostics
import dialogs.DialogCancelListener
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.unit.IntRect as IntBounds
import io.solvevia.android.R
import java.io.BufferedReader
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.Collections
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import layoutcoords.LayoutBounds
import listeners.LoadingDismissListener
import logging.SdkLogger
import messaging.PushHelper
import app.collect.CallbackHolder as BackPressedCallback
import org.json.JSONObject
import platform.PlatformHelper
import push.PushRepositoryProvider
import scrollcapture.ScrollTarget
import scrollcapture.ScrollTargetConsumer
import sdk.AdvertisingInfo
import model.SdkInstance
import selection.AnchorResolver
import selection.BoundaryFinder
import selection.SelectionAnchor
import selection.TextSelectionRange
import semantics.ScrollRange
import semantics.SemanticActions
import semantics.SemanticKeys
import semantics.SemanticNode
import storage.PreferencesHost
import textlayout.TextLayout
import textlines.LineIndexProvider
import textselection.SelectionState
import theme.appColors
import app.ui.base.BaseActivity
import vector.ObjectVector

abstract class AppUtils : LifecycleListener {

  /**
   * Final with an empty body, so subclasses cannot react to the start callback through this
   * listener; onStop below is the same.
   */
  final override fun onStart() {
  }

  final override fun onStop() {
  }

  /**
   * Implementers return the transformation to install in place of the given one; getFilters below
   * likewise maps the current filter array to the one to install.
   */
  abstract fun wrapTransformationMethod(
    transformationMethod: TransformationMethod
  ): TransformationMethod

  abstract fun isEnabled(): Boolean

  abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

  abstract fun setEnabled(enabled: Boolean)

  abstract fun setAllCaps(allCaps: Boolean)

  companion object {

    // Compares case-insensitively against eight header names and returns false if the header
    // matches any of them, true otherwise; for example "keep-alive" gives false and "Content-Type"
    // gives true.
    @JvmStatic
    fun isHopByHopHeader(header: String): Boolean {
      return !"Connection".equals(header, ignoreCase = true) && !"Keep-Alive".equals(
        header,
        ignoreCase = true
      ) && !"Proxy-Authenticate".equals(header, ignoreCase = true) && !"Proxy-Authorization".equals(
        header,
        ignoreCase = true
      ) && !"TE".equals(header, ignoreCase = true) && !"Trailers".equals(
        header,
        ignoreCase = true
      ) && !"Transfer-Encoding".equals(header, ignoreCase = true) && !"Upgrade".equals(
        header,
        ignoreCase = true
      )

    }

    // Resolves a theme attribute to a colour int, throwing through resolveAttributeOrThrow if the
    // theme does not define it; the view's canonical class name goes into the error message.
    @JvmStatic
    fun resolveColor(view: View, @AttrRes color: Int): Int {
      val context = view.context
      val value = resolveAttributeOrThrow(
        color,
        view.context,
        view.javaClass.canonicalName
      )
      // A non-zero resource id means the attribute points at a resource, which is looked up as a
      // colour; otherwise the colour is stored inline in data.
      return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    // Same lookup as resolveThemeAttribute, but a missing attribute becomes an
    // IllegalArgumentException naming methodName and the attribute's resource name instead of a
    // null result.
    @JvmStatic
    fun resolveAttributeOrThrow(
      attrResId: Int,
      context: Context,
      methodName: String?
    ): TypedValue {
      val typedValue = resolveThemeAttribute(context, attrResId)
      if (typedValue == null) {
        val resourceName = context.resources.getResourceName(attrResId)
        throw IllegalArgumentException(
          java.lang.String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            methodName,
            resourceName
          )
        )
      }
      return typedValue
    }

    // Returns null when the theme cannot resolve the attribute; references are followed because
    // resolveRefs is true.
    @JvmStatic
    fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
      val outValue = TypedValue()
      // resolveAttribute fills outValue in place, so a fresh TypedValue is needed on every call.
      return if (context.theme.resolveAttribute(
          attrRes,
          outValue,
          true
        )
      ) outValue else null
    }

    // Gives defaultValue unless the attribute resolves with type 18; in that case any non-zero
    // data reads as true.
    @JvmStatic
    fun resolveBooleanAttr(context: Context, attrRes: Int, defaultValue: Boolean): Boolean {
      val resolved: TypedValue? = resolveThemeAttribute(context, attrRes)
      return if (resolved == null || resolved.type != 18) defaultValue else resolved.data != 0
    }

    // Unresolved attributes give defaultValue. Resolved ones give the colour of their referenced
    // resource, or their inline data when there is no reference.
    @JvmStatic
    fun resolveIntAttr(context: Context, attrRes: Int, defaultValue: Int): Int {
      val resolved = resolveThemeAttribute(context, attrRes)
      val intValue: Int? = if (resolved != null) {
        val resId = resolved.resourceId
        // Any non-zero resource id goes through ContextCompat.getColor, so the referenced resource
        // must be a colour.
        if (resId != 0) ContextCompat.getColor(context, resId) else resolved.data
      } else {
        null
      }
      return intValue ?: defaultValue
    }

    // Reads the platform emoji consistency set through reflection and falls back to the empty set
    // on any failure, so callers never see null or an exception.
    @Suppress("PrivateApi")
    @JvmStatic
    fun getEmojiConsistency(): Set<*> {
      return try {
        // invoke is called with a null receiver because the looked-up method is static; a null
        // result returns the empty set at once.
        val result = Class.forName("android.text.EmojiConsistency")
          .getMethod("getEmojiConsistencySet")
          .invoke(null) ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        // Every entry is expected to be a code point sequence
        for (item in set) {
          // A single entry that is not an IntArray discards the whole set rather than filtering
          // it.
          if (item !is IntArray) {
            return Collections.EMPTY_SET
          }
        }
        set
      } catch (e: Throwable) {
        Collections.EMPTY_SET
      }
    }

    // Keeps one TrackingClient per instance name; repeat calls with the same name return the same
    // object.
    @JvmStatic
    fun getInstance(instanceName: String): TrackingClient {
      synchronized(TrackingClient.instancesLock) {
        // The lock makes the lookup and the insertion one step, so two threads asking for a new
        // name cannot create two clients.
        return TrackingClient.instances.getOrPut(instanceName) { TrackingClient() }
      }
    }

    @JvmStatic
    fun getJavaClass(type: ClassBasedDeclarationContainer): Class<*> {
      return type.jClass
    }

    // Maps a primitive Kotlin class to its boxed Java class, for example Int::class to
    // java.lang.Integer; non-primitive classes come back unchanged.
    @JvmStatic
    fun getWrapperClass(type: KClass<*>): Class<*> {
      // The cast throws ClassCastException for any KClass that is not a ClassReference.
      val jClass = (type as ClassReference).jClass
      return if (!jClass.isPrimitive) {
        jClass
      } else {
        // Void is the one case that uses .java, since Kotlin has no primitive type for void;
        // unknown primitive names fall through to the primitive class itself.
        when (jClass.name) {
          "double" -> Double::class.javaObjectType
          "int" -> Int::class.javaObjectType
          "byte" -> Byte::class.javaObjectType
          "char" -> Char::class.javaObjectType
          "long" -> Long::class.javaObjectType
          "void" -> Void::class.java
          "boolean" -> Boolean::class.javaObjectType
          "float" -> Float::class.javaObjectType
          "short" -> Short::class.javaObjectType
          else -> jClass
        }
      }
    }

    // Builds an intent for the platform's per-app notification settings screen, with this app's
    // package as the extra; the caller starts it.
    @JvmStatic
    fun createNotificationSettingsIntent(context: Context): Intent {
      val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
      intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
      return intent
    }

    // Delegates to PlatformHelper for the current notification permission state on every read;
    // nothing is cached.
    val Context.isNotificationsEnabled: Boolean
      @JvmStatic
      get() = PlatformHelper.from(this).areNotificationsEnabled()


    // Only the night bits of uiMode are compared, so an undefined night mode counts as not dark.
    val Context.isDarkMode: Boolean
      @JvmStatic
      get() {

        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
      }

    // Returns "" for a null throwable or for any chain that contains an UnknownHostException
    // anywhere in its causes; otherwise returns the full printed stack trace.
    @JvmStatic
    fun getStackTraceString(throwable: Throwable?): String {
      if (throwable == null) return ""
      var currentThrowable: Throwable? = throwable
      while (currentThrowable != null) {
        // Walks the cause chain from the outer throwable inward; one match suppresses the whole
        // trace, not just that link.
        if (currentThrowable is UnknownHostException) return ""
        currentThrowable = currentThrowable.cause
      }
      val sw = StringWriter()
      val pw = PrintWriter(sw)
      throwable.printStackTrace(pw)
      pw.flush()
      return sw.toString()
    }

    // Opens a chooser to share plain text with a subject, and records an Adjust event before the
    // chooser starts.
    @JvmStatic
    fun shareText(context: FragmentActivity, body: String) {
      val intent = Intent().setAction("android.intent.action.SEND")
      intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
      intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
      intent.addFlags(524288)
      var contextIterator: Context? = context
      var callingActivity: Activity? = null
      // Unwraps ContextWrapper layers until an Activity is found; a FragmentActivity already is
      // one, so the first step matches.
      while (contextIterator is ContextWrapper) {
        if (contextIterator is Activity) {
          callingActivity = contextIterator
          break
        }
        contextIterator = contextIterator.baseContext
      }
      if (callingActivity != null) {
        val componentName = callingActivity.componentName
        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
      }
      intent.type = "text/plain"
      val chooserTitle = context.getText(R.string.sharing_title_pop_up)

      intent.putExtra(Intent.EXTRA_TEXT, body as CharSequence)
      intent.putExtra(
        Intent.EXTRA_SUBJECT,
        context.getString(R.string.sharing_mail_title)
      )
      // The next four steps reset the action and drop any stream extra, clip data and read-URI
      // grant flag, so the share carries text only.
      intent.action = Intent.ACTION_SEND
      intent.removeExtra(Intent.EXTRA_STREAM)
      intent.clipData = null
      intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
      val chooserIntent = Intent.createChooser(intent, chooserTitle)
      // The event token comes from a string resource, and the event is tracked even if the user
      // then cancels the chooser.
      Adjust.trackEvent(AdjustEvent(context.getString(R.string.has_shared)))

      context.startActivity(chooserIntent)

    }

    // Shows a short toast from a string resource id.
    @JvmStatic
    fun Context.showToast(message: Int) {
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Opens a mailto intent addressed to the contact email resource.
    @JvmStatic
    fun sendContactEmail(context: FragmentActivity) {
      val intent = Intent(Intent.ACTION_SENDTO)
      intent.data =
        Uri.parse("mailto:" + context.getString(R.string.contact_email))

      // If no app handles mailto, the call returns silently and nothing is shown.
      if (intent.resolveActivity(context.packageManager) != null)
        context.startActivity(intent)

    }

    // Launches the default email app's main screen in a new task.
    @JvmStatic
    fun openEmailApp(context: FragmentActivity) {
      try {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        context.startActivity(intent)
      } catch (exception: Exception) {
        // Any launch failure, including a missing email app, is reported without its exception and
        // otherwise ignored.
        Diagnostics.report()
      }


    }

    // Makes the set last as long as its longest member. Each item's end is startDelay plus
    // duration; for example (100, 300) and (0, 250) end at 400 and 250, so a 400 ms filler is
    // used.
    @JvmStatic
    fun playTogetherWithDelay(animatorSet: AnimatorSet, items: ArrayList<Animator>) {
      var delay: Long = 0

      // Adjust the delay by start delay and duration
      for (i in items.indices) {
        val item = items[i]
        val itemDelay = item.startDelay
        delay = Math.max(delay, itemDelay + item.duration)
      }

      // Provide a dummy animator so that delay can work.
      val anim = ValueAnimator.ofInt(0, 0).setDuration(delay)
      // The caller's list is changed: the filler is inserted at index 0 before the list is handed
      // to playTogether.
      items.add(0, anim)
      animatorSet.playTogether(items)
    }

    // Scales color2's own alpha by ratio, then composites it over color1. For example, with color2
    // at alpha 255 and ratio 0.4, color2 is laid over color1 at alpha 102.
    @JvmStatic
    fun blendColor(color1: Int, ratio: Float, color2: Int): Int {
      val otherAdjust = ColorUtils.setAlphaComponent(color2, Math.round(Color.alpha(color2) * ratio))
      return ColorUtils.compositeColors(otherAdjust, color1)
    }

    // Scales the colour's alpha by factor out of 255.
    @JvmStatic
    fun scaleAlpha(color: Int, factor: Int): Int {
      // Integer division truncates: alpha 200 with factor 128 gives 25600 / 255 = 100.
      val alpha = factor * Color.alpha(color) / 255
      return ColorUtils.setAlphaComponent(color, alpha)
    }

    // Levels 1 to 5 map to error, warn, info, debug and verbose; other levels and blank messages
    // log nothing. A non-blank tag is prefixed to the message with a space.
    @JvmStatic
    fun logMessage(logLevel: Int, tag: String, message: String, throwable: Throwable?) {
      val logMessage = if (!tag.isBlank()) {
        "$tag $message"
      } else message

      // The throwable is attached only at level 1; debug and verbose go through logLongMessage so
      // long text is split.
      if (!message.isBlank()) {
        when (logLevel) {
          1 -> if (throwable != null) Log.e("MoEngage", logMessage, throwable) else Log.e("MoEngage", logMessage)
          2 -> Log.w("MoEngage", logMessage)
          3 -> Log.i("MoEngage", logMessage)
          4 -> logLongMessage(logMessage, Log.DEBUG)
          5 -> logLongMessage(logMessage, Log.VERBOSE)
        }
      }
    }

    // Splits the message into pieces of at most 4000 characters under a fixed log tag; for example
    // 9500 characters print as 4000, 4000 and 1500.
    @JvmStatic
    fun logLongMessage(message: String, logLevel: Int) {
      val maxLength = 4000

      var tail = message
      // A message of exactly 4000 characters skips the loop and prints once below; an empty
      // message still prints one empty line.
      while (tail.length > maxLength) {
        val logMessage = tail.substring(0, maxLength)
        Log.println(logLevel, "MoEngage", logMessage)

        tail = tail.substring(maxLength)
      }
      // Log the last part of the message
      Log.println(logLevel, "MoEngage", tail)
    }

    // Reads the reader to its end in 8192-character blocks and returns all of it as one string;
    // the reader is left open.
    @JvmStatic
    @Throws(IOException::class)
    fun readText(reader: BufferedReader): String {
      val writer = StringWriter()
      val buffer = CharArray(8192)
      var read = reader.read(buffer)
      // read returns -1 only at end of stream; a 0-length read keeps looping.
      while (read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
      }
      return writer.toString()
    }

    // Shows a long toast with the disconnected error text on the activity.
    @JvmStatic
    fun BaseActivity.showDisconnectedToast() {
      Toast.makeText(this, R.string.error_disconnected, Toast.LENGTH_LONG)
        .show()
    }

    // Packs val1's raw float bits into the high 32 bits and val2's into the low 32 bits of one
    // Long.
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
      val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
      val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
      // The mask is needed because toLong sign-extends. A negative float such as -1.0f has its
      // sign bit set, and without the mask its upper 32 ones would overwrite val1's bits.
      return v1 shl 32 or (v2 and 0xffffffffL)
    }

    // Returns the midpoint of a size, for example 100 by 50 gives (50, 25); Size.Unspecified
    // throws rather than producing a meaningless centre.
    @JvmStatic
    fun sizeCenter(size: Size): Offset {
      if (size == Size.Unspecified) {
        throw IllegalStateException("Size is unspecified")
      }
      return Offset(size.width / 2.0f, size.height / 2.0f)
    }

    // Asks the platform to show the install prompt for this package, passing the stored referrer
    // with an instant-app marker.
    @JvmStatic
    fun Activity.openInstantApp() {
      try {
        val intent = Intent(Intent.ACTION_MAIN)
          .addCategory(Intent.CATEGORY_DEFAULT)
          .setPackage(packageName)
        // The activity must implement PreferencesHost; if it does not, the cast throws and the
        // catch below reports it.
        val referrer = (this as PreferencesHost).storage().preferences.getString("KEY_REFERRER", null)
        // A stored referrer "abc" becomes "abc&instantapp"; with no stored referrer the value is
        // just "instantapp".
        PlatformHelper.showInstallPrompt(this, intent, referrer?.plus("&instantapp") ?: "instantapp")
      } catch (exception: Exception) {
        Diagnostics.report()
      }
    }


    // Fully transparent black always counts as dark; other colours count as light when their
    // relative luminance is above 0.5.
    @JvmStatic
    fun isColorLight(@ColorInt color: Int): Boolean {
      return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5
    }

    // Registers a back handler built from the lambda; the lambda receives the callback so it can
    // disable or remove itself.
    @JvmStatic
    fun OnBackPressedDispatcher.addOnBackPressedCallback(
      owner: LifecycleOwner? = null,
      onBackPressed: (OnBackPressedCallback) -> Unit
    ) {
      val callback = BackPressedCallback(onBackPressed)
      // With an owner, the dispatcher ties the callback to that lifecycle. Without one, it stays
      // registered until removed explicitly.
      if (owner != null) {
        addCallback(owner, callback)
        return
      }
      addCallback(callback)
    }

    // Returns the iterator of a lazy sequence builder, so block runs only as far as the caller
    // advances the iterator.
    @JvmStatic
    fun <T> createIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
      return iterator(block)
    }

    // Builds a loading dialog from the progress layout. It is cancellable only when a cancel
    // listener is given, and it throws if a required view is missing from the layout.
    @JvmStatic
    fun showLoadingDialog(context: Context, cancelListener: DialogCancelListener?): AlertDialog {
      val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      val view = inflater.inflate(
        R.layout.progress_dialog_layout,
        null,
        false
      )
      // Tracks which required view is being checked, so the exception below can name the first one
      // that is absent.
      var missingId = R.id.progressBar
      if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar) != null) {
        missingId = R.id.textViewMessage
        val loadingMessage = ViewBindings.findChildViewById<TextView>(view, R.id.textViewMessage)
        if (loadingMessage != null) {
          // The layout root must be a LinearLayout; any other root type makes this cast throw.
          val loadingLayout = view as LinearLayout
          loadingMessage.setText(R.string.settings_loading)
          loadingMessage.visibility = View.VISIBLE
          val dialogBuilder = AlertDialog.Builder(context)
          dialogBuilder.setView(loadingLayout)
          dialogBuilder.setCancelable(cancelListener != null)
          val dialog = dialogBuilder.create()
          // A transparent background inset by 46 dp on every side keeps the dialog's content away
          // from the window edges.
          dialog.window?.setBackgroundDrawable(
            InsetDrawable(
              ColorDrawable(Color.TRANSPARENT),
              context.dpToPx(46)
            )
          )
          if (cancelListener != null) {
            // The dismiss listener gets both the cancel listener and the dialog, so dismissal is
            // routed to the caller.
            dialog.setOnDismissListener(LoadingDismissListener(cancelListener, dialog))
          }
          return dialog
        }
      }
      // Reached only when one of the two views is absent; the message names its resource, like a
      // generated view binding would.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Converts dp to pixels by truncation; for example 46 dp at density 2.75 is 126.5, which
    // becomes 126.
    @JvmStatic
    fun Context.dpToPx(value: Int): Int {
      return (value * resources.displayMetrics.density).toInt()
    }

    // Opens the URL with any app that handles ACTION_VIEW; if no app matches, only the stack trace
    // is printed.
    @JvmStatic
    fun Context.openUrl(url: String) {
      try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
      } catch (exception: ActivityNotFoundException) {
        exception.printStackTrace()
      }
    }

    // Draws a 40 by 6 dp rounded bar, centred across the full width, in the theme's handle colour.
    @JvmStatic
    @Composable
    fun DragHandle() {
      Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Box(
          modifier = Modifier
            .height(6.dp)
            .width(40.dp)
            .background(appColors().handle, RoundedCornerShape(3.dp))
        )
      }
    }

    // Snaps both ends of the current selection to the boundaries BoundaryFinder reports and keeps
    // the crossed flag. Only a cross status of exactly 1 counts as crossed.
    @JvmStatic
    fun adjustToBoundaries(state: SelectionState, boundaryFinder: BoundaryFinder): TextSelectionRange {
      val crossStatus = state.crossStatus()
      val info = state.info as x_2
      val crossed = crossStatus == 1
      return TextSelectionRange(
        anchorOnBoundary(info, crossed, true, boundaryFinder),
        anchorOnBoundary(info, crossed, false, boundaryFinder),
        crossed
      )
    }

    // Chooses the anchor for the handle being dragged. Work is deferred through lazy values, so
    // the line lookup and anchor resolution run only on the branches that need them.
    @JvmStatic
    fun updateSelectionAnchor(state: SelectionState, info: x_2, previousAnchor: SelectionAnchor): SelectionAnchor {
      val endOffset = info.c
      val startOffset = info.b
      val isStartHandle = state.isStartHandle
      val currentOffset = if (isStartHandle) startOffset else endOffset
      val textLayout = info.e as TextLayout
      val previousOffset = info.d
      // LazyThreadSafetyMode.NONE skips locking; these lazy values are local to one call.
      val currentLine = lazy(LazyThreadSafetyMode.NONE, LineIndexProvider(currentOffset, 2, info))
      val otherOffset = if (isStartHandle) endOffset else startOffset
      val resolvedAnchor = lazy(
        LazyThreadSafetyMode.NONE,
        AnchorResolver(info, currentOffset, otherOffset, state, currentLine)
      )
      // Any selectable id other than 1 goes straight to the resolved anchor.
      if (1L != previousAnchor.selectableId) {
        return resolvedAnchor.value
      }
      // If the handle has not moved, the previous anchor is kept as it is.
      if (currentOffset == previousOffset) {
        return previousAnchor
      }
      val previousLine = textLayout.getLineForOffset(previousOffset)
      // If the handle moved to another line, the anchor is resolved anew; the checks below handle
      // moves within one line.
      if (currentLine.value.toInt() != previousLine) {
        return resolvedAnchor.value
      }
      val anchorOffset = previousAnchor.offset
      val wordBoundary = textLayout.getWordBoundary(anchorOffset)
      // Reached for a first move (previousOffset -1) or a move in the direction that grows the
      // selection. For a start handle with start before end, that means moving left.
      if (previousOffset == -1 || currentOffset != previousOffset &&
        (if ((startOffset >= endOffset && startOffset > endOffset) xor isStartHandle) currentOffset < previousOffset
        else currentOffset > previousOffset)
      ) {
        // The word boundary is packed with its start in the high and its end in the low 32 bits
        if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (0xffffffffL and wordBoundary).toInt()) {
          return info.b(currentOffset)
        }
        return resolvedAnchor.value
      }
      // In every other case, the anchor sits at the raw current offset with no word snapping.
      return info.b(currentOffset)
    }

    // Walks the semantics tree and passes each visible, enabled, non-empty and scrollable node to
    // the consumer with its depth and rounded root bounds. Nested scrollables are reported at one
    // level deeper.
    @JvmStatic
    fun collectScrollTargets(node: SemanticNode, depth: Int, consumer: ScrollTargetConsumer) {
      // An explicit stack replaces recursion for non-scrollable nodes; 16 is only the starting
      // capacity.
      val stack = ObjectVector(arrayOfNulls<SemanticNode>(16))
      var children = node.children(false, false)
      outer@ while (true) {
        stack.addAll(stack.size, children)
        while (stack.isNotEmpty()) {
          // Nodes are taken from the end of the stack, so siblings are visited last-added first.
          val child = stack.removeAt(stack.size - 1)
          val coordinator = child.coordinator()
          val config = child.config
          val hidden = coordinator?.isHidden() ?: false
          val props = config.props
          // Hidden, invisible or disabled nodes are skipped along with their whole subtree.
          if (!hidden && !props.containsKey(SemanticKeys.invisible) && !props.containsKey(SemanticKeys.disabled)) {
            val childCoordinator = child.coordinator()
              ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
            val bounds = LayoutBounds.boundsInRoot(childCoordinator)
            val left = Math.round(bounds.left)
            val top = Math.round(bounds.top)
            val right = Math.round(bounds.right)
            val bottom = Math.round(bounds.bottom)
            val rect = IntBounds(left, top, right, bottom)
            // Bounds are rounded before this check, so a node spanning 10.2 to 10.4 rounds to zero
            // width and is skipped.
            if (left < right && top < bottom) {
              // A node is scrollable only if it has a scrollBy action and a scroll range whose
              // current maximum is above zero.
              val scrollAction = config.props[SemanticActions.scrollBy] as Function2<*, *, *>?
              val scrollRange = props[SemanticKeys.scrollRange] as ScrollRange?
              if (scrollAction != null && scrollRange != null && scrollRange.maxValue.invoke().toFloat() > 0.0f) {
                val childDepth = depth + 1
                consumer.accept(ScrollTarget(child, childDepth, rect, childCoordinator))
                // Recursion restarts the walk inside the scrollable node, with depth one higher
                // for anything found there.
                collectScrollTargets(child, childDepth, consumer)
                continue
              }
              // Not scrollable itself: look among its children instead
              children = child.children(false, false)
              // The non-scrollable node's children are pushed on top of the pending siblings and
              // the walk goes on at the same depth.
              continue@outer
            }
          }
        }
        // Reached once the stack is empty, which ends the walk.
        return
      }
    }

    // Records a notification click event with campaign and template attributes and stores the
    // campaign in the push repository. Failures are logged and never thrown.
    @JvmStatic
    fun trackNotificationClick(context: Context, sdkInstance: SdkInstance, payload: Bundle) {
      try {
        sdkInstance.logger.log { "Tracking notification click" }
        // Double-checked creation: the class lock is taken only when no PushHelper exists yet, and
        // the instance is rechecked inside it.
        val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
          val current = PushHelper.instance ?: PushHelper(0)
          PushHelper.instance = current
          current
        }
        if (pushHelper.isPushPayload(payload)) {
          var campaignId = payload.getString("gcm_campaign_id", "")
          if (campaignId != null && !campaignId.isBlank()) {
            val properties = z3_2(11)
            // The campaign id is cut before the marker and written back to the payload, so later
            // steps see it too. For example "abc123DTSDKxyz" becomes "abc123".
            if (campaignId.contains("DTSDK")) {
              campaignId = campaignId.substring(0, campaignId.indexOf("DTSDK"))
              payload.putString("gcm_campaign_id", campaignId)
            }
            properties.g("gcm_campaign_id", campaignId)
            if (payload.containsKey("moe_action_id")) {
              properties.g("gcm_action_id", payload.getString("moe_action_id"))
            }
            payload.addNotificationAttributes(properties, sdkInstance)
            val instance = SdkInstanceManager.getInstance(sdkInstance.instanceMeta.instanceId)
            // The event is sent only if the instance manager knows this instance id, but the
            // campaign is stored either way.
            if (instance != null) {
              CoreInstanceProvider.getController(instance)
                .trackEvent(context, "NOTIFICATION_CLICKED_MOE", properties)
            }
            PushRepositoryProvider.getRepository(context, sdkInstance).storeCampaign(payload)
            return
          }
          sdkInstance.logger.log(1) { "Campaign id is empty, notification click not tracked" }
          return
        }
      } catch (e: Throwable) {
        sdkInstance.logger.log(1, e) { "Could not track notification click" }
      }
    }

    // Copies optional notification fields from the bundle through the builder's g method. Each key
    // is added only if present, and a failure part way leaves the fields added before it in place.
    @JvmStatic
    fun Bundle.addNotificationAttributes(builder: z3_2, instance: SdkInstance) {
      try {
        if (containsKey("shownOffline")) {
          builder.g("shownOffline", true)
        }
        if (containsKey("moe_push_source")) {
          builder.g(
            "source",
            getString("moe_push_source"))
        }
        // toBoolean gives true only for "true" in any letter case; a missing string stays null.
        if (containsKey("from_appOpen")) {
          builder.g(
            "from_appOpen",
            getString("from_appOpen")?.toBoolean())
        }
        // Template meta has its own try block, so bad template JSON does not stop the moe_cid_attr
        // step below.
        addTemplateMeta(builder, instance)
        if (containsKey("moe_cid_attr")) {
          val cidAttrString = getString("moe_cid_attr")
          // Every key in the JSON object is passed on with its value read as a string; an empty
          // object adds nothing.
          cidAttrString?.let {
            val cidAttrJson = JSONObject(it)
            if (cidAttrJson.length() != 0) {
              val cidAttrKeyIterator = cidAttrJson.keys()
              while (cidAttrKeyIterator.hasNext()) {
                val key = cidAttrKeyIterator.next()
                val value = cidAttrJson.getString(key)
                builder.g(key, value)
              }
            }
          }
        }
      } catch (e: Throwable) {
        instance.logger.log(1, e) { "Could not add notification attributes" }
      }
    }

    // Adds the template name, card id and widget id from the JSON in moe_template_meta. A missing
    // or empty string adds nothing.
    @JvmStatic
    fun Bundle.addTemplateMeta(builder: z3_2, instance: SdkInstance) {
      try {
        if (containsKey("moe_template_meta")) {
          getString("moe_template_meta")
            ?.takeIf { it.isNotEmpty() }
            ?.run {
              // All three fields are read before any is added, so one missing key throws and adds
              // none of them.
              val metaJson = JSONObject(this)
              val templateName = metaJson.getString("templateName")
              val cardId = metaJson.getInt("cardId")
              val viewId = metaJson.getInt("widgetId")
              if (!templateName.isBlank()) {
                builder.g("template_name", templateName)
              }
              // -1 means absent for both ids, and a blank template name is skipped the same way.
              if (cardId != -1) {
                builder.g("card_id", cardId)
              }
              if (viewId != -1) {
                builder.g("widget_id", viewId)
              }
            }
        }
      } catch (e: Throwable) {
        instance.logger.log(1, e) { "Could not add template meta" }
      }
    }

    // Turns a packed boundary into an anchor for one handle. The start handle looks up the offset
    // updateSelectionAnchor reads as startOffset, and the end handle the one it reads as
    // endOffset.
    @JvmStatic
    fun anchorOnBoundary(
      info: x_2,
      crossed: Boolean,
      isStartHandle: Boolean,
      boundaryFinder: BoundaryFinder
    ): SelectionAnchor {
      // With boundary start 5 and end 12, the uncrossed start handle gets 5 and the end handle
      // gets 12; crossing swaps them.
      val boundary = boundaryFinder.getBoundary(if (isStartHandle) info.b else info.c, info)
      // The boundary is packed with its start in the high and its end in the low 32 bits
      val offset: Long = if (crossed xor isStartHandle) {
        boundary shr 32
      } else {
        0xffffffffL and boundary
      }
      return info.b(offset.toInt())
    }

    // Keeps the anchor's selectable id but moves it to offset, taking the text direction of the
    // bidi run at that offset.
    @JvmStatic
    fun withOffset(anchor: SelectionAnchor, info: x_2, offset: Int): SelectionAnchor {
      val direction = (info.e as TextLayout).getBidiRunDirection(offset)
      val selectableId = anchor.selectableId
      return SelectionAnchor(direction, offset, selectableId)
    }

    // Accepts 0 until size exclusive; with size 5, indices 0 to 4 pass.
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
      if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
      }
    }

    // Also accepts index equal to size, so with size 5 the position 5, just past the end, passes.
    @JvmStatic
    fun checkPosition(index: Int, size: Int) {
      if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
      }
    }

    // Bounds are checked before order: (-1, 2, 5) gives IndexOutOfBoundsException, and (3, 2, 5)
    // gives IllegalArgumentException.
    @JvmStatic
    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
      if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
      }
      if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
      }
    }

    // All four edges count as inside, so a point exactly on the right or bottom edge returns true;
    // NaN coordinates fail every comparison and return false.
    @JvmStatic
    fun contains(bounds: Bounds, x: Float, y: Float): Boolean {
      val left = bounds.left
      if (x <= bounds.right && left <= x) {
        val top = bounds.top
        if (y <= bounds.bottom && top <= y) {
          return true
        }
      }
      return false
    }

    // Copies into a new array of newSize, cutting off or padding with zeros. [1, 2, 3] becomes [1,
    // 2, 3, 0, 0] at size 5 and [1, 2] at size 2; a negative size throws IllegalArgumentException.
    @JvmStatic
    fun FloatArray.copyOf(newSize: Int): FloatArray {
      require(newSize >= 0) { throw IllegalArgumentException() }
      val oldSize = size
      if (oldSize < 0) {
        throw ArrayIndexOutOfBoundsException()
      }
      val copySize = minOf(newSize, oldSize)
      val newArray = FloatArray(newSize)
      System.arraycopy(this, 0, newArray, 0, copySize)
      return newArray
    }

    // Splits SVG path data into one node per command letter, each with its parsed numbers. The
    // first character is taken as a command, and a command left alone at the very end becomes a
    // node with no values.
    @JvmStatic
    fun createNodesFromPathData(pathData: String): Array<PathParser.PathDataNode> {
      val nodes = ArrayList<PathParser.PathDataNode>()
      var start = 0
      var end = 1
      while (end < pathData.length) {
        // Advance to the next command letter; 'e' and 'E' belong to exponents
        while (end < pathData.length) {
          val c = pathData[end]
          // The products are not positive only when c lies between A and Z or between a and z
          // inclusive, that is, when it is a letter.
          if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
            break
          }
          end++
        }
        // Trimming removes every character up to and including space, so segments made only of
        // whitespace or control characters are dropped.
        val segment = pathData.substring(start, end).trim { it <= ' ' }
        if (segment.isNotEmpty()) {
          val values: FloatArray
          // Close commands take no numbers; any characters after z or Z in the segment are
          // ignored.
          if (segment[0] != 'z' && segment[0] != 'Z') {
            try {
              // The segment length is an upper bound on how many numbers it can hold; the array is
              // cut down to count afterwards.
              val results = FloatArray(segment.length)
              val length = segment.length
              var count = 0
              var startPosition = 1
              // Numbers are split by spaces and commas, by a minus sign not right after an
              // exponent, or by a second dot. "M10-5.5.5" gives 10, -5.5 and 0.5.
              while (startPosition < length) {
                var isPrevExponent = false
                var dotSeen = false
                var endFlag = false
                var endWithNegOrDot = false
                var currentIndex = startPosition
                while (currentIndex < segment.length) {
                  when (segment[currentIndex]) {
                    ' ' -> {
                      isPrevExponent = false
                      endFlag = true
                    }
                    'E', 'e' -> isPrevExponent = true
                    ',' -> {
                      isPrevExponent = false
                      endFlag = true
                    }
                    '-' -> {
                      // A minus sign starts a new number unless it follows an exponent
                      if (currentIndex != startPosition && !isPrevExponent) {
                        endFlag = true
                        endWithNegOrDot = true
                      }
                      isPrevExponent = false
                    }
                    '.' -> {
                      // A second dot starts a new number
                      if (!dotSeen) {
                        dotSeen = true
                      } else {
                        endFlag = true
                        endWithNegOrDot = true
                      }
                      isPrevExponent = false
                    }
                    else -> isPrevExponent = false
                  }
                  if (endFlag) {
                    break
                  }
                  currentIndex++
                }
                // Back-to-back separators such as ", " give an empty run, which adds no number.
                if (startPosition < currentIndex) {
                  results[count] = segment.substring(startPosition, currentIndex).toFloat()
                  count++
                }
                // A minus or dot that ends a number also begins the next, so the scan restarts on
                // it instead of skipping it.
                startPosition = if (endWithNegOrDot) currentIndex else currentIndex + 1
              }
              values = results.copyOf(count)
            } catch (e: NumberFormatException) {
              throw RuntimeException("error in parsing \"" + segment + "\"", e)
            }
          } else {
            values = FloatArray(0)
          }
          nodes.add(PathDataNodes.create(segment[0], values))
        }
        start = end
        end++
      }
      // Applies when the last command sits at the final index, as in "M1 1Z"; when data ends in
      // digits, start equals the length and nothing is added.
      if (end - start == 1 && start < pathData.length) {
        nodes.add(PathDataNodes.create(pathData[start], FloatArray(0)))
      }
      return nodes.toTypedArray()
    }

    // Returns a new array in the same order whose entries come from PathDataNodes.copy of each
    // source node.
    @JvmStatic
    fun deepCopyNodes(source: Array<PathParser.PathDataNode>): Array<PathParser.PathDataNode> {
      return Array(source.size) { index -> PathDataNodes.copy(source[index]) }
    }

    // Returns the advertising id with a limit-ad-tracking flag of 1 or 0. Null comes back for an
    // empty or null id and for any Play services error, which is logged.
    @JvmStatic
    fun getAdvertisingInfo(context: Context): AdvertisingInfo? {
      try {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        val id = advertisingIdInfo.id
        if (id != null && id.length != 0) {
          // The id is used only if it is present and non-empty; otherwise the call falls through
          // to null.
          return AdvertisingInfo(id, if (advertisingIdInfo.isLimitAdTrackingEnabled) 1 else 0, 1)
        }
      } catch (e: GooglePlayServicesNotAvailableException) {
        SdkLogger.print(1) { "Google Play services are not available" }
      } catch (e: GooglePlayServicesRepairableException) {
        SdkLogger.print(1) { "Google Play services need to be repaired" }
      } catch (e: Exception) {
        SdkLogger.print(1, e) { "Could not fetch the advertising id" }
      }
      // Reached on every failure path as well as for an empty id.
      return null
    }

  }

}
