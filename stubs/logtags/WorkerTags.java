// Stand-in for WorkManager's log tags (library internal).
package logtags;

public final class WorkerTags {
    /**
     * Lacks the WM- prefix that WorkManager's tagWithPrefix adds to this tag.
     */
    public static final String TAG = "ConstraintTrkngWrkr";

    private WorkerTags() {
    }
}
