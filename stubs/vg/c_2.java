// Stand-in for a MoEngage network interceptor under its minified name (not served here).
package vg;

public interface c_2 {
    n7.c_2 a(Object chain);
}
