// Stand-in for a GMS service connection manager (not served here): its context and the idle message token.
package app.analytics2;

public class ServiceConnector {
    public static final Object IDLE_TOKEN = new Object();
    public final android.content.Context context;

    public ServiceConnector(android.content.Context context) {
        this.context = context;
    }
}
