// Stand-in for DataStore's MutablePreferences under its minified name: the values (a) and whether they can change.
package j4;

import java.util.Map;

public final class b_2 {
    public final Map<Object, Object> a;
    public final boolean mutable;

    public b_2(Map<Object, Object> a, boolean mutable) {
        this.a = a;
        this.mutable = mutable;
    }
}
