// Stand-in for a thread factory's settings (library internal): priority and strict-mode policy.
package threads;

public class ThreadSettings {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
