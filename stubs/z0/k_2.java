// Stand-in for Compose foundation's LazyLayoutItemProvider (the code's minified form).
package z0;

public interface k_2 {
}
