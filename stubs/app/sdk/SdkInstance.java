// Stand-in for the MoEngage SDK instance (not served here), as the image cache reads it: its logger.
package app.sdk;

public class SdkInstance {
    public final Object logger = new Object();
}
