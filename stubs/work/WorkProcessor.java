// Stand-in for WorkManager's Processor internals (library internal): lock and listeners.
package work;

public class WorkProcessor {
    public final Object lock = new Object();
    public final java.util.ArrayList listeners = new java.util.ArrayList();
}
