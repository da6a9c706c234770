// Stand-in for a minified kotlinx.coroutines internal (in.h_2): handed a value on completion.
package in;

public interface h_2 {
    void g(Object value);
}
