// Stand-in for a minified kotlinx.coroutines internal (qn.i): called once on completion (b).
package qn;

public interface i {
    void b();
}
