/*
 * Named key for values held in the HashMap inside an a0.c_2. Equality and hash depend only on the
 * name, so two instances with the same name read and write the same entry.
 */
package app.markdown;

import java.util.HashMap;

public final class RenderProp {
    public final String name;

    public
    RenderProp(String name) {
        this.name = name;
    }

    public final Object get(a0.c_2 renderProps) {
        Object value = ((HashMap) renderProps.b).get(this);
        // A missing value and a stored null are both treated as errors, and the exception message
        // is the prop's name.
        if (value == null) throw new NullPointerException(name);
        return value;
    }

    public final void set(a0.c_2 renderProps, Object value) {
        HashMap map = (HashMap) renderProps.b;
        // Storing null removes the entry, so a later get on this prop throws instead of returning
        // null.
        if (value == null) {
            map.remove(this);
        } else {
            map.put(this, value);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object != null) {
            if (RenderProp.class == object.getClass()) {
                RenderProp p = (RenderProp) object;
                return name.equals(p.name);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return d5.a_2.m(new StringBuilder("Prop{name='"), name, "'}");
    }
}
