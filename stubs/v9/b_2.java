// Stand-in for a minified Provider interface that the merged holder implements.
package v9;

public interface b_2 {
    Object get();
}
