// Stand-in for GMS's Clock interface (not served here).
package time;

public interface Clock {
    long getTime();
}
