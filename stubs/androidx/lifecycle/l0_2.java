// Facade: lifecycle's MediatorLiveData under its minified name (members in i0_2).
package androidx.lifecycle;

public class l0_2 extends i0_2 {
    public l0_2() {
        super();
    }

    public l0_2(Object value) {
        super(value);
    }
}
