// Stand-in for GMS measurement's script value (not served here): truth e, keys g, number j, text l, method call n.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;

public interface o_2 {
    u_2 i = new u_2();
    m_2 j = new m_2();
    i k = new i("continue", null);
    i l = new i("break", null);
    i m = new i("return", null);
    g_2 n = new g_2(Boolean.TRUE);
    g_2 o = new g_2(Boolean.FALSE);

    boolean e();

    Iterator g();

    Double j();

    String l();

    o_2 n(String name, ScriptScope state, List arguments);
}
