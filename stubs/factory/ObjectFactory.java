// Stand-in for a library store factory interface (merged by the shrinker, not served here).
package factory;

public interface ObjectFactory {
    Object createStore();
}
