/*
 * An immutable one-value box: value is fixed by the constructor, may be null and is never
 * reassigned.
 */
package app.state;

/**
 * Holds one consent value that ConsentCoroutine kinds 3 and 5 return as they are.
 */
public final class ConsentValueHolder {

    public final Object value;

    public ConsentValueHolder(Object value) {
        this.value = value;
    }
}
