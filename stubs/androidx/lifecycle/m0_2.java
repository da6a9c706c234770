// Facade: lifecycle's MutableLiveData under its minified name: k is setValue, j is postValue, d is getValue.
package androidx.lifecycle;

public class m0_2 extends MutableLiveData<Object> {
    public m0_2() {
        super();
    }

    public m0_2(Object value) {
        super(value);
    }

    public void k(Object value) {
        setValue(value);
    }

    public Object d() {
        return getValue();
    }

    public void j(Object value) {
        postValue(value);
    }
}
