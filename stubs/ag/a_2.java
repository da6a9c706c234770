// Stand-in for the MoEngage SDK's initialisation config (minified name; not served here): app id, push and log config.
package ag;

public class a_2 {
    public String a;
    public j6.i d = new j6.i();
    public lf.b_2 e;
}
