/*
 * Runs one pass of the app password screen. It first prepares, hides or shows the automatic flow
 * view. It then shows either a help message or the result of a script evaluated in the flow view,
 * and stops the timeout timer and any clipboard listener left from before. After that it checks an
 * optional conditional page, and last it hands over to the automatic flow or hides it. All shared
 * state lives on the activity (binding, timer, clipboard listener, current flow). The conditional
 * page can end the pass early, which skips the clipboard and automatic-flow steps.
 */
package app.apppassword.web

import analytics.AnalyticsAction
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.albenor.auth.domain.model.AppPasswordFlowAuto
import com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import veldato.ServiceLocator
import io.solvevia.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import logging.LoggerHolder
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.Markwon
import app.apppassword.webview.ConditionalPage
import app.util.CommonUtils
import app.predraw.TextFieldTarget
import app.helpers.AppUtils
import textformat.styledText

/**
 * Sets up the app password flow views, runs the configured page steps and
 * starts the automatic flow when one is given.
 */
class AppPasswordAutoFlowCoroutine(
    private val autoFlow: AppPasswordFlowAuto?,
    private val isImap2faRequired: Boolean,
    private val activity: AppPasswordWebViewActivity,
    private val showFlowAuto: Boolean,
    private val listenClipboard: Boolean,
    private val webUrl: String?,
    private val fallbackUrl: String?,
    private val result: ConditionalPage?,
    private val stringResId: Int,
    private val flowTag: String?,
    // The coroutine machinery's continuation, as the effect handler passes it (null), unused here.
    continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (Any?) -> Any? {

  /** Launched as a coroutine block: runs the steps below. */
  override suspend fun invoke(receiver: Any?): Any? = run()

  suspend fun run() {
    val preferencesManager = ServiceLocator.preferencesManager
    // prepareFlowAuto is called only when the preference is on and an automatic flow was supplied;
    // the same preference is read again at the end to choose between starting the flow and hiding
    // it.
    if (preferencesManager.isFlowAutoEnabled() && autoFlow != null) {
      activity.prepareFlowAuto()
    }
    // The automatic view is hidden here, but when showFlowAuto is also true the next step shows it
    // again, so that flag wins; the analytics event is sent only in IMAP-only mode.
    if (isImap2faRequired) {
      val binding = activity.binding
      val autoView = binding.flowAuto
      autoView.hide()
      if (activity.imapOnly) {
        val analyticsManager = ServiceLocator.analyticsManager
        analyticsManager.log(AnalyticsAction.INFO, "2FA_required_on_imap")
      }
    }
    if (showFlowAuto) {
      val binding = activity.binding
      (binding.flowAuto).show()
    }
    val binding = activity.binding
    val flowViewLocal = binding.flowView as AppPasswordFlowView
    // With no web URL a message appears only for a non-zero resource id, so 0 means show nothing.
    if (webUrl == null) {
      if (stringResId != 0) {
        showMessage(flowViewLocal, stringResId)
      }
    } else {
      // The placeholder gets the negation of imapAutoFlow, so with imapAutoFlow true the script
      // sees "false".
      val arguments = arrayOf(
          "is_observer_flow_auto" to (!activity.imapAutoFlow).toString()
      )
      val webUrlWithArgs = AppUtils.replacePlaceholders(webUrl, *arguments)
      val context: Context = flowViewLocal.context
      val canonicalUrl = styledText(context, webUrlWithArgs)
      val evaluated = flowViewLocal.evaluateScript(canonicalUrl)
      // The help message is the fallback when the script yields null, again only for a non-zero
      // id.
      if (evaluated == null && stringResId != 0) {
        showMessage(flowViewLocal, stringResId)
      }
    }
    // The fallback script runs whether or not a web URL was given, and its result is ignored.
    if (fallbackUrl != null) {
      flowViewLocal.evaluateScript(fallbackUrl)
    }
    // The old listener is detached and the field cleared before any new one is registered, so the
    // clipboard manager never holds two listeners from this screen.
    activity.timeoutTimer?.cancel()
    activity.clipboardListener?.let { listener ->
      val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
      clipboardManager.removePrimaryClipChangedListener(listener)
      activity.clipboardListener = null
    }
    if (result != null) {
      val condition = result.checkJS
      // The check passes only if the script returns exactly the string "true"; null or any other
      // text takes the false branch.
      val firstResult = activity.lifecycleScope.async(Dispatchers.Main) {
        flowViewLocal.evaluateScript(condition) == "true"
      }.await()
      if (!firstResult) {
        LoggerHolder.log()
        result.onFalseAction?.invoke()
      } else {
        LoggerHolder.log()
        result.onTrueAction?.invoke()
        result.url?.let { messageResource ->
          val message = activity.getString(messageResource)
          flowViewLocal.showStatus(message, false)
        }
        // Without a follow-up script the pass ends here, so neither the clipboard listener nor the
        // automatic flow is set up.
        val secondUrl = result.script ?: return
        activity.lifecycleScope.async(Dispatchers.Main) {
          flowViewLocal.evaluateScript(secondUrl)
        }.await()
      }
    }
    // The listener is stored on the activity so that a later pass can find and remove it; each
    // primary clip change calls the activity with flowTag.
    if (listenClipboard) {
      activity.clipboardListener = ClipboardChangeListener {
        activity.onClipboardChanged(flowTag)
      }
      val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
      clipboardManager.addPrimaryClipChangedListener(activity.clipboardListener)
    }
    // The flow is stored on the activity before starting it; with the preference off, the
    // automatic view is hidden and the web view is scrolled to its bottom instead.
    if (autoFlow != null) {
      activity.appPasswordFlow = autoFlow
      activity.binding
      val preferencesManager2 = ServiceLocator.preferencesManager
      if (preferencesManager2.isFlowAutoEnabled()) {
        activity.startFlowAuto()
      } else {
        val binding3 = activity.binding
        (binding3.flowAuto).hide()
        val binding4 = activity.binding
        (binding4.flowView as AppPasswordFlowView).webView?.pageDown(true)
      }
    }
  }

  /**
   * Loads the string resource and renders it as Markdown into the help title, keeping soft line
   * breaks as new lines and applying TextFieldTarget with the accent colour.
   */
  private fun showMessage(view: AppPasswordFlowView, resId: Int) {
    val textView = view.binding.helpLayout.helpTitle as TextView
    val message = textView.context.getString(resId)
    val builder = Markwon.builder(textView.context)
    builder.usePlugin(SoftBreakAddsNewLinePlugin.create())
    builder.usePlugin(TextFieldTarget(R.color.text_accent, 0, textView))
    builder.build().setMarkdown(textView, message)
  }
}
