// Stand-in for a Compose-internal receiver of a combined modifier chain.
package app.dispatch2;

public interface ValueSink {
    void update(Object value);
}
