// Stand-in for a Firebase sessions event under its minified name (not served).
package ue;

public class p_2 {
    public Object sessionId;
    public Object firstSessionId;
    public int sessionIndex;
    public long sessionStartTimestampUs;

    public p_2() {
    }

    public p_2(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
