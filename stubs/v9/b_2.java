// Stand-in for a minified provider interface (javax.inject.Provider style): get.
package v9;

public interface b_2 {
    Object get();
}
