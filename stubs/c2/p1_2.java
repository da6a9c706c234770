// Stand-in for Compose ui's software keyboard controller (the code's minified form): b hides the keyboard.
package c2;

public class p1_2 implements app.ui.slot.q2_2 {
    public boolean hidden;

    public void b() {
        // Only sets the flag and hides no keyboard, unlike Compose.
        hidden = true;
    }
}
