// Stand-in for Compose ui-text's ImeAction box (the code's minified form): a is the action.
package q2;

public final class l_2 {
    public final int a;

    public l_2(int action) {
        this.a = action;
    }
}
