package app.sharing;

import app.landing.compose.p_2;

import app.util.c0_2;

import android.content.Context;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.l0_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.auth.fragment.CoroutineScopeBase;
import app.home.view.HomePage;

import b6.s_2;

import com.google.android.gms.internal.measurement.z3_2;

import i5.m_2;
import i5.t_2;
import i5.v_2;

import in.a0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import io.solvevia.android.data.entity.StatsDisplay;
import io.solvevia.android.data.entity.User;
import io.solvevia.android.worker.TreatSubscriptionsWorker;

import app.core2.q_2;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.data.n_2;

import kotlin.support.r_2;

public final class StatsViewModel extends CoroutineScopeBase {
    public final StatsDisplayObserver userObserver;
    public final l0_2 workInfoLiveData;

    public final z3_2 scope;
    public HomePage syncState;
    public StatsFragment view;
    public User user;
    public Boolean isEnabled;
    public StatsDisplay display;


    /**
     * Builds a live Boolean for TreatSubscriptionsWorker's work entry that forwards only changed
     * values. When workId is null, workInfoLiveData stays null and cancelJob skips removing the
     * observer.
     */
    public StatsViewModel(z3_2 scope, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        ym.j.e("coroutineDispatcher", coroutineDispatcher);
        this.scope = scope;
        this.userObserver = new StatsDisplayObserver(this);
        s_2 workManager = s_2.K((Context) scope.b);
        ym.j.d("getInstance(...)", workManager);
        UUID workId = TreatSubscriptionsWorker.currentRequestId;
        l0_2 workState;
        if (workId != null) {
            j6.s_2 workSpecDao = workManager.k.v();
            List ids = Collections.singletonList(workId.toString());
            workSpecDao.getClass();
            StringBuilder builder = q0.c_2.m("SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (");
            int size = ids.size();
            an.a_2.p(size, builder);
            t_2 query = t_2.c(builder.append(")").toString(), size);
            // Query arguments are numbered from 1, in list order.
            int argIndex = 1;
            for (String id : (List<String>) ids) {
                if (id == null) {
                    query.u(argIndex);
                } else {
                    query.L(id, argIndex);
                }
                argIndex++;
            }

            m_2 tracker = ((WorkDatabase_Impl) workSpecDao.a).e;
            String[] tables = {"WorkTag", "WorkProgress", "workspec"};
            q_2 callable = new q_2(0, workSpecDao, query);
            tracker.getClass();
            j6.u_2 container = tracker.j_2;
            String[] resolvedTables = tracker.d(tables);
            // Every resolved table must be known, or an IllegalArgumentException is thrown before
            // any live data is built.
            for (String table : resolvedTables) {
                Map tableIds = tracker.d;
                Locale locale = Locale.US;
                ym.j.d("US", locale);
                // Lowercasing with Locale.US keeps the lookup independent of the device locale,
                // for example Turkish dotless i.
                String lowerName = table.toLowerCase(locale);
                ym.j.d("this as java.lang.String).toLowerCase(locale)", lowerName);
                if (!tableIds.containsKey(lowerName)) {
                    String message = "There is no table with name ".concat(table);
                    throw new IllegalArgumentException(message.toString());
                }
            }

            container.getClass();
            v_2 trackingLiveData = new v_2((i5.q_2) container.b, container, callable, resolvedTables);
            oc.e_2 mapper = new oc.e_2(4);
            n_2 taskExecutor = workManager.l;
            Object lock = new Object();
            l0_2 workInfo = new l0_2();
            workInfo.l(trackingLiveData, new k6.g_2(taskExecutor, lock, mapper, workInfo));
            // Map the work info to a Boolean, then only forward values that differ from the last one.
            Object currentData = workInfo.e;
            Object notSet = i0_2.k;
            l0_2 mapped;
            // When workInfo already holds a value, mapped starts with it, so observers see a value
            // at once. Otherwise mapped stays unset.
            if (currentData != notSet) {
                mapped = new l0_2(Boolean.valueOf(((c0_2) workInfo.d()).b == 3));
            } else {
                mapped = new l0_2();
            }

            j1_2 mapFunction = new j1_2(mapped, 0);
            mapped.l(workInfo, new ak.h_2(mapFunction, 1));
            // firstTime stays true only when mapped had no value yet, so the first value passes
            // even with nothing to compare against.
            r_2 firstTime = new r_2();
            firstTime.a = true;
            if (mapped.e != notSet) {
                firstTime.a = false;
                workState = new l0_2(mapped.d());
            } else {
                workState = new l0_2();
            }

            p_2 distinctFunction = new p_2(2, workState, firstTime);
            workState.l(mapped, new ak.h_2(distinctFunction, 1));
        } else {
            workState = null;
        }

        this.workInfoLiveData = workState;
    }

    public static final boolean hasPartnerCode(StatsViewModel viewModel) {
        User user = viewModel.user;
        String partnerCode;
        if (user != null) {
            partnerCode = user.getPartnerCode();
        } else {
            partnerCode = null;
        }

        // A missing user, a null code and an empty code all count as having no partner code.
        return !(partnerCode == null || partnerCode.length() == 0);
    }

    @Override
    public final void initJob(Object view) {
        StatsFragment fragment = (StatsFragment) view;
        super.initJob(fragment);
        this.view = fragment;
        // Loading is shown as soon as the fragment attaches.
        fragment.showLoading(Boolean.TRUE);
    }

    @Override
    public final void cancelJob() {
        super.cancelJob();
        i0_2 liveData = this.workInfoLiveData;
        if (liveData != null) {
            liveData.j(this.userObserver);
        }

        // The view is cleared after the observer is removed, so the model no longer holds the
        // fragment.
        this.view = null;
    }

    public final void refreshDisplay(StatsDisplay display, String firstName, String partnerCode) {
        a0_2.t(this, null, new ReferralLoader(display, this, firstName, partnerCode, null), 3);
    }

}
