// Stand-in for a library cache journal (minified name; not served here): its dirty flag.
package s6;

public class d_2 {
    public boolean D;
}
