/*
 * Holds three untyped slots (primary, secondary and tertiary) and an integer type tag, and each
 * constructor fills the slots for one role. The roles include a Room inserter and statement pair,
 * a view binding, a pointer-hit tree with a per-pointer table, a widget measurer, a drawable
 * delivery and an analytics latch. Most instance methods cast the slots back to the types their
 * role stored, so they work only on a holder built by the matching constructor. get and getRoot
 * branch on the type tag; the other methods never check it. Companion helpers bind a list-item
 * layout, run a statement then an insert inside one transaction, and read a stream into bytes.
 */
package app.cleaning

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import app.util.SuspendTask
import aa.Storage
import af.Payload
import android.content.ClipDescription
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.constraintlayout.widget.f_2
import core.lifecycle.SdkComponent
import io.noties.markwon.image.AsyncDrawable as PendingDrawable
import c1.ModifierNode
import app.text.DrawableLoader
import com.google.android.gms.internal.measurement.z3_2
import d4.ContentInfoSource
import androidx.work.WorkManager
import app.analytics2.TagLog
import model.SdkInstance
import fg.TrackedAction
import androidx.viewbinding.ViewBindings
import g3.Widget
import g3.WidgetContainer
import gb.ResourceStore
import h3.MeasureResult
import dao.SharedStatement
import back.gesture.Api33Handler
import back.gesture.Api34Handler
import back.gesture.Listener
import android.app.Application
import io.solvevia.android.R
import io.solvevia.android.data.db.AppDatabase
import io.solvevia.android.data.db.AppDatabase_Impl
import io.solvevia.android.data.entity.UserSettingsName
import io.solvevia.android.data.entity.AttachmentDemand
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.DemandUseCase
import io.solvevia.android.data.entity.converter.StringConverter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.core2.TaggedWorker
import app.actions.Encoder
import app.auth3.AuthPreferences as PreferencesManager
import app.push.TaggedFactory
import lh.SdkHelper
import lm.ArrayHelpers
import md.CrashLogger
import nd.EventListener
import nd.EventLogger
import android.view.inputmethod.InputMethodManager
import app.data.NetworkService
import app.helpers.ApiClient
import re.MultiDelegate
import core.lifecycle.LogMessage
import s0.ObjectVector
import app.text2.LongArrays
import app.text2.LongKeyMap
import app.text2.LongObjectTable
import app.text2.ObjectList
import app.text2.TableUtils
import t9.Repository
import util.collections.ObjectArrays
import app.pointer.PointerNode
import v9.InstanceFactory
import androidx.viewbinding.ViewBinding as Binding
import repository.SubscriptionRepository
import repository.UserRepository
import okhttp3.MultipartBody
import xf.Job
import kotlin.jvm.functions.Function0
import y9.LocalStore
import z0.RegistryEntry
import z0.StateRegistry
import z1.Coordinates
import z9.Scheduler
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One class serves many roles: the type tag and the slot contents decide which of the methods
 * below can be called without a cast failure.
 */
class ComponentHolder2 : ContentInfoSource, EventLogger, EventListener, InstanceFactory, RegistryEntry, Binding {

    /**
     * Set once by each constructor. The single-int constructor accepts any value but fills slots
     * only for 20 and 24, leaving the slots null for any other value.
     */
    @JvmField
    val type: Int

    /**
     * First slot; its meaning depends on type, e.g. the database for type 0, the layout root for
     * types 27 and 29, the SdkInstance for type 19.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; for type 15 it is the lock object that logAnalyticsEvent synchronizes on.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot; often a dispatcher or a helper. For type 15 it holds the latch only while
     * logAnalyticsEvent is waiting.
     */
    @JvmField
    var tertiary: Any? = null

    /** The binding's second and third views (a view binding's fields after its root). */
    val child1: Any? get() = secondary
    val child2: Any? get() = tertiary

    /**
     * Type 6. tertiary gets a fresh object that no other code references, so synchronizing on it,
     * as getLockedValue does, contends only with users of this holder.
     */
    constructor(first: Any?, second: Any?) {
        type = 6
        tertiary = Any()
        primary = first
        secondary = second
    }

    /**
     * Stores the three values as given, under the caller's tag; bind uses it with type 29 so
     * child1 and child2 are the two text views.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Type 7. The pool has one thread and an unbounded queue, so tasks run one at a time in
     * submission order and are queued rather than rejected.
     */
    constructor(context: Context?) {
        type = 7
        val factory = Executors.defaultThreadFactory()
        val executor = ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), factory)
        // Lets the single core thread end after 60 idle seconds, so an idle holder keeps no thread
        // alive.
        executor.allowCoreThreadTimeOut(true)
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and change pool
        // settings.
        val service = Executors.unconfigurableExecutorService(executor)
        val store = ResourceStore(context)
        primary = context
        secondary = service
        tertiary = store
    }

    /**
     * Type 0: the shape replaceAll and loadAll expect, with the inserter and the shared statement
     * both built over the same database.
     */
    constructor(database: AppDatabase_Impl?) {
        type = 0
        primary = database
        secondary = EntityInserter(this, database, 4)
        tertiary = SharedStatement(database, 21)
    }

    /**
     * Type 5: updateSetting reads tertiary as its dispatcher, which this constructor places there.
     */
    constructor(api: Any?, preferencesManager: PreferencesManager?, coroutineDispatcher: TaskDispatcher) {
        type = 5
        primary = api
        secondary = preferencesManager
        tertiary = coroutineDispatcher
    }

    /**
     * Type 9: unlike type 5, the dispatcher argument comes first but still lands in tertiary, so
     * updateSetting finds it in the same slot.
     */
    constructor(ioDispatcher: TaskDispatcher, subscriptionRepository: SubscriptionRepository, userRepository: UserRepository?) {
        type = 9
        primary = subscriptionRepository
        secondary = userRepository
        tertiary = ioDispatcher
    }

    /**
     * Type 13: the layout removeAccessToken expects, with the database in primary, the Application
     * used as a Context in secondary, and the preferences in tertiary.
     */
    constructor(database: AppDatabase?, app: Application?, preferencesManager: PreferencesManager) {
        type = 13
        primary = database
        secondary = app
        tertiary = preferencesManager
    }

    constructor(userRepository: UserRepository, pushNotificationManager: Any?, coroutineDispatcher: TaskDispatcher) {
        type = 11
        primary = userRepository
        secondary = pushNotificationManager
        tertiary = coroutineDispatcher
    }

    /**
     * Type 27: getRoot returns primary, so the root passed here is the view the binding exposes.
     */
    constructor(root: ConstraintLayout?, layout: ConstraintLayout?, toolbar: Toolbar?, view: View?) {
        type = 27
        primary = root
        secondary = toolbar
        tertiary = view
    }

    /**
     * Type 23: the pointer-hit state used by updateEntries and processRequest, with the tree root
     * in secondary and the per-pointer table in tertiary.
     */
    constructor(coordinates: Coordinates?) {
        type = 23
        primary = coordinates
        secondary = MultiDelegate(26)
        val table = LongObjectTable()
        // The table starts on the shared empty arrays and is then sized from unloadedCapacity(10);
        // updateEntries checks for the shared empty metadata so it never writes into that shared
        // array.
        table.metadata = TableUtils.emptyGroup
        table.keys = LongArrays.empty
        table.values = ObjectArrays.empty
        table.initializeStorage(TableUtils.unloadedCapacity(10))
        tertiary = table
    }

    /**
     * Type 15: primary is the analytics delegate and secondary a private lock object; tertiary
     * stays null until logAnalyticsEvent installs a latch.
     */
    constructor(delegate: MultiDelegate?) {
        type = 15
        val unit = TimeUnit.MILLISECONDS
        secondary = Any()
        primary = delegate
    }

    constructor(listener: Listener?, view: View?) {
        type = 12
        val sdkInt = Build.VERSION.SDK_INT
        // The handler is chosen by SDK level: 34 and above gets Api34Handler, 33 gets
        // Api33Handler, and anything lower stores null. For example, SDK 33 yields Api33Handler.
        primary = if (sdkInt >= 34) Api34Handler() else if (sdkInt >= 33) Api33Handler() else null
        secondary = listener
        tertiary = view
    }

    /**
     * Type 19: trackEvent reads the SdkInstance from primary, and the two helpers are built from
     * that same instance.
     */
    constructor(sdkInstance: SdkInstance) {
        type = 19
        primary = sdkInstance
        secondary = SdkComponent(sdkInstance, 1)
        tertiary = SdkHelper(sdkInstance, 2)
    }

    constructor(view: View?) {
        type = 17
        primary = view
        // The InputMethodManager is looked up on first access from the context of the view in
        // primary at that moment. NONE mode adds no locking, so the lazy value should be read from
        // a single thread.
        secondary = lazy(LazyThreadSafetyMode.NONE) { (primary as View).context.getSystemService("input_method") as InputMethodManager }
        tertiary = MultiDelegate(view)
    }

    /**
     * Type 10: collectChildren fills the list in primary, measureWidget reuses the MeasureResult
     * in secondary, and layoutWidget lays out the container in tertiary.
     */
    constructor(container: WidgetContainer?) {
        type = 10
        primary = ArrayList<Any?>()
        secondary = MeasureResult()
        tertiary = container
    }

    /**
     * Type 26: the registry, key and provider that removeListener detaches.
     */
    constructor(registry: StateRegistry?, key: String?, valueProvider: Function0<*>?) {
        type = 26
        primary = registry
        secondary = key
        tertiary = valueProvider
    }

    /**
     * Type 3: the pending drawable, the delivered flag and the loader whose pending map
     * onDrawableChanged consults.
     */
    constructor(loader: DrawableLoader?, drawable: PendingDrawable?, delivered: AtomicBoolean?) {
        type = 3
        tertiary = loader
        primary = drawable
        secondary = delivered
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            20 -> {
                // Type 20: three weak-keyed maps, so an entry disappears once its key is otherwise
                // unreachable.
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            24 -> {
                // Type 24: a random UUID string, UTF-8 encoded, serves as a boundary. The mixed
                // multipart type and an empty part list fill the other two slots.
                val boundary = UUID.randomUUID().toString()
                primary = Encoder.encodeUtf8(boundary)
                secondary = MultipartBody.MIXED
                tertiary = ArrayList<Any?>()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Type 0 holders only. The shared statement and the inserts run in their own transactions
         * nested in an outer one, so if insertAll throws, the first statement's effect rolls back
         * with the inserts and the old rows stay.
         */
        @JvmStatic
        fun replaceAll(holder: ComponentHolder2, list: List<*>?) {
            val database = holder.primary as AppDatabase_Impl
            // Room throws here if called from inside a suspending transaction, before any
            // transaction is opened.
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                val statement = holder.tertiary as SharedStatement
                // Acquired outside the inner transaction and released in the finally around it, so
                // the statement is returned even when execute or the transaction throws.
                val compiled = statement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        compiled.execute()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(compiled)
                }
                // Checked again before the insert's own transaction, as Room does before each
                // operation.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    (holder.secondary as EntityInserter).insert(list as Iterable<Any?>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Reached only when neither inner block threw. Without it, the outer
                // endTransaction would roll back both the statement and the inserts.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

        /**
         * Checks each required child in a fixed order, and missingId always holds the id being
         * checked, so the first absent one is named in the exception. For example, if guideline2
         * is absent, the chain falls through with missingId equal to guideline2. Only the root,
         * textViewFrom and textViewSender are kept, as a type 29 holder. The cast of view to
         * ConstraintLayout throws if the root is another view type.
         */
        @JvmStatic
        fun bind(view: View): ComponentHolder2 {
            var missingId = R.id.checkboxItemList
            if (ViewBindings.findChildViewById<View>(view, R.id.checkboxItemList) as AppCompatCheckBox? != null) {
                val layout = view as ConstraintLayout
                missingId = R.id.guideline2
                if (ViewBindings.findChildViewById<View>(view, R.id.guideline2) as Guideline? != null) {
                    missingId = R.id.imageViewError
                    if (ViewBindings.findChildViewById<View>(view, R.id.imageViewError) as ImageView? != null) {
                        missingId = R.id.layoutItemList
                        if (ViewBindings.findChildViewById<View>(view, R.id.layoutItemList) as ConstraintLayout? != null) {
                            missingId = R.id.layoutProgress
                            if (ViewBindings.findChildViewById<View>(view, R.id.layoutProgress) as ConstraintLayout? != null) {
                                missingId = R.id.textViewAmount
                                if (ViewBindings.findChildViewById<View>(view, R.id.textViewAmount) as TextView? != null) {
                                    missingId = R.id.textViewFrom
                                    val textViewFrom = ViewBindings.findChildViewById<View>(view, R.id.textViewFrom) as TextView?
                                    if (textViewFrom != null) {
                                        missingId = R.id.textViewSender
                                        val textViewSender = ViewBindings.findChildViewById<View>(view, R.id.textViewSender) as TextView?
                                        if (textViewSender != null) {
                                            missingId = R.id.textViewSpam
                                            if (ViewBindings.findChildViewById<View>(view, R.id.textViewSpam) as TextView? != null) {
                                                return ComponentHolder2(layout, textViewFrom, textViewSender, 29)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Builds a type 6 holder and discards it; the call returns nothing.
         */
        @JvmStatic
        fun instantiate(first: Any?, second: Any?) {
            ComponentHolder2(first, second)
        }

        /**
         * Reads the stream in 1024-byte chunks until read returns -1; a 2500-byte stream typically
         * arrives as 1024, 1024, 452, then -1. An IOException while reading is reported, and the
         * bytes gathered so far are still returned after closing. If close fails, null is returned
         * even though data was read. Any other throwable closes the stream and is rethrown, unless
         * that close throws an IOException, in which case null is returned instead.
         */
        @JvmStatic
        fun readResourceBytes(stream: InputStream): ByteArray? {
            val output = ByteArrayOutputStream()
            try {
                try {
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = stream.read(buffer, 0, 1024)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                } catch (e: IOException) {
                    TagLog.report("Failed to read the resource from disk")
                }
            } catch (e: Throwable) {
                try {
                    stream.close()
                } catch (closeError: IOException) {
                    TagLog.report("Error closing stream for reading resource from disk")
                    return null
                }
                throw e
            }
            try {
                stream.close()
            } catch (e: IOException) {
                TagLog.report("Error closing stream for reading resource from disk")
                return null
            }
            return output.toByteArray()
        }
    }

    /**
     * Type 0 holders only: every stored attachment demand, in insertion order.
     */
    fun loadAll(): List<AttachmentDemand> {
        // No bind arguments, hence 0. The ORDER BY id gives a stable order.
        val sql = RoomSQLiteQuery.acquire("SELECT * FROM AttachmentDemand ORDER BY id", 0)
        val database = primary as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = query(database, sql, false, null)
        try {
            // Presized to the row count, so the list never grows during the loop.
            val list = ArrayList<AttachmentDemand>(cursor.count)
            while (cursor.moveToNext()) {
                // Reads a column as a nullable string, turning SQL NULL into null rather than
                // letting getString decide.
                fun text(column: String): String? = getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                val zipSize = getColumnIndexOrThrow(cursor, "zipSizeKo")
                val zipCount = getColumnIndexOrThrow(cursor, "zipNumberOfAttachments")
                // demandId, accountId and useCase are required: a NULL in any of them throws.
                // Unknown status or useCase names also throw from valueOf. Nullable numeric
                // columns use the same null check, and isOnGoing maps any nonzero int to true.
                list.add(AttachmentDemand(cursor.getInt(getColumnIndexOrThrow(cursor, "id")), text("demandId")!!, text("accountId")!!,
                    text("endAt"), text("createdAt"), text("status")?.let { AttachmentDownloadState.valueOf(it) },
                    StringConverter.fromString(text("attachmentIds")) ?: emptyList(), text("errorMsg"), DemandUseCase.valueOf(text("useCase")!!),
                    text("downloadLink"), text("zipCreatedAt"), if (cursor.isNull(zipSize)) null else cursor.getDouble(zipSize),
                    if (cursor.isNull(zipCount)) null else cursor.getInt(zipCount), text("zipExpiringDateMS"),
                    cursor.getInt(getColumnIndexOrThrow(cursor, "isOnGoing")) != 0))
            }
            return list
        } finally {
            // Runs even if mapping a row throws: the cursor is closed and the query is released
            // back to Room's pool.
            cursor.close()
            sql.release()
        }
    }

    /**
     * These accessors read the slots directly as the types their callers expect; a holder storing
     * other types there fails the cast.
     */
    override fun getClipDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun getNullValue(): Any? {
        return null
    }

    override fun getFirstUri(): Uri? {
        return primary as Uri?
    }

    override fun onReset() {
    }

    override fun getSecondUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Records the chain of modifier nodes hit by one pointer. While the path still matches, each
     * list entry is looked up among the current parent's children by equality and reused. From the
     * first miss on, new nodes are created, each a child of the previous one. Every node on the
     * path gets pointerId and is appended to that pointer's list in the table. Example: the tree
     * root→A→B with the list [A, C, D] reuses A, creates C under A, and creates D under C.
     */
    fun updateEntries(pointerId: Long, list: List<*>, removeInvalid: Boolean) {
        val root = secondary as MultiDelegate
        val table = tertiary as LongObjectTable
        // Reset the pointer table, keeping the sentinel control byte
        table.size = 0
        val metadata = table.metadata
        // Skipped when the table still uses the shared empty metadata, so that shared array is
        // never written.
        if (metadata !== TableUtils.emptyGroup) {
            ArrayHelpers.fillEmpty(metadata)
            val cleared = table.metadata
            val capacity = table.capacity
            // The byte at position capacity sits in word capacity shr 3, at byte capacity and 7.
            // For capacity 15 that is word 1, byte 7, with mask 0xFF shl 56; that byte becomes all
            // ones while the rest of the word keeps its cleared value.
            val index = capacity shr 3
            val group = cleared[index]
            val mask = 255L shl ((capacity and 7) shl 3)
            cleared[index] = (group and mask.inv()) or mask
        }
        val values = table.values
        ArrayHelpers.fillRange(0, table.capacity, null, values)
        // With size reset to 0, the growth limit becomes the full loaded capacity again.
        table.growthLimit = TableUtils.loadedCapacity(table.capacity) - table.size
        val size = list.size
        var parent: MultiDelegate = root
        var matching = true
        for (i in 0 until size) {
            val modifierNode = list[i] as ModifierNode?
            if (matching) {
                val children = parent.children as ObjectVector
                val count = children.size
                var found: Any? = null
                if (count > 0) {
                    val content = children.content
                    var j = 0
                    do {
                        val candidate = content[j]
                        // Matching uses ==, i.e. equals on the modifier nodes, not identity.
                        if ((candidate as PointerNode).modifierNode == modifierNode) {
                            found = candidate
                            break
                        }
                        j++
                    } while (j < count)
                }
                val existing = found as PointerNode?
                if (existing != null) {
                    existing.isIn = true
                    existing.pointerIds.add(pointerId)
                    var hits: Any? = table.get(pointerId)
                    // A pointer's hit list is created on its first hit, so only pointers that hit
                    // something get a table entry.
                    if (hits == null) {
                        val created = ObjectList()
                        hits = created
                        table.set(pointerId, created)
                    }
                    (hits as ObjectList).add(existing)
                    parent = existing
                    continue
                }
                matching = false
            }
            val node = PointerNode(modifierNode)
            node.pointerIds.add(pointerId)
            var hits: Any? = table.get(pointerId)
            if (hits == null) {
                val created = ObjectList()
                hits = created
                table.set(pointerId, created)
            }
            (hits as ObjectList).add(node)
            (parent.children as ObjectVector).add(node)
            parent = node
        }
        if (removeInvalid) {
            // Walk the occupied slots and drop stale pointer ids from the root's children
            val keys = table.keys
            val slotValues = table.values
            val slots = table.metadata
            // Words 0 through size minus 2 are walked; with fewer than two metadata words nothing
            // is scanned.
            val lastIndex = slots.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = slots[i]
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // Evaluates to 8 for every word before lastIndex and to 7 at lastIndex,
                        // where i minus lastIndex is 0. With lastIndex 1, word 0 scans 8 slots and
                        // word 1 scans 7, then the method returns.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // Only slots whose low control byte is below 128 have their key and
                            // value read.
                            if ((slot and 0xffL) < 128L) {
                                // Slot index is word times 8 plus the byte position; for example,
                                // word 2 byte 3 is slot 19.
                                val index = (i shl 3) + j
                                val key = keys[index]
                                val hits = slotValues[index] as ObjectList?
                                val children = root.children as ObjectVector
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var k = 0
                                    do {
                                        (content[k] as PointerNode).removeInvalidPointerIds(key, hits)
                                        k++
                                    } while (k < childCount)
                                }
                            }
                            // Moves the next slot's control byte into the low position.
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }
    }

    /**
     * Each call asks the three factories for fresh objects and builds a new instance. Type 21
     * yields a Repository; every other type yields a TaggedWorker, so the slots must hold
     * InstanceFactory objects of the matching kinds.
     */
    override fun get(): Any? {
        return when (type) {
            21 -> {
                val factory = TaggedFactory(5)
                val encoder = Encoder(5)
                val store = (primary as InstanceFactory).get() as LocalStore?
                val client = (secondary as InstanceFactory).get() as ApiClient?
                val service = (tertiary as InstanceFactory).get() as NetworkService?
                Repository(factory, encoder, store, client, service)
            }
            else -> {
                val context = (primary as InstanceFactory).get() as Context?
                val storage = (secondary as InstanceFactory).get() as Storage?
                val scheduler = (tertiary as InstanceFactory).get() as Scheduler?
                TaggedWorker(context, storage, scheduler, 28)
            }
        }
    }

    /**
     * Every branch returns primary as a ConstraintLayout, so all types behave alike here.
     */
    override fun getRoot(): View {
        return when (type) {
            27 -> primary as ConstraintLayout
            28 -> primary as ConstraintLayout
            else -> primary as ConstraintLayout
        }
    }

    /**
     * Cancels all WorkManager work and clears every table on the IO dispatcher before removing the
     * token. If that block throws, the token stays. Writing null through putString removes the
     * key, and apply persists it asynchronously.
     */
    suspend fun removeAccessToken() {
        withContext(Dispatchers.IO) { WorkManager.getInstance(secondary as Context).cancelAllWork(); (primary as AppDatabase).clearAllTables() }
        (tertiary as PreferencesManager).prefs.edit().putString("KEY_ACCESS_TOKEN", null).apply()
    }

    /**
     * buildCache decides whether anything is dispatched; if it returns false, neither pass runs
     * and the result is false. Otherwise every root child gets the main pass, then every child
     * gets the final pass, then the hits are cleaned up. The result is true when any child
     * returned true in either pass.
     */
    fun processRequest(event: Payload, isInBounds: Boolean): Boolean {
        val root = secondary as MultiDelegate
        val changed = root.buildCache(event.changes as LongKeyMap?, primary as Coordinates?, event, isInBounds)
        val children = root.children as ObjectVector
        if (changed) {
            val count = children.size
            var dispatched: Boolean
            if (count > 0) {
                val content = children.content
                var i = 0
                dispatched = false
                do {
                    // The call sits left of ||, so every child receives the pass even after one
                    // has returned true.
                    dispatched = (content[i] as PointerNode).dispatchMainPass(event, isInBounds) || dispatched
                    i++
                } while (i < count)
            } else {
                dispatched = false
            }
            // Read after the main pass, so the final pass covers the children present at that
            // point.
            val finalCount = children.size
            var finalDispatched: Boolean
            if (finalCount > 0) {
                val content = children.content
                var i = 0
                finalDispatched = false
                do {
                    finalDispatched = (content[i] as PointerNode).dispatchFinalPass(event) || finalDispatched
                    i++
                } while (i < finalCount)
            } else {
                finalDispatched = false
            }
            root.cleanUpHits(event)
            if (finalDispatched || dispatched) {
                return true
            }
        }
        return false
    }

    suspend fun updateSetting(name: UserSettingsName?, value: Any?): Any? {
        // The work itself lives in SuspendTask; this method only picks the dispatcher from
        // tertiary and suspends until the task's result is ready.
        return withContext(tertiary as TaskDispatcher, SuspendTask(this, name, value, null, 16))
    }

    /**
     * Copies the widget's behaviours and size into the reused MeasureResult, lets the measurer
     * fill in the result, and writes the measured size and baseline back to the widget. It returns
     * the measurer's needsSolverPass, which starts as false.
     */
    fun measureWidget(strategy: Int, measurer: f_2, widget: Widget): Boolean {
        val measure = secondary as MeasureResult
        val behaviours = widget.dimensionBehaviours
        val matchModes = widget.resolvedMatchModes
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.needsSolverPass = false
        measure.strategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        // A behaviour of 3 with a positive dimension ratio and match mode 4 is sent to the
        // measurer as 1. For example, horizontal 3, ratio 1.5 and matchModes[0] equal to 4 give
        // horizontalBehavior 1.
        if (horizontalRatio && matchModes[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalRatio && matchModes[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.b(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // Reset because the same MeasureResult is reused for every widget.
        measure.strategy = 0
        return measure.needsSolverPass
    }

    /**
     * Serialized on secondary, so only one event waits at a time and the latch in tertiary belongs
     * to it. The latch is installed before logEvent, so a callback arriving during logEvent still
     * finds it. The wait lasts at most 500 ms; after a timeout or an interrupt the method logs and
     * returns normally.
     */
    override fun logAnalyticsEvent(bundle: Bundle?) {
        synchronized(secondary!!) {
            val logger = CrashLogger.instance
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle)
            tertiary = CountDownLatch(1)
            (primary as MultiDelegate).logEvent(bundle)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                if ((tertiary as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warning(null, "Timeout exceeded while awaiting app exception callback from Analytics listener.")
                }
            } catch (e: InterruptedException) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null)
            }
            // Cleared so a later _ae callback finds no latch and is ignored.
            tertiary = null
        }
    }

    /**
     * Returns early only when the target was no longer pending and a result was already delivered.
     * For example, on the first call the pending entry is removed and delivery proceeds; a second
     * call finds nothing pending with the flag set and returns. Bounds are set to the intrinsic
     * size only when empty, and only if the target has a callback.
     */
    fun onDrawableChanged(drawable: Drawable?) {
        val delivered = secondary as AtomicBoolean
        val pending = (tertiary as DrawableLoader).pending
        val target = primary as PendingDrawable
        if (pending.remove(target) == null && delivered.get()) {
            return
        }
        delivered.set(true)
        if (target.getCallback() != null) {
            if (drawable!!.getBounds().isEmpty()) {
                drawable.setBounds(Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()))
            }
            target.setResult(drawable)
        }
    }

    /**
     * Both minimums are zeroed around the size change, then restored with negatives raised to 0; a
     * saved minWidth of -5 becomes 0 and 40 stays 40. The layout then runs on the container held
     * in tertiary, not on the argument.
     */
    fun layoutWidget(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = tertiary as WidgetContainer
        root.pass = pass
        root.layout()
    }

    fun trackEvent(context: Context, action: String, input: z3_2?) {
        val sdkInstance = primary as SdkInstance
        try {
            // A null input, or a b field that isn't a Payload, throws here and is logged under
            // code 4 by the outer catch.
            val record = TrackedAction((input!!.b as Payload).identifier(), action)
            try {
                sdkInstance.taskHandler.submit(Job("TRACK_EVENT", false, androidx.fragment.app.k_2(this, context, record, 8)))
            } catch (e: Exception) {
                // Submission failures are logged under code 5, so neither failure escapes the
                // method.
                sdkInstance.logger.log(1, e, LogMessage(5, this))
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, LogMessage(4, this))
        }
    }

    /**
     * Detaches the provider in tertiary from the key's list. The list is put back only if it still
     * has entries, so removing the last provider drops the key; a list of one provider ends up
     * with no entry.
     */
    fun removeListener() {
        val providers = (primary as StateRegistry).valueProviders as MutableMap<Any?, Any?>
        val key = secondary as String?
        val list = providers.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(tertiary)
        }
        if (list != null && !list.isEmpty()) {
            providers.put(key, list)
        }
    }

    /**
     * Rebuilds the list from scratch on each call, keeping only children with behaviour 3 on
     * either axis, and flags the container's measure state for update.
     */
    fun collectChildren(container: WidgetContainer) {
        val widgets = primary as ArrayList<Any?>
        widgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as Widget
            val behaviours = widget.dimensionBehaviours
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                widgets.add(widget)
            }
        }
        container.measureState.needsUpdate = true
    }

    override fun onEventLogged(name: String?, bundle: Bundle?) {
        val latch = tertiary as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * getDir creates the private directory if it is absent. A null name yields the file name
     * resource_null through string concatenation.
     */
    fun getResourceFile(name: String?): File {
        val dir = (primary as Context).getDir("google_tagmanager", 0)
        return File(dir, "resource_" + name)
    }

    /**
     * Takes and releases tertiary's monitor before reading primary, so the read waits for any
     * block holding that lock. A null tertiary throws.
     */
    fun getLockedValue(): Any? {
        synchronized(tertiary!!) {}
        return primary
    }
}
