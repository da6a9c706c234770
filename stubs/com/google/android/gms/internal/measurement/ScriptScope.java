// Glue for the GMS measurement stand-ins: the script scope they run in (app.data.StateHolder's scope kind implements it).
package com.google.android.gms.internal.measurement;

public interface ScriptScope {
    ScriptScope createChild();

    void declare(String name, o_2 value);

    o_2 evaluateAll(f_2 statements);

    o_2 evaluate(o_2 statement);
}
