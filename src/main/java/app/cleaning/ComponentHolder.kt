/*
 * Lets a single class fill many unrelated roles, selected by an integer kind that each constructor
 * sets alongside the three untyped slots primary, secondary and extra. These roles include a Room
 * table replace, a properties file, migration between two event storages, network watching,
 * per-thread values, dependency ordering, styled attribute reading, view binding lookup and remote
 * config syncing. Every method casts the slots back to the types its role expects and does not
 * check kind, so a method called on a holder built by another constructor throws
 * ClassCastException or works on unrelated objects. Build the holder with the matching constructor
 * before calling that role's methods.
 */
package app.cleaning

import analytics.AnalyticsInstance
import analytics.EventTracker
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat.FontCallback as w0_2
import androidx.appcompat.widget.x_2
import androidx.constraintlayout.widget.ConstraintLayout

import repository.UserRepository as AccountStore
import androidx.viewbinding.ViewBinding as LoadingBinding
import authapi.AuthApi as AuthService
import app.authevents.AuthEventsObserver
import bootstrap.PriorityComponent
import callbacks.SimpleCallback
import androidx.core.util.Preconditions
import common.ClearStatement
import j6.i as CompositeConfig
import common.EntityAdapter
import common.FillSize
import common.FrameListener
import common.InsertAdapter
import common.NetworkConfig
import androidx.appcompat.content.res.AppCompatResources as ColorResources
import components.Component
import config.RemoteConfig
import lf.b_2 as LogConfig
import lf.c_2 as ResourceConfig
import emoji.GlyphChecker
import emoji.GlyphMetadata
import androidx.emoji2.text.EmojiSpan as GlyphSpan
import fab.ButtonSize
import fab.S
import fab.T
import fab.c0
import fab.d0
import features.FeatureToggle
import androidx.core.content.res.ResourcesCompat
import frames.FrameTicker
import androidx.emoji2.text.MetadataRepo as GlyphRepository
import handlers.ScopedHandler
import host.ComposeHost
import imageloading.LoaderCallbacks
import androidx.viewbinding.ViewBinding as IncludedLayout
import keys.StorageKey
import lambdas.SuspendBlock
import logging.Logger
import messages.FileManagerMessage
import modules.ModuleOption
import netcallback.NetworkListener
import node.TreeNode
import observer.ConnectionObserver
import options.OptionHandler
import ordering.Priority
import androidx.core.graphics.PaintCompat as PaintGlyphs
import app.auth3.AuthPreferences as PreferenceStore
import remote.RemoteConfigSync
import app.dispatch4.DebugLogger
import reporting.ReportingConfig
import runtime.MainThread
import runtime.ObservableState
import runtime.RuntimeErrors
import sdk.SdkFlag
import model.SdkInstance
import service.IndexedRecord
import service.ServiceComponent
import service.ServiceContext
import settings.AppInfo
import ag.a_2 as SdkConfig
import sizing.SizeHolder
import state.TrackedState
import storage.EventStorage
import repository.SubscriptionRepository
import repository.UserRepository as SubscriptionState
import com.google.gson.JsonParser
import sync.SyncOption
import task.CompletionListener
import task.PendingResult
import threading.ThreadMap
import threading.ThreadMaps
import tracking.TrackingOption
import transport.DeliveryContext
import binding.BindingRoot
import views.ViewFinder as ViewLookup

import com.adjust.sdk.Adjust
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import android.app.Application
import io.solvevia.android.R
import androidx.room.RoomDatabase

import java.io.File
import java.io.FileOutputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.HashSet
import java.util.Properties
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holder whose role is selected by [kind]; [primary], [secondary] and [extra] keep the objects of that role.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ComponentHolder : CompletionListener, ButtonSize, ConnectionObserver, BindingRoot {
    /**
     * Set once by each constructor. Only getRoot reads it, to choose which layout type to cast
     * primary to; every other method trusts that the caller picked the right holder.
     */
    public var kind: Int
    /**
     * The meaning of primary, secondary and extra depends entirely on kind; the constructors below
     * show the layout for each kind, and some methods later replace a slot's value.
     */
    @JvmField public var primary: Any? = null
    @JvmField public var secondary: Any? = null
    @JvmField public var extra: Any? = null

    /**
     * Stores the three objects exactly as given. bind uses this with kind 27, passing the root
     * LinearLayout, the button and a text view, so getRoot can return primary.
     */
    public constructor(primary: Any?, secondary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Leaves every slot null. Methods that write slots, such as setBackendName or push, fill them
     * later.
     */
    public constructor(kind: Int) {
        this.kind = kind
        this.primary = null
        this.secondary = null
        this.extra = null
    }

    /**
     * Kind 7 keeps only the Context, in secondary. primary and extra stay null until
     * getOrCreateStore fills them on first use.
     */
    public constructor(context: Context) {
        this.kind = 7
        this.secondary = context
    }

    /**
     * Kind 8 starts extra as an empty list, and createTriple later passes that list along with the
     * index and value.
     */
    public constructor(index: Int, value: Any?) {
        this.kind = 8
        this.extra = ArrayList<Any?>()
        this.primary = index
        this.secondary = value
    }

    public constructor(authService: AuthService?, accountStore: AccountStore?, authEventsObserver: AuthEventsObserver) {
        this.kind = 1
        this.primary = authService
        this.secondary = accountStore
        this.extra = authEventsObserver
    }

    /**
     * checkNotNull throws before any slot is written if the application is missing. ScopedHandler
     * receives this while extra is still null, so it sees secondary as an empty list but no
     * service context yet.
     */
    public constructor(serviceContext: ServiceContext) {
        this.kind = 6
        Preconditions.checkNotNull(serviceContext.application)
        val environment = serviceContext.environment
        this.secondary = ArrayList<Any?>()
        this.primary = ScopedHandler(this, environment)
        this.extra = serviceContext
    }

    /**
     * replaceAll depends on this layout: primary is the database, secondary the insert adapter and
     * extra the clearing statement.
     */
    public constructor(database: RoomDatabase) {
        this.kind = 0
        this.primary = database
        this.secondary = InsertAdapter(database, 7)
        EntityAdapter(database, 1)
        this.extra = ClearStatement(database, 20)
    }

    /**
     * The Properties object starts empty and nothing is read from the file here. setProperty
     * rewrites the whole file, named from key inside directory, on every change.
     */
    public constructor(directory: File?, key: String, logger: Logger?) {
        this.kind = 12
        this.primary = Properties()
        val fileName = "amplitude-identity-$key.properties"
        this.secondary = File(directory, fileName)
        this.extra = logger
    }

    /**
     * migrateStorage, renameEventFiles, migrateAll and migrateSessionKey move data from primary to
     * secondary and report errors to extra.
     */
    public constructor(source: EventStorage?, destination: EventStorage?, logger: Logger) {
        this.kind = 21
        this.primary = source
        this.secondary = destination
        this.extra = logger
    }

    public constructor(
        ioDispatcher: CoroutineDispatcher,
        subscriptionRepository: SubscriptionRepository,
        subscriptionState: SubscriptionState?
    ) {
        // collectEvents runs its block on the dispatcher kept in extra.
        this.kind = 9
        this.primary = subscriptionRepository
        this.secondary = subscriptionState
        this.extra = ioDispatcher
    }

    public constructor(
        subscriptionState: SubscriptionState?,
        preferenceStore: PreferenceStore?,
        coroutineDispatcher: CoroutineDispatcher
    ) {
        this.kind = 11
        this.primary = subscriptionState
        this.secondary = preferenceStore
        this.extra = coroutineDispatcher
    }

    /**
     * addDependency writes its ordered result into secondary, which is presized to the input
     * count, and uses extra as the set of components still being visited, which is how it detects
     * cycles.
     */
    public constructor(components: ArrayList<Any?>) {
        this.kind = 17
        this.primary = components
        this.secondary = ArrayList<Any?>(components.size)
        this.extra = HashSet<Any?>(3)
    }

    public constructor(context: Context, sdkInstance: SdkInstance) {
        this.kind = 24
        val logger = sdkInstance.logger
        this.primary = sdkInstance
        // The path is the app's files directory, a fixed subfolder and the instance id. fileExists
        // later resolves names against this string.
        val path = context.filesDir.absolutePath + "/moengage/" + sdkInstance.instanceMeta.instanceId
        this.secondary = path
        val directory = File(path)
        // Creates the directory only when it is missing, and logs a different message variant for
        // each case. The mkdirs result is not checked.
        if (!directory.exists()) {
            logger.log(3, null, FileManagerMessage(this, 0))
            directory.mkdirs()
        } else {
            logger.log(3, null, FileManagerMessage(this, 1))
        }
        this.extra = "Core_FileManager"
    }

    public constructor(
        root: FrameLayout,
        animationView: LottieAnimationView,
        loadingBinding: LoadingBinding?,
        includedLayout: IncludedLayout?
    ) {
        // getRoot returns primary cast to FrameLayout for this kind.
        this.kind = 25
        this.primary = root
        this.secondary = animationView
        this.extra = includedLayout
    }

    public constructor(appInfo: AppInfo, dispatcher: CoroutineDispatcher?) {
        this.kind = 22
        this.primary = appInfo
        this.secondary = dispatcher
        // buildSettingsUrl uses this string as the URL authority.
        this.extra = "firebase-settings.crashlytics.com"
    }

    public constructor() {
        this.kind = 16
        // Holds a snapshot map of values for threads other than the main thread. secondary is a
        // plain lock object that serialises writers in setThreadValue, and extra holds the main
        // thread's value.
        this.primary = AtomicReference(ThreadMaps.empty)
        this.secondary = Any()
    }

    public constructor(app: Application, appId: String) {
        this.kind = 13
        this.primary = app
        this.secondary = appId
        // Every setting is written onto one config object, which is then stored in extra. Because
        // the same object is kept, the last dataCenter assignment, made after storing it, is the
        // value later readers see.
        val config = SdkConfig()
        config.appId = appId
        config.dataCenter = 1
        config.options = OptionHandler(12)
        val resourceConfig = ResourceConfig(-1, -1, -1, false, true)
        val compositeOptions = OptionHandler(13)
        val primaryCallback = SimpleCallback(12)
        val secondaryCallback = SimpleCallback(13)
        val compositeConfig = CompositeConfig(8)
        compositeConfig.resourceConfig = resourceConfig
        compositeConfig.options = compositeOptions
        compositeConfig.primaryCallback = primaryCallback
        compositeConfig.secondaryCallback = secondaryCallback
        config.compositeConfig = compositeConfig
        config.logConfig = LogConfig(3, false, 0)
        val moduleOption = ModuleOption(13)
        config.featureToggle = FeatureToggle(true, moduleOption)
        config.syncOption = SyncOption(13)
        config.reportingConfig = ReportingConfig(15, 0.toByte())
        config.trackingOption = TrackingOption(12)
        config.secondarySyncOption = SyncOption(12)
        val sizeOptions = OptionHandler(14)
        config.sizeHolder = SizeHolder(18, sizeOptions)
        val sdkFlag = SdkFlag(4, false)
        val networkTracking = TrackingOption(13)
        config.networkConfig = NetworkConfig(15, sdkFlag, networkTracking, false)
        config.secondaryTrackingOption = TrackingOption(14)
        this.extra = config
        config.dataCenter = 2
    }

    /**
     * The TypedArray stays open until recycleAttributes is called. Every attribute getter below
     * reads it, so call them all first.
     */
    public constructor(context: Context, attributes: TypedArray) {
        this.kind = 2
        this.primary = context
        this.secondary = attributes
    }

    public constructor(connectivityManager: ConnectivityManager, callbacks: LoaderCallbacks) {
        this.kind = 23
        this.primary = connectivityManager
        this.secondary = callbacks
        // The listener gets this holder, and registration happens during construction, so each
        // instance registers one callback. shutdown unregisters that same listener object from
        // extra.
        val listener = NetworkListener(1, this)
        this.extra = listener
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), listener)
    }

    public constructor(repository: GlyphRepository, syncOption: SyncOption) {
        this.kind = 15
        // matches uses this checker's paint to test whether a glyph can be drawn.
        this.extra = GlyphChecker()
        this.primary = syncOption
        this.secondary = repository
    }

    public constructor(state: TrackedState, parent: ComponentHolder?) {
        this.kind = 19
        this.primary = state
        this.secondary = parent
        // Snapshots the state's value at creation time. hasNoContent compares the live value
        // against this snapshot.
        this.extra = state.current
    }

    /**
     * Kind 3 is a stack machine: extra is the current node, starting at the root, and secondary
     * holds earlier current nodes for push and pop.
     */
    public constructor(root: TreeNode) {
        this.kind = 3
        this.primary = root
        this.secondary = ArrayList<Any?>()
        this.extra = root
    }

    public constructor(frameListener: FrameListener) {
        this.kind = 14
        this.kind = 14
        this.primary = frameListener
        this.secondary = Choreographer.getInstance()
        // FrameTicker receives this holder so it can reach the listener in primary and the
        // Choreographer in secondary.
        this.extra = FrameTicker(this)
    }

    /**
     * The size getters and createLayoutParams read the button's fields from extra. FillSize
     * handles the -1 case and SizeHolder handles the 0 and -2 cases.
     */
    public constructor(button: ExtendedFloatingActionButton, fillSize: FillSize, wrapSize: SizeHolder) {
        this.kind = 10
        this.extra = button
        this.primary = fillSize
        this.secondary = wrapSize
    }

    public companion object {
        @Suppress("DEPRECATION")
        public fun obtainStyled(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ComponentHolder {
            // Passes 0 as the default style resource, so only defStyleAttr and the attribute set
            // supply values. The caller must later call recycleAttributes on the returned holder.
            return ComponentHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * Clearing and inserting run in their own transactions nested in an outer one, so if the
         * insert fails the clearing rolls back too and the old rows stay. The statement goes back
         * to clearStatement in the finally around the clearing even when that transaction throws.
         */
        public fun replaceAll(holder: ComponentHolder, list: ArrayList<Any?>) {
            val database = holder.primary as RoomDatabase
            // Room throws here when called on the main thread, before any transaction is opened.
            database.assertNotMainThread()
            database.beginTransaction()
            try {
                val clearStatement = holder.extra as ClearStatement
                val statement = clearStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    clearStatement.release(statement)
                }
                // The check is repeated because the insert step asserts again, just as the
                // clearing step did.
                database.assertNotMainThread()
                database.beginTransaction()
                try {
                    (holder.secondary as InsertAdapter).insert(list)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // This line is reached only when neither inner block threw, so the outer
                // transaction commits both the clearing and the insert together.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

        /**
         * The network named in the call is judged by isAvailable rather than by its current
         * capabilities. Every other network counts as online if it reports capability 12. For
         * example, if the reported network has lost it but another has it, online is still true.
         */
        public fun onNetworkAvailabilityChanged(holder: ComponentHolder, network: Network, isAvailable: Boolean) {
            var online = false
            for (candidate in (holder.primary as ConnectivityManager).allNetworks) {
                val has = if (candidate == network) {
                    isAvailable
                } else {
                    (holder.primary as ConnectivityManager).getNetworkCapabilities(candidate)
                        ?.hasCapability(12) == true
                }
                if (has) {
                    online = true
                    break
                }
            }
            val callbacks = holder.secondary as LoaderCallbacks
            // While the loader is still held, only the online flag is updated. Once loaderRef is
            // empty, the callbacks are shut down instead, and the computed state is dropped.
            if (callbacks.loaderRef.get() != null) {
                callbacks.isOnline = online
            } else {
                callbacks.shutdown()
            }
        }

        @Throws(MalformedURLException::class)
        public fun buildSettingsUrl(holder: ComponentHolder): URL {
            val scheme =
                Uri.Builder().scheme("https").authority(holder.extra as String).appendPath("spi")
                    .appendPath("v2").appendPath("platforms").appendPath("android")
                    .appendPath("gmp")
            val appInfo = holder.primary as AppInfo
            val scheme1 =
                scheme.appendPath(appInfo.appId).appendPath("settings")
            val androidInfo = appInfo.androidInfo
            val build = scheme1.appendQueryParameter("build_version", androidInfo.buildVersion)
                .appendQueryParameter("display_version", androidInfo.displayVersion).build()
            return URL(build.toString())
        }

        @JvmStatic public fun bind(view: View): ComponentHolder {
            // missingId always holds the id checked most recently, so the exception below names
            // the first child that was not found. The checks run in this order: button, accept
            // text, go text, view.
            var missingId = R.id.buttonConsentNext
            val button = ViewLookup.findChildViewById(view, R.id.buttonConsentNext) as MaterialButton?
            if (button != null) {
                // The cast happens only once the button exists, so a root that is not a
                // LinearLayout throws ClassCastException rather than the missing-view error.
                val linearLayout = view as LinearLayout
                missingId = R.id.textViewConsentAccept
                val textview = ViewLookup.findChildViewById(view, R.id.textViewConsentAccept) as TextView?
                if (textview != null) {
                    missingId = R.id.textViewConsentGo
                    if (ViewLookup.findChildViewById(view, R.id.textViewConsentGo) as TextView? != null) {
                        missingId = R.id.view
                        if (ViewLookup.findChildViewById<View>(view, R.id.view) != null) {
                            return ComponentHolder(
                                linearLayout, button, textview, 27
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        /**
         * Returns true only when it removed a whole glyph span; false tells the caller to handle
         * the key normally.
         */
        public fun deleteSpanOnBackspace(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Works only with a collapsed caret. A selection, or a missing start or end (-1),
            // returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            val spans = editable.getSpans(
                selectionStart,
                selectionEnd,
                GlyphSpan::class.java
            )
            if (spans.isNullOrEmpty()) {
                return false
            }
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                // Take a span covering 3 to 5. A forward delete at 3 or a backspace at 5 matches
                // on its edge, and a caret at 4 matches from either direction because it lies
                // strictly inside. A backspace at 3 does not match. Only the first matching span
                // is deleted.
                if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart || selectionStart > spanStart && selectionStart < spanEnd) {
                    editable.delete(spanStart, spanEnd)
                    return true
                }
            }
            return false
        }

        public fun deleteRecursively(file: File) {
            // listFiles returns null for a plain file or an unreadable directory, so such a path
            // is simply deleted.
            val files = file.listFiles()
            if (files == null) {
                file.delete()
                return
            }
            for (child in files) {
                if (child.isDirectory) {
                    deleteRecursively(child)
                    continue
                }
                // The results of delete are not checked, so a child that cannot be removed leaves
                // its parent directory in place without any error.
                child.delete()
            }
            file.delete()
        }
    }

    public fun matches(sequence: CharSequence, start: Int, end: Int, metadata: GlyphMetadata): Boolean {
        // 0 means not checked yet, 2 means the glyph can be drawn, 1 means it cannot
        if (metadata.hasGlyphState == 0) {
            // The shared builder from GlyphChecker is created on first use and cleared before each
            // check, so no text is kept from the previous call.
            val checker = this.extra as GlyphChecker
            val builderRef = GlyphChecker.stringBuilder
            if (builderRef.get() == null) {
                builderRef.set(StringBuilder())
            }
            val stringBuilder = builderRef.get() as StringBuilder
            stringBuilder.setLength(0)
            // Copies only the characters from start up to end. For example, start 2 and end 4 copy
            // the two characters of one surrogate pair.
            for (idx in start until end) {
                stringBuilder.append(sequence[idx])
            }
            val paint = checker.textPaint
            val text = stringBuilder.toString()
            // The result is stored in the metadata, so hasGlyph runs at most once for each
            // metadata object.
            metadata.hasGlyphState = if (PaintGlyphs.hasGlyph(paint, text)) 2 else 1
        }
        return metadata.hasGlyphState == 2
    }

    /**
     * Walks up the parent chain and returns true as soon as any level's live value differs from
     * the value captured at construction. It returns false only when every level, up to a null
     * parent, is unchanged.
     */
    public fun hasNoContent(): Boolean =
        if ((this.primary as ObservableState).value != this.extra) {
            true
        } else {
            val parent = this.secondary as ComponentHolder?
            parent != null && parent.hasNoContent()
        }

    public suspend fun migrateSessionKey(key: StorageKey) {
        val destination = this.secondary as EventStorage
        try {
            // A missing source value ends the method with nothing written or removed.
            val value = (this.primary as EventStorage).read(key) ?: return
            // An existing destination value is kept and not overwritten, but the source entry is
            // still removed below.
            if (destination.read(key) == null) {
                try {
                    destination.write(key, value)
                } catch (e: Exception) {
                    (this.extra as Logger).error("can't write destination $key: ${e.message}")
                    // Returning here keeps the source entry, so a later run can retry the copy.
                    return
                }
            }
            (this.primary as EventStorage).sharedPreferences.edit().remove(key.rawValue).apply()
        } catch (e: Exception) {
            (this.extra as Logger).error("can't move $key: ${e.message}")
        }
    }

    /**
     * Moves each known key one after another, then moves the file index counter, whose preference
     * name includes each storage's kind.
     */
    public suspend fun migrateAll() {
        migrateSessionKey(StorageKey.PREVIOUS_SESSION_ID)
        migrateSessionKey(StorageKey.LAST_EVENT_TIME)
        migrateSessionKey(StorageKey.LAST_EVENT_ID)
        migrateSessionKey(StorageKey.OPT_OUT)
        migrateSessionKey(StorageKey.Events)
        migrateSessionKey(StorageKey.APP_VERSION)
        migrateSessionKey(StorageKey.APP_BUILD)
        val logger = this.extra as Logger
        val destination = this.secondary as EventStorage
        val source = this.primary as EventStorage
        try {
            val sourceKind = source.kind
            val preferences = source.sharedPreferences
            val id = "amplitude.events.file.index.$sourceKind"
            val id1 = "amplitude.events.file.index.${destination.kind}"
            // commit is used so the destination write is finished before the source entry is
            // removed. If the destination write throws, the source keeps its index.
            if (preferences.contains(id)) {
                val value = preferences.getLong(id, -1L)
                try {
                    destination.sharedPreferences.edit().putLong(id1, value).commit()
                } catch (e: Exception) {
                    logger.error("can't write file index: ${e.message}")
                    return
                }
                preferences.edit().remove(id).commit()
            }
        } catch (e: Exception) {
            logger.error("can't move file index: ${e.message}")
        }
    }

    /**
     * rollover is called before listing, so the list reflects the storage after that call.
     */
    public suspend fun renameEventFiles() {
        try {
            (this.primary as EventStorage).rollover()
            val list = (this.primary as EventStorage).eventFiles()
            if (list.isEmpty()) {
                return
            }
            for (s in list) {
                val oldFile = File(s)
                // Every occurrence of the source kind in the full path is replaced, including in
                // directory names. For example, "/d/src-0" with kinds "src" and "dst" becomes
                // "/d/dst-0".
                var newFile = File(
                    s.replace((this.primary as EventStorage).kind, (this.secondary as EventStorage).kind)
                )
                // Avoids overwriting an existing file by adding a random UUID before the
                // extension. For example, "dst-0.tmp" becomes "dst-0-<uuid>.tmp", and a name
                // without an extension just gets the suffix.
                if (newFile.exists()) {
                    var ext = newFile.extension
                    if (ext != "") {
                        ext = ".$ext"
                    }
                    newFile = File(
                        newFile.parent, newFile.nameWithoutExtension + "-" + UUID.randomUUID() + ext
                    )
                }
                try {
                    // renameTo reports most failures by returning false, which is not checked
                    // here, so such a failure is silent.
                    oldFile.renameTo(newFile)
                } catch (e: Exception) {
                    (this.extra as Logger).error("can't rename $oldFile to $newFile: ${e.message}")
                }
            }
        } catch (e: Exception) {
            (this.extra as Logger).error("can't move event files: ${e.message}")
        }
    }

    /**
     * Acts only when the root node has an owner; that owner is cast to ComposeHost and told that
     * changes were applied.
     */
    public fun hideKeyboard() {
        (this.primary as TreeNode).owner?.let {
            (it as ComposeHost).onChangesApplied()
        }
    }

    /**
     * Properties does not accept a null key and throws NullPointerException. Each successful call
     * rewrites the whole file synchronously.
     */
    public fun setProperty(s: String?, value: String) {
        (this.primary as Properties).setProperty(s, value)
        saveProperties()
    }

    public fun recycleAttributes() {
        (this.secondary as TypedArray).recycle()
    }

    /**
     * Replaces the file with the full current set of properties. An error is logged with its stack
     * trace and not rethrown, and with a null logger it is dropped.
     */
    public fun saveProperties() {
        val file = this.secondary as File
        try {
            FileOutputStream(file).use {
                (this.primary as Properties).store(it, null)
            }
        } catch (e: Exception) {
            (this.extra as Logger?)?.error(
                "Failed to save property file with path " + file.absolutePath + ", error stacktrace: " + e.stackTraceToString()
            )
        }
    }

    /**
     * The main thread's value lives in extra and is written without locking. Other threads take
     * the lock in secondary, which throws NullPointerException on a holder without a lock object.
     */
    public fun setThreadValue(obj: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            this.extra = obj
            return
        }
        synchronized(this.secondary!!) {
            val map = (this.primary as AtomicReference<ThreadMap>).get()
            val index = map.find(id)
            if (index >= 0) {
                // An existing entry is changed in place in the current map. A new thread gets a
                // fresh map that contains its entry, and that map is swapped into the
                // AtomicReference.
                map.values[index] = obj
                return
            }
            (this.primary as AtomicReference<ThreadMap>).set(map.newWith(id, obj))
        }
    }

    public fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        // Fails fast on null, so build only has to check whether it was ever called.
        this.primary = backendName
    }

    /**
     * Restores the most recently pushed node as current. An empty stack is reported through
     * RuntimeErrors.fail before removeAt is reached.
     */
    public fun pop() {
        val stack = this.secondary as ArrayList<Any?>
        if (stack.isEmpty()) {
            RuntimeErrors.fail("empty stack")
        }
        this.extra = stack.removeAt(stack.size - 1)
    }

    /**
     * Creates the analytics instance and tracker once, under this holder's lock. Later calls skip
     * creation and return the tracker cached in extra.
     */
    public fun getOrCreateStore(): EventTracker {
        synchronized(this) {
            if (this.primary == null) {
                val instance = AnalyticsInstance.getInstance(this.secondary as Context)
                this.primary = instance
                instance.addCallback(SimpleCallback(7))
                val analytics = this.primary as AnalyticsInstance
                // The tracker is built and initialized while holding the analytics instance's
                // lock.
                val tracker: ServiceComponent = synchronized(analytics) {
                    val created: ServiceComponent = EventTracker(analytics.service)
                    created.initialize()
                    created
                }
                this.extra = tracker
            }
        }
        return this.extra as EventTracker
    }

    /**
     * checkNotNull throws NullPointerException if the index or value is null.
     */
    public fun createTriple(): IndexedRecord {
        val index = this.primary as Int?
        Preconditions.checkNotNull(index)
        val value = this.secondary
        Preconditions.checkNotNull(value)
        return IndexedRecord(index, value, this.extra as ArrayList<Any?>)
    }

    /**
     * The button's d0 value picks the source. -1 defers to FillSize, 0 or -2 uses the measured
     * height of the wrap target, and any other value is returned as is.
     */
    public override fun getPreferredHeight(): Int = when (val d0 = (this.extra as ExtendedFloatingActionButton).d0) {
        -1 -> (this.primary as FillSize).getPreferredHeight()
        0, -2 -> ((this.secondary as SizeHolder).target as ExtendedFloatingActionButton).measuredHeight
        else -> d0
    }

    /**
     * Mirrors getPreferredHeight using c0, except that the 0 and -2 cases ask SizeHolder for its
     * preferred width.
     */
    public override fun getPreferredWidth(): Int = when (val c0 = (this.extra as ExtendedFloatingActionButton).c0) {
        -1 -> (this.primary as FillSize).getPreferredWidth()
        0, -2 -> (this.secondary as SizeHolder).getPreferredWidth()
        else -> c0
    }

    /**
     * Writes the settings only when the fetch succeeded. The continuation in extra is resumed
     * either way, so the suspended caller always continues.
     */
    public override fun syncRemoteConfig(task: PendingResult) {
        val preferences = (this.secondary as RemoteConfigSync).store
        val remoteConfig = this.primary as RemoteConfig
        if (task.isSuccessful()) {
            try {
                // Both values are JSON strings parsed here. Malformed JSON or a missing field
                // throws, which skips every write after that point; earlier writes stay saved.
                val positions = JsonParser.parseString(remoteConfig.getString("sharing_cards_positions")).asJsonObject.get("positions")
                val providers =
                    JsonParser.parseString(remoteConfig.getString("landing_providers")).asJsonObject.get("provider")
                // An array like [2,5,9] is stored as the string "2,5,9". Non-integer entries
                // throw.
                val positionList = positions.asJsonArray.map { it.asInt }
                preferences.sharedPreferences.edit().putString(
                    "KEY_SHARING_CARDS_POSITIONS",
                    positionList.joinToString(",")
                ).apply()
                preferences.sharedPreferences.edit().putLong(
                    "KEY_ACTION_DELAY",
                    remoteConfig.getLong("action_delay_seconds")
                ).apply()
                preferences.sharedPreferences.edit().putLong(
                    "KEY_LOGIN_TIMEOUT",
                    remoteConfig.getLong("login_timeout_seconds")
                ).apply()
                preferences.sharedPreferences.edit().putLong(
                    "KEY_LOGIN_DELAY_RETRY",
                    remoteConfig.getLong("login_delay_retry_seconds")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_COOKIES_ENABLED",
                    remoteConfig.getBoolean("cookies_enabled")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_REDIRECT_TUTORIAL_ENABLED",
                    remoteConfig.getBoolean("provider_redirect_screen")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_FLOW_DIRECT",
                    remoteConfig.getBoolean("gmail_flow_direct")
                ).apply()
                val providerList = providers.asJsonArray.map { it.asString }
                preferences.sharedPreferences.edit().putString(
                    "KEY_LANDING_PROVIDERS",
                    providerList.joinToString(",")
                ).apply()
                preferences.sharedPreferences.edit().putString(
                    "KEY_ANALYTICS_BLOCKED",
                    remoteConfig.getString("analytics_blocked")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_EEA",
                    remoteConfig.getBoolean("isEea")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_FLOW_AUTO_ENABLED",
                    remoteConfig.getBoolean("enable_auto_flow")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_DUTCH_NL_FORCED",
                    remoteConfig.getBoolean("nl_dutch_forced")
                ).apply()
                preferences.sharedPreferences.edit().putString(
                    "KEY_DELETE_ACCOUNT_VERSION",
                    remoteConfig.getString("delete_account_dialog_version")
                ).apply()
                preferences.sharedPreferences.edit().putString(
                    "KEY_LANDING_VERSION",
                    remoteConfig.getString("landing_version")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_SPAM_ENABLED",
                    remoteConfig.getBoolean("spam_enabled")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_NO_WEBVIEW_GMAIL",
                    remoteConfig.getBoolean("login_google_without_webview")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_NO_WEBVIEW_GMAIL",
                    remoteConfig.getBoolean("login_google_without_webview")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_HAS_FLOW_ICLOUD",
                    remoteConfig.getBoolean("enable_icloud_flow")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_DEMO_MODE_ENABLED",
                    remoteConfig.getBoolean("demo_mode_enabled")
                ).apply()
                preferences.sharedPreferences.edit().putString(
                    "KEY_ONBOARDING_VERSION",
                    remoteConfig.getString("onboarding_version")
                ).apply()
                preferences.sharedPreferences.edit().putBoolean(
                    "KEY_IS_USER_FROM_USA",
                    remoteConfig.getBoolean("is_user_from_usa")
                ).apply()
                // apply updates the in-memory preferences at once, so this read sees the cookies
                // flag written above. Consent is sent as its inverse.
                Adjust.trackMeasurementConsent(
                    !preferences.sharedPreferences.getBoolean(
                        "KEY_IS_COOKIES_ENABLED",
                        false
                    )
                )
                // Terms and privacy dates are stored only when the remote config contains the key
                // and its value differs from the stored one.
                if (remoteConfig.getAll().keys.contains("last_terms_update")) {
                    val termsUpdate = remoteConfig.getString("last_terms_update")
                    val sharedPreferences = preferences.sharedPreferences
                    if (termsUpdate != sharedPreferences.getString("KEY_LAST_TERMS_UPDATE", null)) {
                        sharedPreferences.edit().putString(
                            "KEY_LAST_TERMS_UPDATE",
                            termsUpdate
                        ).apply()
                    }
                }
                if (remoteConfig.getAll().keys.contains("last_privacy_update")) {
                    val privacyUpdate = remoteConfig.getString("last_privacy_update")
                    val sharedPreferences = preferences.sharedPreferences
                    if (privacyUpdate != sharedPreferences.getString("KEY_LAST_PRIVACY_UPDATE", null)) {
                        sharedPreferences.edit().putString(
                            "KEY_LAST_PRIVACY_UPDATE",
                            privacyUpdate
                        ).apply()
                    }
                }
            } catch (e: Exception) {
                DebugLogger.log()
            }
        }
        (this.extra as Continuation<Unit>).resume(Unit)
    }

    /**
     * Returns true as soon as any network reports capability 12; with no networks it returns
     * false.
     */
    public override fun hasNetwork(): Boolean {
        val connectivityManager = this.primary as ConnectivityManager
        for (network in connectivityManager.allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities?.hasCapability(12) == true) {
                return true
            }
        }
        return false
    }

    public override fun getExtendedWidth(): Int = (this.extra as ExtendedFloatingActionButton).T

    /**
     * Kind selects the root type. 25 is a FrameLayout, 26 and 27 are LinearLayouts, and every
     * other kind is cast to ConstraintLayout, which throws ClassCastException if primary holds
     * something else.
     */
    public override fun getRoot(): View = when (this.kind) {
        25 -> this.primary as FrameLayout
        26 -> this.primary as LinearLayout
        27 -> this.primary as LinearLayout
        28 -> this.primary as ConstraintLayout
        else -> this.primary as ConstraintLayout
    }

    public override fun getExtendedHeight(): Int = (this.extra as ExtendedFloatingActionButton).S

    /**
     * Collects the names of missing required fields. With neither set, the message is "Missing
     * required properties: backendName priority". The byte array in secondary is optional.
     */
    public fun build(): DeliveryContext {
        val str = (if (this.primary as String? == null) {
            " backendName"
        } else {
            ""
        }) + (if (this.extra as Priority? != null) {
            ""
        } else {
            " priority"
        })
        if (str.isEmpty()) {
            return DeliveryContext(
                this.primary as String,
                this.secondary as ByteArray?,
                this.extra as Priority
            )
        }
        throw IllegalStateException(
            "Missing required properties:".plus(str)
        )
    }

    /**
     * Clears the saved stack, makes the root current again and removes all of the root's children.
     */
    public fun reset() {
        (this.secondary as ArrayList<Any?>).clear()
        this.extra = this.primary
        (this.primary as TreeNode).removeAll()
    }

    /**
     * Depth-first ordering: a component's dependencies are added through collectDependencies
     * before the component itself. A component met again while still being visited means a cycle.
     */
    public fun addDependency(component: Component) {
        val visiting = this.extra as HashSet<Any?>
        val ordered = this.secondary as ArrayList<Any?>
        if (!ordered.contains(component)) {
            if (visiting.contains(component)) {
                throw IllegalStateException("Cyclic dependency chain found: $visiting")
            }
            visiting.add(component)
            component.collectDependencies(this)
            visiting.remove(component)
            // Checked again because collectDependencies may already have added this component.
            if (!ordered.contains(component)) {
                // Priority components go to the front, ahead of everything ordered so far, and the
                // rest are appended in dependency order.
                if (PriorityComponent::class.java.isAssignableFrom(component.javaClass)) {
                    ordered.add(0, component)
                    return
                }
                ordered.add(component)
            }
        }
    }

    /**
     * Resolves the name under the directory path from the constructor. Any exception is logged
     * with message variant 2 and treated as not existing.
     */
    public fun fileExists(s: String): Boolean {
        return try {
            File((this.secondary as String) + "/" + s).exists()
        } catch (e: Exception) {
            (this.primary as SdkInstance).logger.log(1, e, FileManagerMessage(this, 2))
            false
        }
    }

    /**
     * Saves the current node on the stack before replacing it, so pop can restore it.
     */
    public fun push(obj: Any?) {
        (this.secondary as ArrayList<Any?>).add(this.extra)
        this.extra = obj
    }

    public override fun createLayoutParams(): ViewGroup.LayoutParams {
        val button = this.extra as ExtendedFloatingActionButton
        val c0 = button.c0
        // A 0 becomes -2 and other values pass through. For example, c0 = 0 and d0 = 120 give
        // params of (-2, 120).
        val width = if (c0 == 0) {
            -2
        } else {
            c0
        }
        val d0 = button.d0
        val height = if (d0 != 0) {
            d0
        } else {
            -2
        }
        return ViewGroup.LayoutParams(width, height)
    }

    public suspend fun migrateStorage() {
        // Storages with the same kind share their files and keys, so there is nothing to move.
        if ((this.primary as EventStorage).kind == (this.secondary as EventStorage).kind) {
            return
        }
        // Files are renamed before the preferences are moved, so the moved file index applies to
        // the renamed files.
        renameEventFiles()
        migrateAll()
    }

    /**
     * Unregisters the listener registered in the constructor; a holder not built that way fails on
     * the casts.
     */
    public override fun shutdown() {
        (this.primary as ConnectivityManager).unregisterNetworkCallback(
            this.extra as NetworkListener
        )
    }

    public suspend fun collectEvents() {
        // Suspends until the block finishes on the dispatcher in extra.
        withContext(this.extra as CoroutineDispatcher, SuspendBlock(this, null, 29))
    }

    /**
     * The main thread reads extra directly. Other threads read the current map snapshot without
     * locking and get null when they have no entry.
     */
    public fun getThreadValue(): Any? {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            return this.extra
        }
        val map = (this.primary as AtomicReference<ThreadMap>).get()
        val index = map.find(id)
        return if (index >= 0) {
            map.values[index]
        } else {
            null
        }
    }

    /**
     * A resource reference is resolved through AppCompat first, and the TypedArray's own value,
     * such as a literal color, is the fallback.
     */
    public fun getColorStateList(index: Int): ColorStateList? {
        val attributes = this.secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.getColorStateList(this.primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    public fun getCurrent(): Any? = this.extra

    /**
     * Unlike getColorStateList, a non-zero resource id returns AppCompat's result directly, even
     * if that is null, with no fallback to the TypedArray.
     */
    public fun getDrawableAttr(index: Int): Drawable? {
        val attributes = this.secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return ColorResources.getDrawable(this.primary as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    /**
     * Returns null when there is no resource id and never falls back to the TypedArray's value.
     * The lookup runs while holding the lock of the object that x_2.a() returns.
     */
    public fun getDrawableCompat(index: Int): Drawable? {
        if ((this.secondary as TypedArray).hasValue(index)) {
            val resourceId = (this.secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = x_2.a()
                val context = this.primary as Context
                return synchronized(manager) {
                    manager.a.d(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * A TypedValue is created once and kept in extra for reuse across calls. A restricted context,
     * or a missing resource id, returns null without loading a font.
     */
    public fun getFont(index: Int, style: Int, callback: w0_2): Typeface? {
        val resourceId = (this.secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (this.extra as TypedValue? == null) {
                this.extra = TypedValue()
            }
            val context = this.primary as Context
            val typedValue = this.extra as TypedValue
            if (!context.isRestricted) {
                return ResourcesCompat.getFont(context, resourceId, typedValue, style, callback)
            }
        }
        return null
    }
}
