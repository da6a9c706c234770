// Stand-in for Retrofit's Callback under its minified name: failure f, response n.
package cp;

public interface f_2 {
    void f(u_2 call, Throwable t);

    void n(u_2 call, o0 response);
}
