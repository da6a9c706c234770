/*
 * Runs one of many small parameterless actions, chosen by an integer kind. Each action reads its
 * single input from the stored target by casting it to the type that branch expects, so a target
 * of the wrong type fails with ClassCastException only when invoked. The branches share no state
 * beyond the two constructor fields and do not depend on each other. Results range from Unit for
 * side-effect branches to a compiled SQL statement, an intent or bundle extra, a database
 * open-helper, or a list of classpath roots built by parsing jar central directories. Any kind
 * outside the matched values builds a log message instead.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.activity.y_2
import androidx.lifecycle.ViewModelStoreOwner as r1_2
import app.apppassword.web.AppPasswordActionHandler
import app.auth3.AnalyticsTracker
import app.dispatch2.DispatchTask
import app.dispatch2.NodeInvalidation
import app.onboarding.OnboardingFragment
import app.referral.ReferralsInvoker
import app.demo.DemoSlideType as SlideType
import app.demo.DemoSlidesFragment as SharingFragment
import app.user.UserFragment
import app.push.PathFactory
import app.store.AppPasswordLoginRepository
import app.store.ExpandState
import app.cleaning.ComponentHolder2
import auth.consent.ConsentLambda
import buffering.Buffers
import classpath.ClasspathFilter
import com.albenor.auth.presentation.advanced.RentaVikActivity
import com.google.android.gms.internal.measurement.z3_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.pushbase.model.action.NavigationAction
import androidx.compose.runtime.State
import consent.ConsentInitializer
import database.SharedStatement as FilterState
import androidx.room.RoomDatabase as SupportDatabase
import direction.DirectionMode
import direction.OnboardingDirectionProvider
import extras.BundleExtras
import fileio.FilePath
import fileio.FileSystems
import fileio.ZipFileSystem
import io.solvevia.android.domain.model.UserProviderData
import io.solvevia.android.view.stats.share.ShareActivity
import io.solvevia.android.view.tuto.LoginProviderTutoActivity
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.gestures.Orientation
import results.ResultHolder
import sqlite.DatabaseConfig
import sqlite.DatabaseOpenHelper
import sqlite.Hook
import state.Initial
import state.StateHolder
import textinput.InputHolder
import textinput.UserSettingsSync
import users.UserRepository
import zip.ZipDirectoryRecord
import zipfs.ClasspathRoots
import zipfs.ZipEntry
import zipfs.ZipFiles

/**
 * Single indexed lambda: [kind] selects which body runs, each body reads its input from [target].
 */
class OnboardingClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    // The second argument is accepted but not kept.
    constructor(kind: Int, ignored: Any?, target: Any?) : this(kind, target)

    /**
     * Nothing is cached between calls, so invoking the same instance twice repeats the work. For
     * kind 28 that means a new open-helper each time, and for kind 26 a fresh classpath scan.
     */
    override fun invoke(): Any? = when (kind) {
        // The state value must be a Number of any width. For example, an Int 3 becomes 3.0f; a
        // null or non-numeric value throws.
        0 -> ((target as State<*>).value as Number).toFloat()
        // Resets the holder's state to Initial and returns Unit rather than the assigned value.
        1 -> { (target as StateHolder).state.value = Initial; Unit }
        2 -> (target as AppPasswordLoginRepository).current()
        3 -> ExpandState(target as Orientation, 0.0f)
        4 -> {
            // Room's thread and transaction checks run before the writable database is opened, so
            // a misplaced call throws before any statement is compiled.
            val statement = target as FilterState
            val query = statement.createQuery()
            val database = statement.database as SupportDatabase
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            database.openHelper.writableDatabase.compileStatement(query)
        }
        5 -> {
            // Null arguments yield null. On API 33 and later the typed helper reads the slide
            // type; older versions use the deprecated serializable lookup, where the safe cast
            // turns a wrong type into null.
            val arguments = (target as SharingFragment).arguments
            if (arguments != null) {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleExtras.getSlideType(arguments)
                else arguments.getSerializable("SLIDE_TYPE_KEY") as? SlideType) as SlideType?
            } else null
        }
        6 -> {
            val file = (target as DispatchTask).invoke() as File
            // The extension check is exact. "settings.preferences_pb" passes, while "settings.pb"
            // throws IllegalStateException.
            if (file.extension != "preferences_pb") error("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
            file
        }
        // Kotlin string concatenation turns a null field into the text "null", so no exception is
        // raised here.
        7 -> ((target as z3_2).c as String?) + " addAttributeInternal() : "
        8 -> FirebaseAnalytics.getInstance((target as AnalyticsTracker).application)
        9 -> (target as ReferralsInvoker).invoke() as r1_2
        // "input_method" is the same key as Context.INPUT_METHOD_SERVICE. The cast fails if the
        // binding is not a View.
        10 -> ((target as UserSettingsSync)._binding as View).context.getSystemService("input_method") as InputMethodManager
        // Passing false creates the connection as a non-full editor over the bound view.
        11 -> BaseInputConnection((target as InputHolder)._binding, false)
        12 -> (target as ConsentInitializer).invoke() as r1_2
        13 -> (target as ShareActivity).intent.getStringExtra("PARTNER_CODE")
        14 -> {
            val holder = target as ResultHolder
            // The cached query is cleared before the invalidations so the next draw, layout and
            // semantics passes do not reuse it. The branch reports true.
            holder.prevQuery = null
            NodeInvalidation.invalidateDraw(holder)
            NodeInvalidation.invalidateLayout(holder)
            NodeInvalidation.invalidateSemantics(holder)
            true
        }
        15 -> "PushBase_6.9.1_ClickHandler onClick() : "
        // A null action is allowed by the nullable cast and appears in the message as "null".
        16 -> "PushBase_6.9.1_RedirectionHandler handleNonDefaultClickAction() : Action ${target as NavigationAction?}"
        // Both safe calls mean a missing intent, missing extras or missing key all produce null.
        17 -> (target as RentaVikActivity).intent?.extras?.getString("EMAIL")
        18 -> (target as ConsentLambda).invoke() as r1_2
        19 -> UserRepository((target as UserFragment).config)
        // Any Context that is not an Activity, such as an application context, yields null instead
        // of throwing.
        20 -> (target as Context) as? Activity
        21 -> { (target as AppPasswordActionHandler).invoke(); Unit }
        22 -> { (target as AppPasswordActionHandler).invoke(); Unit }
        23 -> { (target as y_2).invoke(); Unit }
        24 -> {
            val intent = (target as LoginProviderTutoActivity).intent
            // Mirrors kind 5's API split for intents. The non-null assertion afterwards throws
            // NullPointerException when the intent or the extra is absent.
            val data = if (intent != null) {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleExtras.getUserProviderDataExtra(intent)
                else intent.getSerializableExtra("USER_PROVIDER_DATA") as? UserProviderData) as UserProviderData?
            } else null
            data!!
        }
        25 -> {
            val arguments = (target as OnboardingFragment).arguments
            // Same lookup as kind 24, but from fragment arguments under a different key. Missing
            // arguments or a missing value also end in a NullPointerException.
            val data = if (arguments != null) {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleExtras.getUserProviderData(arguments)
                else arguments.getSerializable("KEY_USER_PROVIDER_DATA") as? UserProviderData) as UserProviderData?
            } else null
            data!!
        }
        26 -> {
            // Classpath roots: plain directories, then the zip file systems of jars that carry a manifest.
            val loader = target as ClassLoader
            // Only "file" URLs for the empty resource name count as directory roots. Other
            // protocols, such as jar URLs, are skipped here and handled by the manifest scan
            // below.
            val fileRoots = ArrayList<Pair<Any, FilePath>>()
            for (url in Collections.list(loader.getResources(""))) {
                if (url.protocol == "file") {
                    fileRoots.add(Pair(FileSystems.SYSTEM, PathFactory.fromFile(File(url.toURI()))))
                }
            }
            val jarRoots = ArrayList<Pair<Any, FilePath>>()
            for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                val urlString = url.toString()
                // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", the last "!" sits just after
                // ".jar". substring(4, bangIndex) drops "jar:" and leaves "file:/a/b.jar" for the
                // URI.
                if (!urlString.startsWith("jar:file:")) continue
                val bangIndex = urlString.lastIndexOf("!")
                if (bangIndex == -1) continue
                val zipPath = PathFactory.fromFile(File(URI.create(urlString.substring(4, bangIndex))))
                val fileSystem = FileSystems.SYSTEM
                val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                    var scanOffset = fileHandle.size() - 22
                    if (scanOffset < 0L) throw IOException("not a zip: size=" + fileHandle.size())
                    // The record's trailing comment is at most 65535 bytes, which bounds how far
                    // back the scan can go. For a 100-byte file with no comment, the scan starts
                    // at 78 and stops at 0.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    lateinit var record: ZipDirectoryRecord
                    var commentByteCount = 0
                    // Scan backwards for the end of central directory signature.
                    while (true) {
                        val source = Buffers.buffer(fileHandle.source(scanOffset))
                        try {
                            if (source.readIntLe() == 101010256) {
                                // Counts are unsigned 16-bit values, hence the masking. Any
                                // multi-disk layout is rejected.
                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the central directory size. The offset that follows is
                                // read as an unsigned 32-bit value.
                                source.skip(4L)
                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                commentByteCount = source.readShortLe().toInt() and 0xffff
                                record = ZipDirectoryRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                // The comment is read only to consume it, and commentByteCount is
                                // kept for a possible zip64 record.
                                source.readUtf8(commentByteCount.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        // Moves back one byte per miss, so a long comment costs one buffered read
                        // per byte scanned.
                        scanOffset += -1L
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                    // A zip64 locator, if present, points at the zip64 record that replaces the counts and offset.
                    val locatorOffset = scanOffset - 20
                    // The locator is 20 bytes immediately before the end record, and it is only
                    // looked for when that position is past the file start.
                    if (locatorOffset > 0L) {
                        Buffers.buffer(fileHandle.source(locatorOffset)).use { locatorSource ->
                            if (locatorSource.readIntLe() == 117853008) {
                                val diskWithCentralDir = locatorSource.readIntLe()
                                val zip64RecordOffset = locatorSource.readLongLe()
                                // The total disk count must be exactly 1, matching the single-disk
                                // rule enforced above.
                                if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                Buffers.buffer(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                                    val signature = zip64Source.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException("bad zip: expected " + ZipFiles.hex(101075792) + " but was " + ZipFiles.hex(signature))
                                    }
                                    // Skips the record size and the two version fields before the
                                    // disk numbers.
                                    zip64Source.skip(12L)
                                    val diskNumber = zip64Source.readIntLe()
                                    val diskWithCentralDirStart = zip64Source.readIntLe()
                                    val entryCount = zip64Source.readLongLe()
                                    if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size. The zip64 offset and entry
                                    // count replace those from the 32-bit record, while the
                                    // comment length is carried over.
                                    zip64Source.skip(8L)
                                    val centralDirectoryOffset = zip64Source.readLongLe()
                                    record = ZipDirectoryRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                }
                            }
                        }
                    }
                    val centralDirectoryOffset = record.centralDirectoryOffset
                    val entries = ArrayList<ZipEntry>()
                    Buffers.buffer(fileHandle.source(centralDirectoryOffset)).use { entrySource ->
                        val entryCount = record.entryCount
                        var index = 0L
                        while (index < entryCount) {
                            val entry = ZipFiles.readEntry(entrySource)
                            // Every local header must lie before the central directory. An entry
                            // pointing at or past it aborts the whole jar.
                            if (entry.offset >= centralDirectoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Only entries accepted by the filter enter the index; skipped entries
                            // are still read so the stream stays aligned.
                            if (ClasspathFilter.isKept(entry.path)) {
                                entries.add(entry)
                            }
                            index += 1L
                        }
                    }
                    ZipFileSystem(zipPath, fileSystem, ZipFiles.buildIndex(entries))
                }
                jarRoots.add(Pair(zipFileSystem, ClasspathRoots.ROOT))
            }
            // Directory roots come first, then one zip file system per qualifying jar, each rooted
            // at its archive root.
            fileRoots + jarRoots
        }
        // Asks the provider's controller for the default direction mode and returns whatever that
        // selection yields.
        27 -> OnboardingDirectionProvider.controllerOf(target as OnboardingDirectionProvider).select(DirectionMode.DEFAULT)
        28 -> {
            val config = target as DatabaseConfig
            val context = config.context
            val name = config.name
            // With a name and the no-backup flag, the database lives at an absolute path such as
            // noBackupFilesDir/app.db. Otherwise the configured name is passed unchanged,
            // including null.
            val helper: SQLiteOpenHelper = if (name != null && config.useNoBackupDirectory) {
                val noBackupFilesDir = context.noBackupFilesDir
                val absolutePath = File(noBackupFilesDir, name).absolutePath
                DatabaseOpenHelper(context, absolutePath, Hook(), config.callback, config.allowDataLossOnRecovery)
            } else {
                DatabaseOpenHelper(context, config.name, Hook(), config.callback, config.allowDataLossOnRecovery)
            }
            // Write-ahead logging is set on the helper before it is returned, so the first open
            // already uses the configured mode.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            helper
        }
        else -> "Core_AnalyticsHandler onActivityStart() : Will try to process traffic information ${(target as ComponentHolder2).primary as String}"
    }
}
