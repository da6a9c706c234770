package io.solvevia.android.data.db

import android.app.Application
import androidx.room.Room
import app.cleaning.ComponentHolder2
import app.fragment.args.CleaningMode
import io.solvevia.android.data.entity.Account
import io.solvevia.android.data.entity.AttachmentDemand
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.DemandUseCase
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rows written through AppDatabase's DAOs (user, subscriptions, attachment demands) and read back, on Room in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun userComesBackAsStored() {
        assertNull(db.userDao().getUser())
        val account = Account("a1", "me@example.org", "GMAIL", true, false, false, true, true)
        val user = User(7, "Ann", 1990, listOf(account), "token-1", "hash-1", null, true, listOf("STORIES"))
        db.userDao().insertUser(user)
        assertEquals(user, db.userDao().getUser())
    }

    @Test
    fun subscriptionsAreReadBackByActionState() {
        val kept = Subscription("news@shop.example", "me@example.org", 12, "Shop", 40, false, SubscriptionActionState.TO_KEEP,
            action = CleaningMode.KEPT)
        val later = Subscription("deals@mall.example", "me@example.org", 3, "Mall", 0, true, SubscriptionActionState.TO_SORT_LATER)
        db.subscriptionDao().replaceAll(listOf(kept, later))
        assertEquals(listOf(kept), db.subscriptionDao().getByActionState(3))
        db.subscriptionDao().remove(listOf(kept))
        assertEquals(listOf(later), db.subscriptionDao().getByActionState(3, 4))
    }

    @Test
    fun replacingDemandsDropsTheOldOnes() {
        val zip = AttachmentDemand(1, "d1", "a1", null, "2024-01-02", AttachmentDownloadState.READY, listOf("x", "y"), null,
            DemandUseCase.CREATE_ZIP_FILE, "http://127.0.0.1/zip", zipSizeKo = 12.5, zipNumberOfAttachments = 2)
        val trash = AttachmentDemand(2, "d2", "a1", null, null, null, emptyList(), "late", DemandUseCase.MOVE_TO_TRASH,
            zipSizeKo = null, zipNumberOfAttachments = null, isOnGoing = true)
        ComponentHolder2.replaceAll(db.statsDao(), listOf(zip, trash))
        assertEquals(listOf(zip, trash), db.statsDao().loadAll())
        ComponentHolder2.replaceAll(db.statsDao(), listOf(trash))
        assertEquals(listOf(trash), db.statsDao().loadAll())
    }
}
