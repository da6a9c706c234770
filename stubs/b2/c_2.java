// Stand-in for Compose ui's BackwardsCompatNode (the code's minified form): E0 refreshes its focus properties.
package b2;

public class c_2 extends c1.n_2 {
    public void E0() {
    }
}
