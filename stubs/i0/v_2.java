// Stand-in for Compose foundation's text-field action callback (the code's minified form): h runs it.
package i0;

public interface v_2 {
    void h(Object action);
}
