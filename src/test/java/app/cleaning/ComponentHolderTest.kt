/*
 * Exercises three uses of ComponentHolder: a dao over an in-memory Room database, the bind
 * function for the consent buttons layout, and collectEvents on a remote-config holder.
 * SchemaDb_Impl creates its tables with OpenDelegate at version 19, so the dao works against the
 * app's own Attachment table. The binding test inflates the real layout under a Material theme,
 * then removes one view to see the error bind raises. The remote-config test checks that
 * preferences stored before a fetch that returned nothing are left as they were.
 */
package app.cleaning

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.auth3.AuthPreferences
import io.solvevia.android.R
import io.solvevia.android.data.entity.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import schema.OpenDelegate

/** The app's kinds of ComponentHolder: the attachment dao, the consent buttons binding, the remote-config fetch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentHolderTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * The id is folded into several fields; the size is 10 times the id, so attachment 3 has size
     * 30.
     */
    private fun attachment(id: Int) =
        Attachment(id, listOf("application/pdf"), "shop@example.com", "Invoice", "uid$id", "2024-01-0$id", "f$id.pdf", 10 * id, "c$id", "INBOX", true)

    @Test
    fun replaceAllClearsTheAttachmentsThenWritesTheList() {
        // allowMainThreadQueries lets the dao run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, SchemaDb::class.java).allowMainThreadQueries().build()
        val dao = ComponentHolder(db)
        ComponentHolder.replaceAll(dao, arrayListOf(attachment(1)))
        // The second call replaces the first list, so only ids 2 and 3 remain: the count is 2 and
        // the first row is id 2.
        ComponentHolder.replaceAll(dao, arrayListOf(attachment(2), attachment(3)))
        db.openHelper.readableDatabase.query("SELECT id, contentTypes, couldBeDeleted FROM Attachment ORDER BY id").use {
            assertEquals(2, it.count)
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
            // contentTypes is stored as a JSON array string, and couldBeDeleted is stored as 1 for
            // true.
            assertEquals("[\"application/pdf\"]", it.getString(1))
            assertEquals(1, it.getInt(2))
        }
    }

    @Test
    fun consentButtonsBindOrNameTheFirstMissingView() {
        // The Material buttons in the layout need a MaterialComponents theme to inflate.
        val themed = ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val root = LayoutInflater.from(themed).inflate(R.layout.layout_consent_buttons, null)
        val binding = ComponentHolder.bind(root)
        assertEquals(27, binding.kind)
        assertSame(root, binding.root)
        (root as ViewGroup).removeView(root.findViewById(R.id.textViewConsentGo))
        val error = runCatching { ComponentHolder.bind(root) }.exceptionOrNull()
        assertTrue(error is NullPointerException && error.message!!.endsWith("textViewConsentGo"))
    }

    @Test
    fun remoteConfigFetchResumesAndKeepsThePreferencesWhenNothingCameBack() = runBlocking {
        val prefs = context.getSharedPreferences("remote", Context.MODE_PRIVATE)
        // Stored before the fetch; with nothing returned, the delay stays 7 and the providers key
        // is never written.
        prefs.edit().putLong("KEY_ACTION_DELAY", 7L).apply()
        // Unconfined runs collectEvents without a thread switch, so the checks follow directly
        // once it returns inside runBlocking.
        ComponentHolder(null, AuthPreferences(prefs), Dispatchers.Unconfined).collectEvents()
        assertEquals(7L, prefs.getLong("KEY_ACTION_DELAY", 0L))
        assertFalse(prefs.contains("KEY_LANDING_PROVIDERS"))
    }
}

/** A Room database over the app's schema (OpenDelegate), for the dao alone. */
abstract class SchemaDb : RoomDatabase()

/**
 * Room's builder finds the implementation of SchemaDb by the name SchemaDb_Impl, so this class is
 * what inMemoryDatabaseBuilder instantiates.
 */
@Suppress("ClassName")
class SchemaDb_Impl : SchemaDb() {
    /**
     * The helper uses the name Room passes in, which is null for an in-memory database, at version
     * 19. onCreate makes all the app's tables through OpenDelegate.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(19) {
                    override fun onCreate(db: SupportSQLiteDatabase) = OpenDelegate(null).createAllTables(db)
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )

    /**
     * Only the Attachment table, the one the dao test writes, is tracked.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "Attachment")

    override fun clearAllTables() {}
}
