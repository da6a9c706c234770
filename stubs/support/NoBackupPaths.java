// Facade: the platform's no-backup files directory.
package support;

import android.content.Context;
import java.io.File;

public final class NoBackupPaths {
    public static final NoBackupPaths INSTANCE = new NoBackupPaths();

    private NoBackupPaths() {
    }

    public File getNoBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
