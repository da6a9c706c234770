// Stand-in for kotlinx.coroutines' Job under its minified name: r registers a completion handler.
package coroutines;

public interface z0_2 {
    Object r(kotlin.jvm.functions.Function1 handler);
}
