// Stand-in for a minified provider interface (Dagger's Provider style): get.
package im;

public interface a_2 {
    Object get();
}
