// Stand-in for Retrofit's CallAdapter under its minified name (adapt o, responseType f).
package cp;

public interface e_2 {
    Object o(u_2 call);

    java.lang.reflect.Type f();
}
