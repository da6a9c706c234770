// Stand-in for the analytics SDK's file storage (Amplitude, not served here): its events file manager.
package app.storage;

import app.dispatch2.AppPasswordFormBinding;

public class FileStore {
    public AppPasswordFormBinding fileManager;
}
