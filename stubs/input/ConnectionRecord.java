// Stand-in for Compose ui's recording input connection (library internal): its edit session, released on dispose.
package input;

import editing.EditSession;

public class ConnectionRecord {
    public EditSession session;

    public void release(EditSession session) {
    }
}
