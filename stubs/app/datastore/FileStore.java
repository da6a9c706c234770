// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): DataStore's file-backed store.
package app.datastore;

import app.subscriptions.StateFlowHolder;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class FileStore {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public StateFlowHolder state;
    public File file;

    public File getFile() {
        return file;
    }
}
