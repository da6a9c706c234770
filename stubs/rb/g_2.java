// Stand-in for GMS Tasks' Task under its minified name.
package rb;

public abstract class g_2 {
}
