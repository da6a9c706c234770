/*
 * Builds session log text on demand: invoke() picks one of four prefixes by type and appends the
 * session's currentSession, read at call time.
 */
package app.analytics3;

import kotlin.jvm.functions.Function0;
import ym.k_2;

public final class SessionLogMessage extends k_2 implements Function0 {
    public final int type;
    public final AnalyticsSession session;

    public SessionLogMessage(AnalyticsSession analyticsSession, int i) {
        super(0);
        this.type = i;
        // The session is read only in invoke(), so the text shows currentSession as it is when the
        // message is produced, not as it was when this object was created.
        this.session = analyticsSession;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 2 have their own prefix; 3 or any other value gives the Updated Session text.
        switch (this.type) {
            case 0:
                return "Core_AnalyticsHandler createAndPersistNewSession() : " + this.session.currentSession;
            case 1:
                return "Core_AnalyticsHandler onActivityStart() : Existing session: " + this.session.currentSession;
            case 2:
                return "Core_AnalyticsHandler updateSessionIfRequired() : Current Session: " + this.session.currentSession;
            default:
                return "Core_AnalyticsHandler updateSessionIfRequired() : Updated Session: " + this.session.currentSession;
        }
    }
}
