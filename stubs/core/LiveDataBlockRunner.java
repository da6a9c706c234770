// Stand-in for lifecycle-livedata's internal BlockRunner: the live data, its block, the done callback and the cancel job.
package core;

public final class LiveDataBlockRunner {
    public Object liveData;
    public Object block;
    public Object onDone;
    public Object cancellationJob;
}
