// Stand-in for the MoEngage SDK's push notification config (minified name; not served here): icons and colour.
package lf;

public final class c_2 {
    public final int smallIcon;
    public final int largeIcon;
    public final int color;
    public final boolean showMultiple;
    public final boolean largeIconEnabled;

    public c_2(int smallIcon, int largeIcon, int color, boolean showMultiple, boolean largeIconEnabled) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.color = color;
        this.showMultiple = showMultiple;
        this.largeIconEnabled = largeIconEnabled;
    }
}
