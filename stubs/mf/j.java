// Stand-in for the MoEngage SDK's instance registry (minified name; not served here): keeps the instances by app id.
package mf;

import java.util.LinkedHashMap;

public final class j {
    public static final LinkedHashMap<String, fg.m_2> b = new LinkedHashMap<>();
    public static fg.m_2 c;

    /** Registers the instance; false when one with the same app id is already there. */
    public static boolean a(fg.m_2 instance) {
        synchronized (b) {
            if (b.containsKey(instance.a.appId)) {
                return false;
            }
            b.put(instance.a.appId, instance);
            if (c == null) {
                c = instance;
            }
            return true;
        }
    }
}
