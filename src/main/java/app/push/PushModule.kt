/*
 * Gathers unrelated callbacks behind one class whose integer `type` picks the behaviour of
 * `createStore` and `toString`. The push path runs `handlePushData` to `bundle` to
 * `handlePushPayload`, which uses `extractInstance` to find an SDK instance from the payload's app
 * id. It then passes the payload to a listener right away, or queues it as a task. Other members
 * do separate jobs: pad a view by the window insets, choose a resolver version, pick a typeface,
 * sync a card's shadow drawable and content padding, and parse container JSON. The companion
 * object creates the default notification channel, maps provider strings, parses paths and handles
 * emoji-aware deletion.
 */
package app.push

import app.actions.ActionHandler
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.WindowInsetsCompat
import app.dispatch.CompositeHandler
import card.RoundedDrawable
import card.ShadowMath
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.gtm.zzpi
import com.google.android.material.internal.ViewUtils
import compat.ChannelApi
import config.ModuleConfig
import app.analytics2.Properties2
import app.analytics2.Utils
import container.ValueHolder
import core.ConfigProvider
import core.SdkInstances
import debug.BundleLogger
import androidx.emoji2.text.EmojiSpan
import events.EventListener
import factory.ObjectFactory
import factory.ToggleState
import androidx.compose.ui.text.font.FontWeight
import fonts.TypefaceFactory
import app.core2.AppPreferences
import app.core2.TaggedHolder
import javax.inject.Provider
import android.view.inputmethod.InputConnection as EmojiInputConnection
import ipc.MessengerIpcClient
import java.io.File
import java.util.concurrent.Executors
import jobs.TaskJob
import lifecycle.ComponentLifecycle
import loader.ContainerResult
import logging.SdkLogger
import providers.ProviderType
import model.SdkInstance
import modules.ResolverResult
import app.resource.ResourceResolverFactory
import modules.VersionSource
import notifications.NotificationUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okio.Path as FilePath
import okio.Buffer as TextBuffer
import pathutil.PathParsing
import payload.PayloadUtils
import callbacks.JavascriptLoadCallback
import service.ServiceHandle
import swipe.SwipeCallback
import app.cardstack2.SwipeState
import time.Clock

/**
 * The interface callbacks with empty bodies do nothing, and `isEnabled` always returns true, so
 * only the overridden methods with code change any state.
 */
class PushModule(@JvmField val type: Int) : ObjectFactory, ServiceHandle, Provider<Any>, SwipeCallback, Clock,
    TypefaceFactory, EventListener, ViewUtils.OnApplyWindowInsetsListener, ComponentLifecycle,
    ResourceResolverFactory<ResolverResult, VersionSource> {

    /**
     * Neither flag is read, so every instance made this way has type 15.
     */
    constructor(first: Boolean, second: Boolean) : this(15)

    /**
     * Every instance made through this constructor has type 6, whatever config is passed.
     */
    constructor(config: ModuleConfig) : this(6) {
        HashMap<Any, Any>()
    }

    /**
     * Each call builds a new callback that owns a new single-thread executor, so callers never
     * share a worker thread.
     */
    override fun get(): Any =
        JavascriptLoadCallback(4, Executors.newSingleThreadExecutor())

    /**
     * Type 1 yields an empty mutable list, and any other type yields a `ToggleState` built with
     * true.
     */
    override fun createStore(): Any {
        return when (type) {
            1 -> ArrayList<Any?>()
            else -> ToggleState(true)
        }
    }

    override fun setListener(listener: SwipeState) {
    }

    override fun onViewAttached(view: View, position: Int) {
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // The bottom system inset is added on top of the starting bottom padding: a padding of 8
        // with an inset of 24 gives 32.
        val bottom = initialPadding.bottom
        initialPadding.bottom = insets.systemWindowInsetBottom + bottom
        // In right-to-left layouts the start edge is on the right, so the right inset goes to
        // start. For example, RTL with start 16 and a right inset of 48 gives a start padding of
        // 64.
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val leftInset: Int = insets.systemWindowInsetLeft
        val rightInset: Int = insets.systemWindowInsetRight
        initialPadding.start += if (isRtl) rightInset else leftInset
        initialPadding.end += if (isRtl) leftInset else rightInset
        view.setPaddingRelative(
            initialPadding.start, initialPadding.top,
            initialPadding.end, initialPadding.bottom
        )
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }

    override fun setProgress(state: SwipeState, progress: Float) {
    }

    override fun shutdown() {
    }

    /**
     * The start is logged and the channel is created, and any Throwable is logged instead of
     * thrown back to the caller.
     */
    fun initialize(context: Context) {
        try {
            SdkLogger.print(0, PushLogMessage(21, this), 3)
            createDefaultChannel(context)
        } catch (e: Throwable) {
            SdkLogger.printError(1, e, PushLogMessage(22, this))
        }
    }

    override fun onDetach() {
    }

    override fun onInit() {
    }

    override fun onRelease() {
    }

    override fun onEvent(event: Int, loaded: Any?) {
    }

    override fun isEnabled(): Boolean {
        return true
    }

    // Selection: 0 when neither version exists, -1 for the local module, 1 for the remote one.
    override fun createResolver(context: Context, moduleId: String, versions: VersionSource): ResolverResult {
        // The remote version is looked up with the flag set to true only when no local version
        // exists.
        val result = ResolverResult()
        result.localVersion = versions.getLocalVersion(context, moduleId)
        val initialLocal = result.localVersion
        var selected = 0
        val remoteVersion: Int
        if (initialLocal != 0) {
            remoteVersion = versions.getRemoteVersion(context, moduleId, false)
            result.remoteVersion = remoteVersion
        } else {
            remoteVersion = versions.getRemoteVersion(context, moduleId, true)
            result.remoteVersion = remoteVersion
        }
        val localVersion = result.localVersion
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                result.selection = 0
                return result
            }
        } else {
            selected = localVersion
        }
        // Worked cases: local 3 and remote 5 give selection 1; local 5 and remote 5 give -1; local
        // 0 and remote 2 start `selected` at 0, so 0 < 2 gives 1.
        if (selected >= remoteVersion) {
            result.selection = -1
            return result
        }
        result.selection = 1
        return result
    }

    override fun createTypeface(fontWeight: FontWeight, fontStyle: Int): Typeface {
        // Normal weight with style 0 takes a shortcut to the default typeface without computing a
        // style.
        if (fontStyle == 0 && fontWeight == FontWeight.Normal) {
            return Typeface.DEFAULT
        }
        // Weights from W600 upward count as bold, so W500 stays regular and W700 is bold. Only
        // style 1 counts as italic, and any other value is treated as upright.
        val isBold = fontWeight.weight.compareTo(FontWeight.W600.weight) >= 0
        val isItalic = fontStyle == 1
        var style = Typeface.NORMAL
        if (isItalic && isBold) {
            style = Typeface.BOLD_ITALIC
        } else if (isBold) {
            style = Typeface.BOLD
        } else if (isItalic) {
            style = Typeface.ITALIC
        }
        return Typeface.defaultFromStyle(style)
    }

    override fun toString(): String {
        // Only types 12 and 13 produce a custom string, and every other type falls back to the
        // default object string.
        return when (type) {
            12 -> "(isGeofenceEnabled=false)"
            13 -> "(isBackgroundSyncEnabled=true)"
            else -> super.toString()
        }
    }

    override fun getTime(): Long = System.currentTimeMillis()

    fun handlePushPayload(context: Context, pushPayload: Bundle) {
        // The payload is prepared before it is read. If the app id does not lead to an SDK
        // instance, the message is logged and dropped.
        PayloadUtils.prepare(pushPayload)
        val sdkInstance = extractInstance(pushPayload)
        if (sdkInstance == null) {
            SdkLogger.print(1, PushLogMessage(24, this), 2)
            return
        }
        // The listener is called inline only off the main thread and only when the instance's push
        // config enables the background helper. Otherwise the work is queued, so main-thread
        // callers never run it inline.
        if (Looper.myLooper() != Looper.getMainLooper() &&
            ConfigProvider.getConfig(sdkInstance).pushConfig.useBackgroundHelper
        ) {
            // The check, lock and recheck ensure that racing threads create at most one
            // `ActionHandler` before its listener is fetched.
            if (ActionHandler.instance == null) {
                synchronized(ActionHandler::class.java) {
                    val instance = ActionHandler.instance
                    ActionHandler.instance = instance ?: ActionHandler(0)
                }
            }
            ActionHandler.getPushMessageListener(sdkInstance).handle(context, pushPayload)
            return
        }
        // The work is queued on the instance's own task handler as a named job that carries the
        // instance, context and payload.
        sdkInstance.taskHandler.async(
            TaskJob(
                "PUSH_BASE_PUSH_WORKER_TASK",
                false,
                PushWorkTask(sdkInstance, context, pushPayload)
            )
        )
    }

    fun handlePushData(context: Context, dataMap: Map<String, String>) {
        // Every value is stored as a string under its key. Any failure while building or handling
        // the bundle is logged rather than thrown.
        try {
            val bundle = bundle(dataMap)
            BundleLogger.logBundle("PushBase_6.9.1_PushHelper", bundle)
            handlePushPayload(context, bundle)
        } catch (e: Throwable) {
            SdkLogger.printError(1, e, PushLogMessage(23, this))
        }
    }

    private fun bundle(dataMap: Map<String, String>): Bundle {
        val bundle = Bundle()
        for ((key, value) in dataMap) {
            bundle.putString(key, value)
        }
        return bundle
    }

    fun setCardElevation(cardView: TaggedHolder, elevation: Float) {
        // The card's background is expected to be a `RoundedDrawable`. It is updated and its
        // bounds are recomputed only when the elevation or one of the two card flags differs from
        // what it holds.
        val delegate = (cardView.second as View).background as Drawable as RoundedDrawable
        val card = cardView.second as CardView
        val actualUseCompatibilityPadding = card.useCompatPadding
        val actualPreventCornerOverlap = card.preventCornerOverlap
        if (elevation != delegate.padding || delegate.insetForPadding != actualUseCompatibilityPadding || delegate.insetForRadius != actualPreventCornerOverlap) {
            delegate.padding = elevation
            delegate.insetForPadding = actualUseCompatibilityPadding
            delegate.insetForRadius = actualPreventCornerOverlap
            delegate.updateBounds(null)
            delegate.invalidateSelf()
        }
        // Without compat padding the card gets no content padding at all.
        if (!card.useCompatPadding) {
            cardView.setCardContentPadding(0, 0, 0, 0)
            return
        }
        // The drawable is read again after the update, so the padding below uses the elevation
        // just stored.
        val delegate2 = (cardView.second as View).background as Drawable as RoundedDrawable
        val maxElevation = delegate2.padding
        val radius = delegate2.radius
        // The shadow padding is rounded up to whole pixels, so 4.2 becomes 5. The same horizontal
        // value is used on both sides, and the same vertical value on top and bottom.
        val horizontal = Math.ceil(ShadowMath.horizontalPadding(maxElevation, radius, card.preventCornerOverlap).toDouble()).toInt()
        val vertical = Math.ceil(ShadowMath.verticalPadding(maxElevation, radius, card.preventCornerOverlap).toDouble()).toInt()
        cardView.setCardContentPadding(horizontal, vertical, horizontal, vertical)
    }

    @Throws(zzpi::class)
    fun parseContainer(bytes: ByteArray?): MessengerIpcClient {
        // The same bytes are parsed twice: first the `resource` object into the container, then
        // the optional `runtime` array. Null or empty input is rejected before any parsing.
        if (bytes == null) {
            throw zzpi("Cannot parse a null byte[]")
        } else if (bytes.isEmpty()) {
            throw zzpi("Cannot parse a 0 length byte[]")
        }

        val container: AppPreferences
        try {
            val resourceJson = String(bytes)
            // A `resource` value that is not a JSON object raises `zzpi`, which the catch below
            // turns into the "invalid" message.
            val resourceObject = JSONObject(resourceJson).get("resource")
            if (resourceObject !is JSONObject) {
                throw zzpi("Resource map not found")
            }
            val resource: JSONObject = resourceObject
            val rules = ArrayList<Any?>()
            val macros = HashMap<String, Properties2>()
            val version = resource.optString("version")
            val macroJson = resource.getJSONArray("macros")
            // Macro instance names are collected first and then passed to every `parseBlocks` call
            // for tags, predicates and macros.
            val macroInstanceNames = ArrayList<String>()
            for (i in 0 until macroJson.length()) {
                macroInstanceNames.add(macroJson.getJSONObject(i).getString("instance_name"))
            }
            val tags = Utils.parseBlocks(resource.getJSONArray("tags"), macroInstanceNames)
            val predicates = Utils.parseBlocks(resource.getJSONArray("predicates"), macroInstanceNames)
            val macroBlocks = Utils.parseBlocks(resource.getJSONArray("macros"), macroInstanceNames)
            // Macros are keyed by the string form of their `instance_name` value, so a duplicate
            // name keeps the last macro parsed.
            for (block in macroBlocks) {
                val macro = block as Properties2
                macros[(macro.values["instance_name"] as ValueHolder).toString()] = macro
            }
            val rulesJson = resource.getJSONArray("rules")
            // Each rule is parsed against the tag and predicate lists already built, so those
            // lists have to exist before this loop.
            for (i in 0 until rulesJson.length()) {
                rules.add(Utils.parseRule(rulesJson.getJSONArray(i), tags, predicates))
            }
            container = AppPreferences(rules, macros, version)
            Utils.log("The container was successfully parsed from the resource")
        } catch (e: JSONException) {
            throw zzpi("The resource data is corrupted. The container cannot be extracted from the JSON data")
        } catch (e: zzpi) {
            throw zzpi("The resource data is invalid. The container cannot be extracted from the JSON data")
        }

        if (bytes == null) {
            throw zzpi("Cannot parse a null byte[]")
        } else if (bytes.isEmpty()) {
            throw zzpi("Cannot parse a 0 length byte[]")
        }
        val runtime: CompositeHandler?
        try {
            val resourceJson = String(bytes)
            val json = JSONObject(resourceJson)
            // A missing `runtime` array is not an error and simply leaves the runtime config null.
            val configurationJson = json.optJSONArray("runtime")
            if (configurationJson == null) {
                runtime = null
            } else {
                val blocks = ArrayList<Any?>()
                val resourceObject = json.get("resource")
                if (resourceObject !is JSONObject) {
                    throw zzpi("Resource map not found")
                }
                resourceObject.optString("version")
                for (i in 0 until configurationJson.length()) {
                    val instructionJson = configurationJson.get(i)
                    // Empty JSON arrays are skipped, while non-array entries and non-empty arrays
                    // are parsed. For example, `[[], [1], 5]` yields two blocks.
                    if (instructionJson !is JSONArray || instructionJson.length() != 0) {
                        blocks.add(Utils.parseValue(instructionJson))
                    }
                }
                runtime = CompositeHandler(11, blocks)
            }
            if (runtime != null) {
                Utils.log("The runtime configuration was successfully parsed from the resource")
            }
        } catch (e: JSONException) {
            throw zzpi("The resource data is corrupted. The runtime configuration cannot be extracted from the JSON data")
        } catch (e: zzpi) {
            throw zzpi("The resource data is invalid. The runtime  configuration cannot be extracted from the JSON data")
        }
        // The container is wrapped with a timestamp of 0, and a success status is returned
        // together with the runtime config read back from the interim client.
        val pending = MessengerIpcClient(Status.RESULT_SUCCESS, 0, null, runtime)
        val result = ContainerResult(null, null, container, 0L)
        val runtimeConfig = pending.IMPL as CompositeHandler?
        return MessengerIpcClient(Status.RESULT_SUCCESS, 0, result, runtimeConfig)
    }

    companion object {

        @JvmField
        var primaryInstance: PushModule? = null

        @JvmField
        var secondaryInstance: PushModule? = null

        @JvmStatic
        fun createDefaultChannel(context: Context) {
            // The channel is created once: nothing happens below Android O or when
            // `moe_default_channel` already exists. Otherwise the channel is prepared, created and
            // configured, in that order, before it is registered.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                NotificationUtils.channelExists(context, "moe_default_channel")
            ) {
                return
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            ChannelApi.prepare()
            val channel = ChannelApi.createDefault()
            ChannelApi.configure(channel)
            notificationManager.createNotificationChannel(channel)
        }

        @JvmStatic
        fun toMailProvider(provider: String?): ProviderType {
            // A null provider maps to UNKNOWN, and any unlisted string maps to OTHER. Matching is
            // exact and case-sensitive, so "Gmail" gives OTHER.
            if (provider != null) {
                return when (provider) {
                    "google", "gmail" -> ProviderType.GMAIL
                    "libero" -> ProviderType.LIBERO
                    "icloud" -> ProviderType.ICLOUD
                    "unknown" -> ProviderType.UNKNOWN
                    "microsoft", "windowslive" -> ProviderType.MICROSOFT
                    "aol" -> ProviderType.AOL
                    "at&t" -> ProviderType.ATT
                    "kakao", "kakao.com" -> ProviderType.KAKAO
                    "yahoo" -> ProviderType.YAHOO
                    "gmx_com" -> ProviderType.GMX_COM
                    "gmx_de" -> ProviderType.GMX_DE
                    "naver", "naver.com" -> ProviderType.NAVER
                    "web", "webde" -> ProviderType.WEB_DE
                    else -> ProviderType.OTHER
                }
            }
            return ProviderType.UNKNOWN
        }

        @JvmStatic
        fun parseUrl(spec: String): FilePath {
            // The text is written as UTF-8 into a buffer, which is then converted to a path with
            // the flag false.
            val buffer = TextBuffer()
            buffer.writeUtf8(spec)
            return PathParsing.toPath(buffer, false)
        }

        @JvmStatic
        fun parseFile(file: File): FilePath = parseUrl(file.toString())

        @JvmStatic
        fun extractInstance(pushPayload: Bundle): SdkInstance? {
            // The part from the first `_DEBUG` onward is cut off, so "abc_DEBUG" becomes "abc" and
            // "a_DEBUG_DEBUG" becomes "a". A payload without the key yields null.
            var appId: String? = pushPayload.getString("moe_app_id", null)
            if (appId != null && appId.endsWith("_DEBUG")) {
                appId = appId.substring(0, appId.indexOf("_DEBUG"))
            }
            if (appId == null) {
                return null
            }
            return SdkInstances.getInstance(appId)
        }

        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: EmojiInputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // The method acts only on a collapsed cursor and non-negative lengths. It widens the
            // range to cover any overlapping emoji span and deletes it in one batch. In every
            // other case it returns false and deletes nothing.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var start = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (start != -1 && selectionEnd != -1 && start == selectionEnd) {
                    var end: Int
                    if (inCodePoints) {
                        // Walk back over whole code points; a broken surrogate pair gives -1.
                        var remainingBefore = Math.max(beforeLength, 0)
                        val startLength = editable.length
                        var cursor = start
                        start = -1
                        if (cursor >= 0 && startLength >= cursor && remainingBefore >= 0) {
                            var waitingForHigh = false
                            while (true) {
                                if (remainingBefore == 0) {
                                    start = cursor
                                    break
                                }
                                // A low surrogate sets `waitingForHigh` so the pair counts as one
                                // code point. In "a😀" with the cursor at 3 and a count of 1, index
                                // 2 is low and index 1 is high, so start becomes 1.
                                cursor--
                                if (cursor < 0) {
                                    // Reaching the start of the text while still waiting for a
                                    // high surrogate leaves start at -1.
                                    if (!waitingForHigh) {
                                        start = 0
                                    }
                                    break
                                }
                                val ch = editable[cursor]
                                if (waitingForHigh) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        break
                                    }
                                    remainingBefore--
                                    waitingForHigh = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingBefore--
                                } else if (Character.isHighSurrogate(ch)) {
                                    break
                                } else {
                                    waitingForHigh = true
                                }
                            }
                        }
                        // Walk forward over whole code points; a broken surrogate pair gives -1.
                        var remainingAfter = Math.max(afterLength, 0)
                        val endLength = editable.length
                        var endCursor = selectionEnd
                        end = -1
                        if (endCursor >= 0 && endLength >= endCursor && remainingAfter >= 0) {
                            var waitingForLow = false
                            while (true) {
                                if (remainingAfter == 0) {
                                    end = endCursor
                                    break
                                }
                                // Reaching the end while a high surrogate still lacks its low half
                                // leaves end at -1.
                                if (endCursor >= endLength) {
                                    if (!waitingForLow) {
                                        end = endLength
                                    }
                                    break
                                }
                                val ch = editable[endCursor]
                                if (waitingForLow) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        break
                                    }
                                    remainingAfter--
                                    endCursor++
                                    waitingForLow = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    endCursor++
                                } else if (Character.isLowSurrogate(ch)) {
                                    break
                                } else {
                                    // A high surrogate moves the cursor on and waits, so the count
                                    // drops only once the matching low surrogate is consumed.
                                    endCursor++
                                    waitingForLow = true
                                }
                            }
                        }
                        // A broken surrogate pair on either side deletes nothing.
                        if (start == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // In code-unit mode the range is only clamped to the text: a cursor at 2
                        // with 5 before gives a start of 0.
                        start = Math.max(start - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Each overlapping emoji span widens the range to its full bounds. Deleting
                    // one unit at 6 inside a span from 4 to 6 widens the range 5..6 to 4..6.
                    val spans = editable.getSpans(start, end, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        val deleteStart = Math.max(start, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        // The delete is wrapped in a batch edit so it is applied as one change.
                        inputConnection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }
}
