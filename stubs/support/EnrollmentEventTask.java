// Facade: WorkManager's database-path helper constants (the log tag and the database's companion file suffixes).
package support;

public final class EnrollmentEventTask {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] DATABASE_FILES = {"-journal", "-shm", "-wal"};

    private EnrollmentEventTask() {
    }
}
