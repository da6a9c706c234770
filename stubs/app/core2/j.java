// Stand-in for WorkManager's WorkGenerationalId under its minified name: work spec id and generation.
package app.core2;

public final class j {
    public final String a;
    public final int b;

    public j(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }
}
