// Stand-in for Material's TabLayout tab view (its content size is package-private in the real library).
package sc;

import android.content.Context;
import android.widget.LinearLayout;

public class HelpState extends LinearLayout {
    public HelpState(Context context) {
        super(context);
    }

    public int getContentWidth() {
        // The whole view's width here, while Material's tab view measures only the span of its
        // text, icon and custom view.
        return getWidth();
    }

    public int getContentHeight() {
        return getHeight();
    }
}
