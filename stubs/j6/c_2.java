// Stand-in for a MoEngage network request under its minified name (not served here): config b, response c.
package j6;

public final class c_2 {
    public Object b;
    public Object c;
}
