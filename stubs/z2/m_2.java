// Stand-in for Compose ui's AndroidViewHolder (the code's minified form): a view group holding an interop view.
package z2;

public class m_2 extends android.widget.FrameLayout {
    public m_2(android.content.Context context) {
        super(context);
    }
}
