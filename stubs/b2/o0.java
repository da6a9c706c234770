// Stand-in for Compose ui's placement lambda owner (the code's minified form): layout node a, coordinator a().
package b2;

public class o0 {
    public g0_2 a;
    public d1_2 coordinator = new d1_2();

    public d1_2 a() {
        return coordinator;
    }
}
