/*
 * Wraps one object in `target` and plays a different role depending on `kind`. Roles include
 * scheduling `DataSyncJob` runs through `JobScheduler`, fetching the backend health status, menu
 * and swipe-dismiss callbacks, applying Lottie trim paths, exposing a `ContentInfo`, and reading
 * or writing `SharedPreferences`. Each method casts `target` to the type it needs, so it may only
 * be called on an instance built for that role. The sync path runs `startBackgroundSync`, then
 * `scheduleByType`, then `scheduleSync`, which turns a request's id, delay in seconds, type and
 * extras into a `JobInfo`.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.core2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.k2_2
import androidx.appcompat.widget.l1_2
import androidx.appcompat.widget.n_2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.material.behavior.SwipeDismissBehavior
import com.moengage.core.internal.data.reports.DataSyncJob
import app.analytics2.f2_2
import app.analytics2.g1_2
import app.analytics2.t1_2
import app.analytics2.w2_2
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.HealthCheck
import retrofit2.await
import java.lang.reflect.Type
import lb.c1_2
import m.b0_2
import q0.c2_2
import q0.o0

class SyncHolder(val kind: Int, var target: Any?) : l1_2, m.u_2, cp.e_2, f2_2, hi.a_2, k2_2, rb.a_2, z3.t_2, y3.f_2 {

    /**
     * Kind 18 keeps the application context rather than the context passed in, so the holder does
     * not retain a shorter-lived context.
     */
    constructor(context: Context) : this(18, null) {
        oa.q_2.h(context)
        val applicationContext = context.applicationContext
        oa.q_2.h(applicationContext)
        target = applicationContext
    }

    constructor(list: List<*>) : this(23, list)

    /**
     * Kind 24 leaves `target` null, and any kind without a case gets an empty `ArrayList`.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            20 -> target = if (Build.VERSION.SDK_INT >= 28) jh.a_2(18) else kh.g_2(18)
            24 -> {
            }
            // access-ordered map
            25 -> target = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            27 -> target = Any()
            else -> target = ArrayList<Any?>()
        }
    }

    constructor(api: SolveviaAPI, coroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher) : this(9, api)

    constructor(interpolator: DecelerateInterpolator) : this(13, interpolator)

    constructor(database: WorkDatabase_Impl) : this(0, database) {
        DatabaseAdapter(database, 3)
    }

    constructor(workDatabase: WorkDatabase) : this(15, workDatabase)

    constructor(uri: Uri?, description: ClipDescription?, otherUri: Uri?) : this(8, null) {
        target = if (Build.VERSION.SDK_INT >= 25) {
            d4.f_2(uri, description, otherUri)
        } else {
            vi.c_2(uri, description, otherUri, 4)
        }
    }

    constructor(info: ContentInfo) : this(29, info)

    /** Kind 9: the backend's health for this app version (maintenance, update required...). */
    suspend fun getStatus(): HealthCheck =
        ((target as SolveviaAPI).getHealthCheck("android", app.util.CommonUtils.versionName) as retrofit2.Call<io.solvevia.android.data.entity.HealthCheckBody>).await().status

    /**
     * Runs under the lock on `target`, which must be non-null, so concurrent calls on one holder
     * schedule one after another. In `scheduleSync`'s terms, the first job is id 90001 with a
     * 3-second delay.
     */
    fun startBackgroundSync(context: Context) {
        synchronized(target!!) {
            gh.b_2.s(0, vf.l_2(this, 0), 3)
            gh.b_2.s(0, vf.l_2(this, 1), 3)
            scheduleSync(context, ng.c_2(90001, 3L, "SYNC_TYPE_APP_BACKGROUND_SYNC", null))
            scheduleByType(context, "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC")
        }
    }

    fun scheduleByType(context: Context, type: String) {
        gh.b_2.s(0, eh.b_2(21, this, type), 3)
        // largest interval over all SDK instances
        val maxFrequency = ym.u_2()
        // Takes the largest value over all instances, so with per-instance values of 900 and 3600
        // the interval becomes 3600.
        for (instance in mf.j.b.values as Collection<fg.m_2>) {
            maxFrequency.a = Math.max(
                maxFrequency.a,
                if (type == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC") {
                    instance.c.c.l
                } else {
                    instance.c.c.a
                }
            )
        }
        gh.b_2.s(0, rf.b_2(maxFrequency, 0), 3)
        val interval = maxFrequency.a
        gh.b_2.s(0, eh.b_2(20, this, type), 3)

        // Separate ids keep the two periodic types from replacing each other, because
        // `JobScheduler.schedule` replaces a pending job that has the same id.
        val jobId = if (type == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC")
            90005
        else
            90003
        scheduleSync(context, ng.c_2(jobId, interval, type, null))
    }

    /**
     * True only when `registry.b` is null or empty and `h0(3)` on the service returns true.
     */
    fun isReady(): Boolean {
        val registry = target as c1_2
        if (TextUtils.isEmpty(registry.b)) {
            val service = registry.B
            c1_2.h(service)
            if (service.h0(3)) {
                return true
            }
        }
        return false
    }

    /**
     * `request.b` is in seconds: for 3600 the job may start after 3,600,000 ms and is forced by
     * 7,200,000 ms. Any network type satisfies the job.
     */
    fun scheduleSync(context: Context, request: ng.c_2) {
        gh.b_2.s(0, u1.b_2(8, this, request), 3)
        val serviceName = ComponentName(context, DataSyncJob::class.java)
        val builder = JobInfo.Builder(request.a, serviceName)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setOverrideDeadline(request.b * 2 * 1000)
            .setMinimumLatency(request.b * 1000)
        val bundle = PersistableBundle()
        bundle.putString("sync_type", request.c)
        // `putAll` runs after `sync_type` is written, so a payload key of that name overwrites it.
        request.d?.let { payload ->
            bundle.putAll(payload)
        }
        builder.setExtras(bundle)

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // `schedule` returns the scheduler's result code, which is only passed on, not checked.
        jobScheduler.schedule(builder.build())
            .also { result ->
                gh.b_2.s(0, vf.m_2(this, result), 3)
            }
    }

    /**
     * Returns false with no other action for the presenter's own menu `c`. Any other menu must be
     * a `b0_2`; its value is stored in `R`, and the result comes from callback `e`, or false when
     * `e` is null.
     */
    override fun l(menu: m.j?): Boolean {
        val presenter = target as n_2
        if (menu === presenter.c) {
            return false
        }
        presenter.R = (menu as b0_2).A.a
        val callback = (target as n_2).e
        return callback?.l(menu) ?: false
    }

    /**
     * Forwards to callback `e` for every menu, after first acting on a `b0_2` menu's `z`.
     */
    override fun c(menu: m.j?, allMenusAreClosing: Boolean) {
        if (menu is b0_2) {
            menu.z.k().c(false)
        }
        val callback = (target as n_2).e
        callback?.c(menu, allMenusAreClosing)
    }

    /**
     * Cancels whatever `e` posted for this menu, since those posts use the menu as their token.
     */
    override fun n(menu: m.j?, item: MenuItem?) {
        (target as m.d_2).y.removeCallbacksAndMessages(menu)
    }

    /**
     * Clears every pending post and then looks up this menu's entry. An unknown menu stops there.
     * Otherwise the next entry, or null after the last one, is posted 200 ms from now with the
     * menu as token. With three entries and the menu at index 2, the next entry is null.
     */
    override fun e(menu: m.j?, item: m.l_2?) {
        val menuHandler = (target as m.d_2).y
        menuHandler.removeCallbacksAndMessages(null)
        val menuItems = (target as m.d_2).A
        val index = menuItems.indexOfFirst {
            (it as m.c_2).b === menu
        }
        if (index == -1) {
            return
        }
        val nextMenuItem = if (index + 1 < menuItems.size) {
            menuItems[index + 1] as m.c_2
        } else {
            null
        }
        menuHandler.postAtTime(
            w2_2(this, nextMenuItem, item, menu, 8),
            menu,
            SystemClock.uptimeMillis() + 200
        )
    }

    override fun m(container: rb.g_2?): Any? {
        // Copies the list so `rb.j.e` gets a snapshot and not `target` itself.
        val aggregated = arrayListOf<Any?>().apply { this.addAll(target as List<Any?>) }
        return rb.j.e(aggregated)
    }

    /**
     * A `RemoteException` is reported and turned into null. Other exceptions propagate.
     */
    override fun b(connectorId: String?, customParams: HashMap<*, *>?): Any? {
        try {
            return (target as g1_2).d.x(connectorId, customParams)
        } catch (e: RemoteException) {
            t1_2.j("Error calling customEvaluator proxy:" + e.message)
        }
        return null
    }

    override fun j(): gi.b_2 {
        return gi.b_2.Bottom
    }

    /**
     * Dismisses to the left for start-to-end in RTL or end-to-start in LTR, and to the right
     * otherwise. For example, LTR with end-to-start shifts the view by minus its width, hides it
     * and notifies the listener.
     */
    override fun d(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View>
        return if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = com.google.android.material.behavior.SwipeDismissAccess.e(behavior)
            val dismissToLeft =
                (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) ||
                        (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)
            view.offsetLeftAndRight(if (dismissToLeft) -view.width else view.width)
            view.alpha = 0f
            behavior.listener?.onDismiss(view)
            true
        } else {
            false
        }
    }

    fun applyTransforms(path: Path?) {
        val shapeModifiers = target as ArrayList<*>
        // Walks from last to first and applies every non-null, non-hidden trim to the same path in
        // turn. Start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
        for (index in shapeModifiers.indices.reversed()) {
            val trimPath = shapeModifiers[index] as com.airbnb.lottie.animation.content.TrimPathContent?
            if (trimPath != null && !trimPath.isHidden) {
                q7.g_2.a(
                    path,
                    (trimPath.start.value as Float) / 100f,
                    (trimPath.end.value as Float) / 100f,
                    (trimPath.offset.value as Float) / 360f
                )
            }
        }
    }

    /**
     * These accessors belong to kind 29, where `target` is the platform `ContentInfo`.
     */
    override fun i() = (target as ContentInfo).source
    override fun a() = (target as ContentInfo).clip
    override fun g() = (target as ContentInfo).flags
    override fun h(): ContentInfo = target as ContentInfo

    override fun toString(): String {
        return when (kind) {
            29 -> "ContentInfoCompat{${target as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * `EmojiCompat.get()` throws if EmojiCompat was never initialized. Load state 1 (succeeded)
     * returns `s2.i(true)` at once. Any other state returns a fresh state starting at false and
     * passes it to an init callback.
     */
    fun createState(): c2_2 {
        val status2 = androidx.emoji2.text.EmojiCompat.get()
        return if (status2.loadState == 1) {
            s2.i(true)
        } else {
            val i: ParcelableSnapshotMutableState<Any?> = q0.e_2.J(false, o0.y)
            status2.registerInitCallback(r4.c_2(i, this))
            i
        }
    }

    /**
     * Returns the future right away; the callback registered with `call.c` receives it for
     * completion later.
     */
    override fun o(call: cp.u_2): Any {
        val future = cp.g_2(call)
        call.c(hf.a_2(8, future))
        return future
    }

    override fun f(): Type = target as Type

    /**
     * With a null `target`, the getters return the default and the writers do nothing. `apply`
     * updates memory at once and writes to disk asynchronously.
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return (target as SharedPreferences?)?.getBoolean(key, defValue)
            ?: defValue
    }

    fun putBoolean(key: String?, value: Boolean) {
        (target as SharedPreferences?)?.edit()
            ?.putBoolean(key, value)
            ?.apply()
    }

    fun getInt(key: String, defValue: Int): Int {
        return (target as SharedPreferences?)?.getInt(key, defValue) ?: defValue
    }

    /**
     * Unlike the other getters, a null `target` yields null here rather than `defValue`.
     */
    fun getString(key: String?, defValue: String?): String? {
        return (target as SharedPreferences?)?.getString(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        (target as SharedPreferences?)?.edit()
            ?.putInt(key, value)
            ?.apply()
    }

    fun putLong(key: String?, value: Long) {
        (target as SharedPreferences?)?.edit()
            ?.putLong(key, value)
            ?.apply()
    }

    fun putString(key: String?, value: String) {
        (target as SharedPreferences?)?.edit()
            ?.putString(key, value)
            ?.apply()
    }

    fun removeKey(key: String?) {
        (target as SharedPreferences?)?.edit()
            ?.remove(key)
            ?.apply()
    }
}
