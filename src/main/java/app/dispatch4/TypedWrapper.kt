/*
 * TypedWrapper implements many unrelated callback and adapter interfaces, and each constructor
 * pairs a numeric `kind` with one stored `target` object that the methods later cast to the type
 * they need. A method called on a wrapper built for another kind throws ClassCastException as soon
 * as it casts a non-null `target`. Some paths carry data through several calls: a Retrofit
 * response resumes a coroutine continuation with a body or a mapped exception, a registered
 * breadcrumb receiver turns analytics events into queued breadcrumbs, and a consent map
 * round-trips through a compact string via toString and fromConsentString. Other paths read a
 * cached settings file, parse downloaded Lottie animations into a cache, and migrate storage.
 */
package app.dispatch4

import accessibility.NodeInfo
import accessibility.NodeProviderApi19
import accessibility.NodeProviderApi26
import analytics.AmplitudeClient
import android.app.Service
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.d0_2
import androidx.appcompat.app.e0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.c1_2
import androidx.recyclerview.widget.g2_2
import anim.FloatSpec
import anim.IndexedAnimations
import anim.SpringFloatSpec
import binding.ViewBinding
import breadcrumbs.BreadcrumbSource
import buffer.BufferedOutput
import com.airbnb.lottie.b0_2
import io.solvevia.android.data.api.ApplicationPasswordException
import io.solvevia.android.data.api.EmailAlreadyAssociatedException
import com.albenor.auth.EmailMismatchException
import com.albenor.auth.EmailProviderNotSupportedException
import io.solvevia.android.data.api.ImapDisabledException
import io.solvevia.android.data.api.InvalidCredentialsException
import io.solvevia.android.data.api.MaintenanceException
import io.solvevia.android.data.api.MinimumActiveAccountException
import com.albenor.auth.MxNotFoundException
import io.solvevia.android.data.api.TimeoutException
import io.solvevia.android.data.api.UnAuthorizedException
import io.solvevia.android.data.api.UnknownErrorException
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import fab.collapsedPadding
import fab.collapsedSize
import com.google.gson.Gson
import com.google.gson.JsonParser
import compat.ContextDirs
import components.Component
import consent.ComponentRegistry
import consent.ConsentLevel
import consent.ConsentType
import consent.ServiceComponent
import crashlog.BreadcrumbReceiver
import crashlog.BreadcrumbTask
import crashlog.StreamUtils
import defaults.DefaultActivities
import veldato.Factory
import download.AnimationFetcher
import emoji.EmojiCallback
import emoji.SpannableHelper
import events.AnalyticsEventReceiver
import fab.SizeSpec
import files.FileStore
import fling.FlingCalculator
import inject.Provider
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.zip.ZipInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import layout.CursorPosition
import logging.Logs
import menu.MenuCallback
import menu.MenuModel
import migration.StorageMigration
import optout.ClassRegistry
import optout.OptOutState
import org.json.JSONException
import org.json.JSONObject
import output.OutputTarget
import physics.DecelerationRate
import physics.ScrollFriction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import selection.SelectionState
import shared.EventSchemaManager
import shared.EventSink
import storage.KeyValueStorage
import textinput.TextInputController
import textrange.TextRanges
import units.Density

// Multi-purpose wrapper: `kind` tells which kind of object `target` holds.
class TypedWrapper : SizeSpec, MenuCallback, androidx.appcompat.widget.b1_2, g2_2,
    com.google.android.material.button.a_2, Factory<Any>, Callback<Any?>, BreadcrumbSource,
    AnalyticsEventReceiver, EmojiCallback<Any>, IndexedAnimations, ViewBinding {
    /**
     * Numeric code set by every constructor; only toString reads it, where 13 selects the
     * consent-string format and 15 the opt-out listing.
     */
    val kind: Int
    /**
     * Mutable because registerBreadcrumbHandler replaces it after construction; every other method
     * only casts and reads it.
     */
    var target: Any? = null

    /**
     * The caller must pair kind with a target of the type that later methods cast to; nothing here
     * checks the pairing.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The kind argument is not used: the stored code is 8 and the target is a fresh empty
     * JSONObject.
     */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) {
        this.kind = 8
        target = JSONObject()
    }

    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) {
        this.kind = kind
        when (kind) {
            15 -> {
                // A LinkedHashSet keeps insertion order and drops duplicates, so a name found in
                // both sources is stored once, and registry names come before the default ones in
                // toString output.
                val names = LinkedHashSet<String>()
                target = names
                while (true) {
                    val classes = ClassRegistry.classIterator
                    if (!classes.hasNext()) {
                        break
                    }
                    names.add((classes.next() as Class<*>).name)
                }
                names.addAll(DefaultActivities.names as Collection<String>)
            }
            17 -> {
            }
            28 -> {
                // Devices on API 26 or later get the newer provider, and older ones get the API 19
                // provider; both are handed this wrapper.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = NodeProviderApi26(this)
                } else {
                    target = NodeProviderApi19(this)
                }
            }
            else -> target = EnumMap<ConsentType, ConsentLevel>(ConsentType::class.java)
        }
    }

    constructor(map: EnumMap<ConsentType, ConsentLevel>) {
        kind = 13
        // The entries are copied into a fresh EnumMap, so later setConsent calls on this wrapper
        // never change the caller's map.
        val copy = EnumMap<ConsentType, ConsentLevel>(ConsentType::class.java)
        target = copy
        copy.putAll(map)
    }

    constructor(density: Density) {
        kind = 24
        // Friction is read once, here, so later changes to ScrollFriction.value do not reach this
        // calculator.
        val friction = ScrollFriction.value
        val calculator = FlingCalculator(0)
        calculator.friction = friction
        val densityValue = density.density
        @Suppress("UNUSED_VARIABLE")
        val decelerationRate = DecelerationRate.value
        // Earth gravity in inches/s² scaled to pixels
        calculator.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        // The coefficient grows linearly with density: at density 2.0 it is 2.0 × 386.0878 × 160 ×
        // 0.84 ≈ 103780.4.
        target = calculator
    }

    /**
     * Only the cache is kept, and parseNetworkResult casts target back to AnimationCache. The
     * fetcher argument is discarded.
     */
    constructor(cache: AnimationCache, @Suppress("UNUSED_PARAMETER") fetcher: AnimationFetcher) {
        kind = 0
        target = cache
    }

    constructor(fileStore: FileStore) {
        kind = 26
        // The file need not exist yet; readCachedSettings checks for it on every call.
        target = File(fileStore.filesDir as File, "com.crashlytics.settings.json")
    }

    /**
     * The marker lives in the no-backup directory, which Android auto-backup skips. If the marker
     * is missing while the preferences already hold data, the preferences came back from a restore
     * and are cleared.
     */
    constructor(context: Context) {
        kind = 19
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = sharedPreferences
        val noBackupDir = ContextDirs.noBackupFilesDir(context)
        val marker = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        if (!marker.exists()) {
            try {
                // createNewFile returns false when the file already exists, so only the call that
                // actually creates the marker checks and clears.
                if (marker.createNewFile()) {
                    var empty: Boolean
                    synchronized(this) {
                        empty = sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // Level 3 is Log.DEBUG. On an IOException the preferences are left as they are and
                // no marker exists, so the next construction tries again.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 25
        // get(index) returns this same spec whatever index is asked for.
        target = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Returns the wrapper itself, not target.
     */
    override fun getResult(): Any {
        return this
    }

    override fun get(index: Int): FloatSpec {
        return target as SpringFloatSpec
    }

    override fun o(): Int = (target as androidx.recyclerview.widget.b1_2).E()

    override fun h(): Int {
        val layoutManager = target as androidx.recyclerview.widget.b1_2
        return layoutManager.o - layoutManager.B()
    }

    override fun m(i: Int): View = (target as androidx.recyclerview.widget.b1_2).u(i)

    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    override fun getWidth(): Int {
        // Width and height both report collapsedSize, so the collapsed button is treated as a
        // square; getLayoutParams below uses that size for both dimensions as well.
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(fab.collapsedSize, fab.collapsedSize)
    }

    override fun handleEmoji(
        source: CharSequence,
        start: Int,
        end: Int,
        metadata: SpannableHelper
    ): Boolean {
        // Only the [start, end) slice of source is compared with the stored string. On a match,
        // flags keep their low two bits and gain 4, so flags 9 become (9 and 3) or 4 = 5. A
        // non-matching slice leaves flags unchanged.
        return if (TextUtils.equals(source.subSequence(start, end), target as String)) {
            metadata.flags = metadata.flags and 3 or 4
            false
        } else true
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbReceiver) {
        // Until this runs, target is null, and onEvent returns at once through its nullable cast.
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onEvent(name: String, params: Bundle) {
        val receiver = target as BreadcrumbReceiver? ?: return
        try {
            // Example: event "login" with params {method="email"} yields
            // $A$:{"name":"login","parameters":{"method":"email"}}.
            val breadcrumbData = "\$A\$:" + buildEventJson(name, params)
            val session = receiver.session
            // The timestamp is measured from session start rather than taken as wall-clock time,
            // so a breadcrumb 1500 ms into the session carries 1500.
            val timestamp = System.currentTimeMillis() - session.startTime
            val queue = session.queue
            // This thread only serializes; the queue's worker runs the BreadcrumbTask that stores
            // the entry.
            queue.worker.submit(BreadcrumbTask(queue, timestamp, breadcrumbData))
        } catch (e: JSONException) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    override fun j(view: View): Int {
        val layoutParams = view.layoutParams as c1_2
        // Mirror of q: j moves up from the view's top by b.top and the top margin, and q moves
        // down from the bottom by the matching bottom values.
        return view.top - layoutParams.b.top - layoutParams.topMargin
    }

    override fun q(view: View): Int {
        val layoutParams = view.layoutParams as c1_2
        return view.bottom + layoutParams.b.bottom + layoutParams.bottomMargin
    }

    override fun e(i: Int) {
    }

    override fun p(i: Int) {}

    override fun s(i: Int, f: Float) {}

    override fun get(): Any {
        // Each call builds a new EventSchemaManager from the provider's current Context and the
        // current schema version, so nothing is cached between calls.
        val context = (target as Provider<*>).get() as Context
        val version: Int = EventSchemaManager.schemaVersion
        return EventSchemaManager(version, context, "com.google.android.datatransport.events")
    }

    override fun toString(): String {
        return when (kind) {
            // The format is a leading "1" followed by one code character per ConsentType in
            // declaration order, with absent entries written as UNSET's code. With three types
            // where only the second is MANIFEST, the result is "1" + UNSET.code + MANIFEST.code +
            // UNSET.code, which fromConsentString reads back.
            13 -> {
                var s = "1"
                for (t in ConsentType.values()) {
                    var level = (target as EnumMap<*, *>)[t] as ConsentLevel?
                    if (level == null) level = ConsentLevel.UNSET
                    s += level.code
                }
                s
            }
            // OptOutState.optOutActivities is global state read at call time, not at construction.
            15 -> "(optOutActivities=" + OptOutState.optOutActivities + ", activityNames=" + (target as LinkedHashSet<*>) + ")"
            else -> super.toString()
        }
    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = target as e0_2
        var closedMenu = menu
        val rootMenu = closedMenu.rootMenu
        val isSubMenu = rootMenu !== closedMenu
        // When a submenu closes, the search uses its root menu, because entries in e0 are matched
        // against root menus.
        if (isSubMenu) {
            closedMenu = rootMenu
        }

        val panels = delegate.e0
        val count = panels?.size ?: 0
        var panel: d0_2? = null
        // The search is linear and compares h by reference; the first match wins. When nothing
        // matches, the method does nothing.
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.h === closedMenu) {
                panel = candidate
                break
            }
        }

        if (panel != null) {
            // A closing submenu always calls u with true, whatever allMenusAreClosing says; only
            // the root-menu path passes the argument through.
            if (isSubMenu) {
                delegate.s(panel.a, panel, rootMenu)
                delegate.u(panel, true)
                return
            }
            delegate.u(panel, allMenusAreClosing)
        }
    }

    override fun onSubMenuOpened(menu: MenuModel): Boolean {
        val delegate = target as e0_2
        // The callback is reached only for a root menu while Y is set, and not while j0 is set.
        // The method returns true in every case.
        if (menu === menu.rootMenu && delegate.Y) {
            val callback = delegate.E.callback
            if (callback != null && !delegate.j0) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val continuation = target as CancellableContinuation<Any?>
        // A cancelled continuation is left alone, so the failure is dropped rather than delivered.
        if (continuation.isCancelled) {
            return
        }
        continuation.resumeWithException(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val continuation = target as CancellableContinuation<Any?>
        if (response.isSuccessful) {
            val body = response.body()
            // A successful response with no body becomes a NullPointerException, so the suspended
            // caller never resumes with null.
            if (body == null) {
                continuation.resumeWithException(NullPointerException("Response body is null: $response"))
                return
            }
            continuation.resume(body)
            return
        }

        val errorBody = response.errorBody()
        // The error body can be read only once, so the string is taken here and reused by every
        // parse below.
        val errorMessage = errorBody?.string()

        var message: String? = ""
        try {
            // Any failure leaves message as "": a missing body, a body that is not JSON, or no
            // "message" field. All of these then fall through to HttpException.
            message = JsonParser.parseString(errorMessage).asJsonObject.get("message").asString
        } catch (e: Exception) {
            // an error body that isn't JSON leaves the message empty
        }

        // Example: a body {"message":"timeout"} resumes with TimeoutException.INSTANCE, while
        // {"message":"other"} resumes with HttpException(response), which keeps the status code.
        val exception: Exception = when (message) {
            "application_password" -> ApplicationPasswordException
            "timeout" -> TimeoutException.INSTANCE
            "mx_unsupported" -> try {
                // When "data" is present, Gson maps it onto the cause; without it the exception
                // has no cause. Any parse error yields HttpException instead.
                val data = JsonParser.parseString(errorMessage).asJsonObject.get("data")
                if (data != null) {
                    val cause = Gson().fromJson(
                        data.asJsonObject,
                        EmailProviderNotSupportedException.UnsupportedCause::class.java
                    )
                    EmailProviderNotSupportedException(cause)
                } else {
                    EmailProviderNotSupportedException()
                }
            } catch (ex: Exception) {
                HttpException(response)
            }
            "mailbox_already_associated" -> EmailAlreadyAssociatedException
            "minimum_active_account" -> MinimumActiveAccountException.INSTANCE
            "maintenance" -> MaintenanceException.INSTANCE
            "mx_not_found" -> MxNotFoundException
            "invalid_credentials" -> InvalidCredentialsException.INSTANCE
            "unauthorized" -> UnAuthorizedException.INSTANCE
            "email_mismatch" -> try {
                // A missing "data" field makes asJsonObject throw, so that case also falls back to
                // EmailMismatchException(null).
                val data = JsonParser.parseString(errorMessage).asJsonObject.get("data").asJsonObject
                Gson().fromJson(data, EmailMismatchException::class.java)!!
            } catch (ex: Exception) {
                EmailMismatchException(null)
            }
            "unknown_error" -> UnknownErrorException.INSTANCE
            "imap_disabled" -> ImapDisabledException
            else -> HttpException(response)
        }
        continuation.resumeWithException(exception)
    }

    fun pendingText(): StringBuilder? {
        // The result is null when target is null, when the output is not a BufferedOutput, or when
        // the buffer is empty. Callers get the live builder, not a copy.
        val output = target as OutputTarget?
        if (output is BufferedOutput) {
            val builder = output.buffer.builder
            if (builder.length != 0) {
                return builder
            }
        }
        return null
    }

    fun hideKeyboard() {
        // Hiding needs only the view's window token, and a null target does nothing.
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showKeyboard() {
        val anchor = target as View?
        if (anchor != null) {
            var view: View?
            if (!anchor.isInEditMode && !anchor.onCheckIsTextEditor()) {
                view = anchor.rootView.findFocus()
            } else {
                anchor.requestFocus()
                view = anchor
            }
            if (view == null) {
                view = anchor.rootView.findViewById(android.R.id.content)
            }
            // The call is posted instead of run inline, and nothing happens unless the chosen view
            // has window focus.
            if (view != null && view.hasWindowFocus()) {
                view.post(com.google.android.material.datepicker.i(view, 2))
            }
        }
    }

    fun adjustSelection(position: CursorPosition, offset: Long, isStartHandle: Boolean, adjustment: EventSink) {
        val controller = target as TextInputController
        // A collapsed range returned by updateSelection means start equals end, which sets the
        // Cursor state; any wider range sets Selection.
        controller.setHandleState(
            if (TextRanges.isCollapsed(
                    TextInputController.updateSelection(controller, position, offset, isStartHandle, false, adjustment, false)
                )
            ) SelectionState.Cursor else SelectionState.Selection
        )
    }

    /**
     * The method returns null when the file is missing or on any exception, including malformed
     * JSON. Level 3 is DEBUG and level 2 is VERBOSE.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val settingsFile = target as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(settingsFile)
            return JSONObject(StreamUtils.readFully(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // The finally block runs on every path, including the early return for a missing file
            // while stream is still null.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Two migrations run in order, identify storage first and identify-intercept storage second.
     * Each copies from a KeyValueStorage built with the same context and instance name and that
     * storage's own prefix.
     */
    suspend fun resolveIdentifyIntercept() {
        val client = target as AmplitudeClient
        val configuration = client.configuration
        val logger = client.logger
        val identifyStorage = client.storage
        StorageMigration(
            KeyValueStorage(configuration.context, configuration.instanceName, logger, identifyStorage.prefix),
            identifyStorage,
            logger
        ).execute()

        val identifyInterceptStorage = (target as AmplitudeClient).identifyInterceptStorage
        StorageMigration(
            KeyValueStorage(configuration.context, configuration.instanceName, logger, identifyInterceptStorage.prefix),
            identifyInterceptStorage,
            logger
        ).execute()
    }

    @Throws(IOException::class)
    fun parseNetworkResult(
        context: Context,
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): b0_2 {
        val cache = target as AnimationCache
        var type = contentType
        // A missing content type is treated as JSON.
        if (type == null) {
            type = "application/json"
        }
        val format: CacheFormat
        val result: b0_2
        // A response counts as ZIP when the content type contains a zip type or the URL path ends
        // in .lottie once the query is cut off. For example, "anim.lottie?v=2" becomes
        // "anim.lottie", so it is parsed as ZIP even under a JSON content type.
        if (!type.contains("application/zip") && !type.contains("application/x-zip")
            && !type.contains("application/x-zip-compressed") && !url.split("?")[0].endsWith(".lottie")
        ) {
            Logs.trace()
            format = CacheFormat.JSON
            // With a cache key, the stream is first written to a temp cache file and parsed from
            // that file. Without one, it is parsed directly and passed a null key.
            result = if (cacheKey != null) {
                val file = cache.writeTempCacheFile(url, stream, format)
                com.airbnb.lottie.o_2.c(FileInputStream(file.absolutePath), url)
            } else {
                com.airbnb.lottie.o_2.c(stream, null)
            }
        } else {
            Logs.trace()
            format = CacheFormat.ZIP
            result = if (cacheKey != null) {
                val file = cache.writeTempCacheFile(url, stream, format)
                com.airbnb.lottie.o_2.g(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                com.airbnb.lottie.o_2.g(context, ZipInputStream(stream), null)
            }
        }
        // When a cache key was given and result.a is non-null, the temp file gets its final name
        // by removing ".temp". replace drops every ".temp" occurrence in the absolute path.
        if (cacheKey != null && result.a != null) {
            val fileName = AnimationCache.filenameForUrl(url, format, true)
            val tempFile = File(cache.getCacheDir(), fileName)
            val finalPath = tempFile.absolutePath.replace(".temp", "")
            val finalFile = File(finalPath)
            val renamed = tempFile.renameTo(finalFile)
            finalFile.toString()
            Logs.trace()
            // A failed rename only logs a warning; the parsed result is still returned.
            if (!renamed) {
                Logs.warning(
                    "Unable to rename cache file " + tempFile.absolutePath + " to " + finalFile.absolutePath + "."
                )
            }
        }
        return result
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsentFromCode(type: ConsentType, code: Int) {
        // Example: code 30 stores INITIALIZATION, and an unlisted code such as 5 stores UNSET.
        // Both -20 and 0 store API.
        val level = when (code) {
            -20 -> ConsentLevel.API
            -10 -> ConsentLevel.MANIFEST
            0 -> ConsentLevel.API
            30 -> ConsentLevel.INITIALIZATION
            else -> ConsentLevel.UNSET
        }
        (target as EnumMap<ConsentType, ConsentLevel>)[type] = level
    }

    fun reset() {
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsent(type: ConsentType, level: ConsentLevel) {
        (target as EnumMap<ConsentType, ConsentLevel>)[type] = level
    }

    fun getServiceComponent(): ServiceComponent {
        // Target must be the Service itself. The component is looked up again on every call and
        // passed to checkInitialized before it is returned.
        val component = ComponentRegistry.getInstance(target as Service, null, null).serviceComponent
        ComponentRegistry.checkInitialized(component)
        return component
    }

    fun getComponentByClass(clazz: Class<*>): Component? {
        // A class with no entry yields null.
        return (target as Map<*, *>)[clazz] as Component?
    }

    fun dispatchCommand(id: Int, commandFn: Int, commandData: Bundle?): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String, params: Bundle): String {
            val eventJson = JSONObject()
            val paramsJson = JSONObject()
            // Each bundle key becomes a field of "parameters", and values go through
            // JSONObject.put, which can throw JSONException back to onEvent.
            for (k in params.keySet()) {
                paramsJson.put(k, params.get(k))
            }
            eventJson.put("name", name)
            eventJson.put("parameters", paramsJson)
            return eventJson.toString()
        }

        @JvmStatic
        fun fromConsentString(consentString: String): TypedWrapper {
            val consentMap = EnumMap<ConsentType, ConsentLevel>(
                ConsentType::class.java
            )
            // The string needs a leading '1' and at least one code character per type. With three
            // types, "1ab" has length 3, fails the check, and yields an empty map.
            if (consentString.length > ConsentType.values().size && consentString[0] == '1') {
                var position = 1
                for (t in ConsentType.values()) {
                    val code = consentString[position++]
                    var level = ConsentLevel.UNSET
                    // A character matching no ConsentLevel code becomes UNSET, and characters
                    // beyond the last type are ignored.
                    for (candidate in ConsentLevel.values()) {
                        if (candidate.code == code) {
                            level = candidate
                            break
                        }
                    }
                    consentMap[t] = level
                }
                // The map is copied again by the EnumMap constructor.
                return TypedWrapper(consentMap)
            }
            // Kind 13 keeps toString in consent-string format, so an empty map prints as "1"
            // followed by UNSET codes.
            return TypedWrapper(13, 0.toByte())
        }
    }
}
