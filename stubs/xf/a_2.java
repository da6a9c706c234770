// Stand-in for the MoEngage SDK's job runnable (minified name; not served here): runs the job's body.
package xf;

public final class a_2 implements Runnable {
    public final b_2 job;
    public final Object onComplete;
    public final int kind;

    public a_2(b_2 job, Object onComplete, int kind) {
        this.job = job;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (job.body instanceof Runnable) {
            ((Runnable) job.body).run();
        }
    }
}
