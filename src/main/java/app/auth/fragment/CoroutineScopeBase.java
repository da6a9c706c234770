package app.auth.fragment;

import in.a0_2;
import in.b1_2;
import in.h1_2;
import in.u_2;
import in.y_2;
import in.z0_2;

import jn.d_2;

import om.i;

/**
 * Coroutine scope whose context is the dispatcher plus job. initJob must run before l(), getJob()
 * or cancelJob(); otherwise job is null and they end in throw null, which raises
 * NullPointerException.
 */
public abstract class CoroutineScopeBase implements y_2 {

    public b1_2 job;
    // 0: built from a jn.d_2 dispatcher, 1: built from any dispatcher
    public final int kind;
    public final u_2 dispatcher;

    public CoroutineScopeBase(d_2 coroutineDispatcher) {
        this.kind = 0;
        ym.j.e("coroutineDispatcher", coroutineDispatcher);
        this.dispatcher = coroutineDispatcher;

    }

    public z0_2 getJob() {
        b1_2 job = this.job;
        if (job != null) {
            return job;
        }
        ym.j.k("job");
        throw null;
    }

    /**
     * arg is ignored. Each call replaces job, so cancelJob then only reaches the newest one.
     */
    public void initJob(Object arg) {
        this.job = a0_2.b();
    }

    public void cancelJob() {
        h1_2 completableJob = (h1_2) this.getJob();
        completableJob.a(null);
    }

    @Override
    public final i l() {
        // Both branches build the same context. Only the dispatcher's static type differs, and
        // both fail the same way when job is unset.
        switch (kind) {
            case 0: {
                d_2 coroutineDispatcher = (d_2) this.dispatcher;
                b1_2 job = this.job;
                if (job != null) {
                    coroutineDispatcher.getClass();
                    return b6.u_2.X(coroutineDispatcher, job);
                }
                ym.j.k("job");
                throw null;
            }
            default: {
                z0_2 job = this.getJob();
                u_2 coroutineDispatcher = this.dispatcher;
                coroutineDispatcher.getClass();
                return b6.u_2.X(coroutineDispatcher, job);
            }
        }
    }

    public CoroutineScopeBase(u_2 coroutineDispatcher) {
        this.kind = 1;
        ym.j.e("coroutineDispatcher", coroutineDispatcher);
        this.dispatcher = coroutineDispatcher;

    }
}
