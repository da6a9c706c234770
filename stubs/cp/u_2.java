// Stand-in for Retrofit's Call under its minified name: enqueue c, parse e.
package cp;

public interface u_2 {
    void c(f_2 callback);

    o0 e(wn.a0_2 response) throws Exception;
}
