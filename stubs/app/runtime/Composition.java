// Stand-in for a Compose-runtime internal deferred value: records the value it is given.
package app.runtime;

public final class Composition {
    public Object value;

    public void recordValue(Object value) {
        this.value = value;
    }
}
