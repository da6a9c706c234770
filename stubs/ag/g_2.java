// Stand-in for the MoEngage SDK's initialisation handler (minified name; not served here): only its lock.
package ag;

public final class g_2 {
    public final Object a = new Object();
}
