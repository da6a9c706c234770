// Stand-in for Compose ui's FocusTargetNode (the code's minified form): C0 fetches its focus properties.
package h1;

public class r_2 {
    public Object properties;

    public Object C0() {
        return properties;
    }
}
