// Stand-in for WorkManager's WorkSpec under its minified name (the 2.9 internals are not served): the tracked work.
package j6;

public final class p_2 {
    public final String a;

    public p_2(String id) {
        this.a = id;
    }
}
