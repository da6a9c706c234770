// Stand-in for OkHttp's Response under its minified name (as Retrofit's call parses it).
package wn;

public class a0_2 {
}
