// Stand-in for Compose ui's FocusManager (the code's minified form): a moves focus.
package h1;

public interface n_2 {
    boolean a(h_2 direction);
}
