/*
 * Backs a StatsFragment. It keeps the user, an enabled flag and a StatsDisplay, and refreshes the
 * display by launching a ReferralLoader in its coroutine scope. When
 * TreatSubscriptionsWorker.currentRequestId is set at construction, it builds a chain of live data
 * over that work request. The chain maps each WorkInfo to whether its state is SUCCEEDED, and the
 * result is stored as workInfoLiveData. initJob attaches the fragment and turns loading on;
 * cancelJob hands the owned observer to workInfoLiveData.j and drops the fragment.
 */
package app.sharing;

import app.landing.compose.p_2;


import android.content.Context;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.l0_2;
import androidx.work.WorkInfo;

import app.auth.fragment.CoroutineScopeBase;
import app.home.view.HomePage;

import b6.s_2;




import in.a0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import io.solvevia.android.data.entity.StatsDisplay;
import io.solvevia.android.data.entity.User;
import io.solvevia.android.worker.TreatSubscriptionsWorker;


import java.util.List;
import java.util.UUID;


import kotlin.support.r_2;

public final class StatsViewModel extends CoroutineScopeBase {
    public final StatsDisplayObserver userObserver;
    /**
     * Null when no request id existed at construction, which is why cancelJob checks it first.
     */
    public final l0_2 workInfoLiveData;

    public final StatsSource scope;
    public HomePage syncState;
    public StatsFragment view;
    public User user;
    public Boolean isEnabled;
    public StatsDisplay display;


    public StatsViewModel(StatsSource scope, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        ym.j.e("coroutineDispatcher", coroutineDispatcher);
        this.scope = scope;
        this.userObserver = new StatsDisplayObserver(this);
        s_2 workManager = s_2.K((Context) scope.b);
        ym.j.d("getInstance(...)", workManager);
        UUID workId = TreatSubscriptionsWorker.currentRequestId;
        l0_2 workState;
        // The request id is read only once, here, so a request started later is not followed by
        // this instance.
        if (workId != null) {
            // WorkManager's own live work info of the treat request (its WorkSpec query and mapping).
            l0_2 workInfo = new l0_2();
            workInfo.l(workManager.a.getWorkInfoByIdLiveData(workId), workInfo::k);
            // Map the work info to a Boolean, then only forward values that differ from the last one.
            Object currentData = workInfo.e;
            Object notSet = i0_2.k;
            l0_2 mapped;
            // If the source already holds a value, the mapped data starts with that value's
            // SUCCEEDED check; otherwise it starts empty. For example, a WorkInfo in state RUNNING
            // gives false.
            if (currentData != notSet) {
                mapped = new l0_2(Boolean.valueOf(((WorkInfo) workInfo.d()).getState() == WorkInfo.State.SUCCEEDED));
            } else {
                mapped = new l0_2();
            }

            j1_2 mapFunction = new j1_2(mapped, 0);
            mapped.l(workInfo, new ak.h_2(mapFunction, 1));
            // firstTime starts true and is set to false when workState is seeded from a value
            // already present in mapped. It is handed to p_2 together with workState.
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

    /**
     * Returns false for a null user, a null partner code or an empty string. A code made of a
     * single space counts as present.
     */
    public static final boolean hasPartnerCode(StatsViewModel viewModel) {
        User user = viewModel.user;
        String partnerCode;
        if (user != null) {
            partnerCode = user.getPartnerCode();
        } else {
            partnerCode = null;
        }

        return !(partnerCode == null || partnerCode.length() == 0);
    }

    @Override
    public final void initJob(Object view) {
        StatsFragment fragment = (StatsFragment) view;
        super.initJob(fragment);
        this.view = fragment;
        // Loading is switched on as soon as the fragment is attached, before any refresh has run.
        fragment.setLoading(Boolean.TRUE);
    }

    @Override
    public final void cancelJob() {
        super.cancelJob();
        i0_2 liveData = this.workInfoLiveData;
        if (liveData != null) {
            liveData.j(this.userObserver);
        }

        // The view is cleared after the superclass cancels the job, so this model keeps no
        // reference to the fragment afterwards.
        this.view = null;
    }

    public final void refreshDisplay(StatsDisplay display, String firstName, String partnerCode) {
        // Each call starts a new coroutine through a0_2.t with this instance as the scope. The
        // block builds a ReferralLoader from the arguments and runs load with the given
        // continuation.
        a0_2.t(this, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (coroutineScope, continuation) -> new ReferralLoader(display, this, firstName, partnerCode).load((kotlin.coroutines.Continuation) continuation), 3);
    }

}
