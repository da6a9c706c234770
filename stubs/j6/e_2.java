// Stand-in for a MoEngage storage of one SDK instance (minified name; not served here).
package j6;

public class e_2 {
    public final android.content.Context a;
    public final fg.m_2 b;

    public e_2(android.content.Context context, fg.m_2 sdkInstance) {
        this.a = context;
        this.b = sdkInstance;
    }
}
