// Stand-in for a minified library defaults holder: its default f.
package aa;

public class a_2 {
    public static final a_2 f = new a_2();
}
