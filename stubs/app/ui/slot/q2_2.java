// Stand-in for Compose ui's SoftwareKeyboardController (the code's minified form); a type only.
package app.ui.slot;

public interface q2_2 {
}
