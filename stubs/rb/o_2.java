// Stand-in for GMS Tasks' task implementation under its minified name (not served here).
package rb;

public class o_2 extends g_2 {
}
