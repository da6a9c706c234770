/*
 * Supplies log message text on demand. Each instance holds a type code, and invoke() picks the
 * matching string when called. Codes 0 to 3 give fixed parser messages. Codes 4 and up are built
 * by j.j from the handler tag and a method-specific suffix.
 */
package app.analytics3;

import kotlin.jvm.functions.Function0;
import ym.j;
import ym.k_2;

public final class ParserLogMessage extends k_2 implements Function0 {
    /**
     * Shared instances for type codes 0 to 3, each with arity 0; any other code needs one of the
     * constructors.
     */
    public static final ParserLogMessage FROM_JSON = new ParserLogMessage(0, 0);
    public static final ParserLogMessage TRAFFIC_SOURCE_TO_JSON = new ParserLogMessage(0, 1);
    public static final ParserLogMessage USER_SESSION_FROM_JSON = new ParserLogMessage(0, 2);
    public static final ParserLogMessage USER_SESSION_TO_JSON = new ParserLogMessage(0, 3);
    /**
     * Selects the message in invoke(). Codes 0 to 24 each have a case, and any other value,
     * negative ones included, falls to default, whose text matches case 24.
     */
    public final int type;

    /**
     * arity goes to k_2 unchanged, and the shared constants pass 0.
     */
    public ParserLogMessage(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 return a constant literal. From case 4 on, the text is produced by j.j each
        // time invoke runs, so repeated calls do not reuse one result.
        switch (this.type) {
            case 0:
                return "Core_AnalyticsParser fromJson() : ";
            case 1:
                return "Core_AnalyticsParser trafficSourceToJson() : ";
            case 2:
                return "Core_AnalyticsParser userSessionFromJsonString() : ";
            case 3:
                return "Core_AnalyticsParser userSessionToJson() : ";
            case 4:
                return j.j("Core_AnalyticsHandler", " batchPreviousDataAndCreateNewSession() : Will batch data and create a new session.");
            case 5:
                return j.j("Core_AnalyticsHandler", " deleteUserSession() : ");
            case 6:
                return j.j("Core_AnalyticsHandler", " onActivityStart() : App Open already processed.");
            case 7:
                return j.j("Core_AnalyticsHandler", " onAppClose() : ");
            case 8:
                return j.j("Core_AnalyticsHandler", " onEventTracked() : Non interactive event, return");
            case 9:
                return j.j("Core_AnalyticsHandler", " onEventTracked() : User attribute tracked, return");
            case 10:
                return j.j("Core_AnalyticsHandler", " onEventTracked() : Source not processed yet, creating a new session.");
            case 11:
                return j.j("Core_AnalyticsHandler", " onEventTracked() : App is in foreground, return");
            case 12:
                return j.j("Core_AnalyticsHandler", " onEventTracked() : No existing session, creating new one.");
            case 13:
                return j.j("Core_AnalyticsHandler", " onEventTracked() : Session expired.");
            case 14:
                return j.j("Core_AnalyticsHandler", " onEventTracked() : ");
            case 15:
                return j.j("Core_AnalyticsHandler", " onLogout() : ");
            case 16:
                return j.j("Core_AnalyticsHandler", " onNotificationClicked() : ");
            case 17:
                return j.j("Core_AnalyticsHandler", " onNotificationClickedForAnotherInstance() : ");
            case 18:
                return j.j("Core_AnalyticsHandler", " onSdkDisabled() : ");
            case 19:
                return j.j("Core_AnalyticsHandler", " updateSessionIfRequired() : No saved session, creating a new session.");
            case 20:
                return j.j("Core_AnalyticsHandler", " updateSessionIfRequired() : updating traffic source");
            case 21:
                return j.j("Core_AnalyticsHandler", " updateSessionIfRequired() : Cannot update existing session, will create new session if required.");
            case 22:
                return j.j("Core_AnalyticsHandler", " updateSessionIfRequired() : Previous session expired, creating a new one.");
            case 23:
                return j.j("Core_AnalyticsHandler", " updateSessionIfRequired() : Source changed, will create a new session");
            case 24:
                return j.j("Core_AnalyticsHandler", " updateUserSessionIfRequired() : ");
            default:
                return j.j("Core_AnalyticsHandler", " updateUserSessionIfRequired() : ");
        }
    }

    /**
     * Takes a session but keeps only the type code, and fixes arity at 0.
     */
    public ParserLogMessage(AnalyticsSession analyticsSession, int i) {
        super(0);
        this.type = i;
    }
}
