// Stand-in for a minified Provider (javax.inject style) of the merged component factory.
package im;

public interface a_2 {
    Object get();
}
