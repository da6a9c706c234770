// Stand-in for MoEngage's storage registry (minified name; not served here): one store per app id.
package yg;

public final class c_2 {
    public static final java.util.LinkedHashMap<String, j6.l_2> a = new java.util.LinkedHashMap<>();

    /** The push repository for the instance. */
    public static ig.a_2 a(android.content.Context context, fg.m_2 sdkInstance) {
        return new ig.a_2(context);
    }

    public static j6.l_2 b(android.content.Context context, fg.m_2 sdkInstance) {
        synchronized (a) {
            String appId = sdkInstance.a.appId;
            j6.l_2 store = a.get(appId);
            if (store == null) {
                store = new j6.l_2(context.getSharedPreferences("pref_moe_" + appId, android.content.Context.MODE_PRIVATE));
                a.put(appId, store);
            }
            return store;
        }
    }
}
