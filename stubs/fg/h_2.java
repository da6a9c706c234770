// Stand-in for the MoEngage SDK's instance meta (minified name; not served here): the app id.
package fg;

public final class h_2 {
    public final String appId;

    public h_2(String appId) {
        this.appId = appId;
    }
}
