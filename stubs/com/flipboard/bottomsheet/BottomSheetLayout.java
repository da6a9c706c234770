// Stand-in for Flipboard's bottomsheet library (not served): a FrameLayout that shows the sheet view inside it.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View sheet;

    public BottomSheetLayout(Context context) { super(context); }
    public BottomSheetLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Adds the view unanimated; the library slides the sheet up.
     */
    public void showWithSheetView(View view) {
        dismissSheet();
        sheet = view;
        addView(view);
    }

    public void dismissSheet() {
        if (sheet != null) removeView(sheet);
        sheet = null;
    }
}
