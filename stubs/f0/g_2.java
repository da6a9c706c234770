// Stand-in for Compose foundation's bring-into-view node under its minified name: attached flag F, its node a_3, key I.
package f0;

public class g_2 {
    public static final Object I = new Object();
    public boolean F;
    public g_2 a_3 = this;
}
