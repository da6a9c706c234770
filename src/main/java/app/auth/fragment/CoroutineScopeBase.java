/*
 * Base CoroutineScope whose context joins the dispatcher given at construction with the job stored
 * by initJob. cancelJob cancels that job, which cancels coroutines started in this scope under it.
 * The two constructors differ only in the dispatcher type they accept and the kind they record.
 */
package app.auth.fragment;

import in.a0_2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine scope whose context is the dispatcher plus job. initJob must run before getCoroutineContext(), getJob()
 * or cancelJob(); otherwise job is null and they end in throw null, which raises
 * NullPointerException.
 */
public abstract class CoroutineScopeBase implements CoroutineScope {

    public CompletableJob job;
    // 0: built from a jn.d_2 dispatcher, 1: built from any dispatcher
    public final int kind;
    public final CoroutineDispatcher dispatcher;

    public CoroutineScopeBase(MainCoroutineDispatcher coroutineDispatcher) {
        this.kind = 0;
        ym.j.e("coroutineDispatcher", coroutineDispatcher);
        this.dispatcher = coroutineDispatcher;

    }

    public Job getJob() {
        CompletableJob job = this.job;
        if (job != null) {
            return job;
        }
        ym.j.k("job");
        throw null;
    }

    /**
     * The argument is ignored. Each call stores a new job from a0_2.b() and does not cancel the
     * previous one, so calling it again after cancelJob makes the scope usable again.
     */
    public void initJob(Object arg) {
        this.job = a0_2.b();
    }

    public void cancelJob() {
        CompletableJob completableJob = (CompletableJob) this.getJob();
        completableJob.cancel(null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Both branches return dispatcher plus job. Kind 0 reads the job field directly and casts
        // the dispatcher to MainCoroutineDispatcher, while any other kind goes through getJob.
        switch (kind) {
            case 0: {
                MainCoroutineDispatcher coroutineDispatcher = (MainCoroutineDispatcher) this.dispatcher;
                CompletableJob job = this.job;
                if (job != null) {
                    coroutineDispatcher.getClass();
                    return coroutineDispatcher.plus(job);
                }
                ym.j.k("job");
                throw null;
            }
            default: {
                Job job = this.getJob();
                CoroutineDispatcher coroutineDispatcher = this.dispatcher;
                coroutineDispatcher.getClass();
                return coroutineDispatcher.plus(job);
            }
        }
    }

    public CoroutineScopeBase(CoroutineDispatcher coroutineDispatcher) {
        this.kind = 1;
        ym.j.e("coroutineDispatcher", coroutineDispatcher);
        this.dispatcher = coroutineDispatcher;

    }
}
