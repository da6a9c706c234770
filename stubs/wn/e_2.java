// Stand-in for OkHttp's Callback under its minified name: response f, failure j.
package wn;

public interface e_2 {
    void f(a0_2 response);

    void j(ao.j call, java.io.IOException e);
}
