// Facade: lifecycle's LiveData/MediatorLiveData under its minified name: k is NOT_SET (and setValue), e the value, d getValue, j removeObserver, l addSource.
package androidx.lifecycle;

public class i0_2 extends MediatorLiveData<Object> {
    public static final Object k = new Object();
    public Object e = k;

    public i0_2() {
        super();
    }

    public i0_2(Object value) {
        super(value);
        this.e = value;
    }

    @Override
    public void setValue(Object value) {
        this.e = value;
        super.setValue(value);
    }

    public Object d() {
        return getValue();
    }

    public void k(Object value) {
        setValue(value);
    }

    public void j(Observer observer) {
        removeObserver(observer);
    }

    public void l(LiveData source, Observer observer) {
        addSource(source, observer);
    }
}
