// Stand-in for Retrofit's Response under its minified name.
package cp;

public class o0 {
}
