// Stand-in for the MoEngage push SDK's repository factory under a minified name.
package yg;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static ig.a_2 a(Context context, fg.m_2 sdkInstance) {
        return new ig.a_2(context);
    }
}
