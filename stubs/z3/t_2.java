// Stand-in for a minified androidx.core interface (marker in the merged holders).
package z3;

public interface t_2 {
}
