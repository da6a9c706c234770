// Stand-in for Compose ui-text's ImeOptions (the code's minified form): d is the ime action.
package q2;

public final class m_2 {
    public final int d;

    public m_2(int imeAction) {
        this.d = imeAction;
    }
}
