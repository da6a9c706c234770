// Stand-in for GMS measurement's let-binder: each value in a new child scope.
package com.google.android.gms.internal.measurement;

public final class z3_2 implements t_2.Binder {
    public final int a;
    /** The scope (or, for the app's kind 15, its consent service) and the name (its preferences). */
    public final Object b;
    public final Object c;
    /** The text field a CompositeHandler of type 24 wraps (no binding then). */
    public android.widget.EditText editText;

    public z3_2(int kind, Object state, Object name) {
        this.a = kind;
        this.b = state;
        this.c = name;
    }

    public z3_2(android.widget.EditText editText) {
        this(0, null, null);
        this.editText = editText;
    }

    /** MoEngage's event properties under the same shrunk name: kind, then the added attributes. */
    public final java.util.Map<String, Object> attributes = new java.util.LinkedHashMap<>();

    public z3_2(int kind) {
        this(kind, null, null);
    }

    public z3_2 g(String key, Object value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public ScriptScope bind(o_2 value) {
        ScriptScope scope = ((ScriptScope) b).createChild();
        scope.declare((String) c, value);
        return scope;
    }
}
