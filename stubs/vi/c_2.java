// Stand-in for a minified Provider of the merged component factory.
package vi;

public interface c_2 {
    Object get();
}
