// Stand-in for kotlinx.coroutines' resume-undispatched Runnable (library internal): runs the given block.
package util;

public class ResumeRunnable implements Runnable {
    public final Runnable block;

    public ResumeRunnable(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
