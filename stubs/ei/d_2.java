// Stand-in for the dots indicator's base view (the code's minified form).
package ei;

import android.content.Context;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout {
    public d_2(Context context) {
        super(context);
    }

    /** Rebuilds the dots. */
    public void refreshDots() {
        requestLayout();
    }
}
