// Stand-in for Firebase sessions' session id generator (not served): a random id per session.
package app.dispatch2;

import java.util.UUID;

public class SessionIdGenerator {
    public int sessionIndex = -1;
    public Object firstSessionId;
    public Object pushModule;
    public Object enrollmentTask;

    public String generateSessionId() {
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();
    }
}
