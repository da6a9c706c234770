// Stand-in for Compose foundation's toggleable node (the code's minified form): state a0, change callback b0.
package g0;

public class d_2 {
    public boolean a0;
    public Callback b0 = value -> {
    };

    public interface Callback {
        void h(boolean value);
    }
}
