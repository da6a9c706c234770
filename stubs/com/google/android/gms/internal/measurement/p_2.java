// Stand-in for GMS measurement's script-defined function: name a, parameter names, body and defining scope.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class p_2 extends k_2 {
    public final String a;
    public final List<String> b;
    public final f_2 c;
    public final ScriptScope d;

    public p_2(String name, List<String> parameters, f_2 body, ScriptScope scope) {
        this.a = name;
        this.b = parameters;
        this.c = body;
        this.d = scope;
    }

    @Override
    public o_2 a(ScriptScope state, List arguments) {
        ScriptScope scope = d.createChild();
        for (int index = 0; index < b.size(); index++) {
            o_2 value = index < arguments.size() ? state.evaluate((o_2) arguments.get(index)) : o_2.i;
            scope.declare(b.get(index), value);
        }
        scope.declare("arguments", new f_2(arguments));
        o_2 result = scope.evaluateAll(c);
        if (result instanceof i) {
            i control = (i) result;
            if ("return".equals(control.b)) {
                return control.c == null ? o_2.i : control.c;
            }
        }
        return o_2.i;
    }
}
