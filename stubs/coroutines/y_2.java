// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name: l is its context.
package coroutines;

public interface y_2 {
    Context l();

    /** The scope's context: o looks an element up by its key. */
    interface Context {
        Object o(Object key);
    }
}
