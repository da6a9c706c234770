// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a pager's state.
package app.apppassword.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public class PagerStateKt {
    public PageScrollPosition scrollPosition;
    public float scrollAccumulator;
    public float lastScrollDelta;
    public long minOffset;
    public long maxOffset;
    public MutableState canScrollForwardState;
    public MutableState canScrollBackwardState;
    public MutableState layoutResultState;
    public MutableState measurementSignal;
    public MutableState remeasurementState;
    public MutableIntState targetPageState;
    public int currentPage;
    public int pageSizeWithSpacing;
    public int pageCount;

    public int currentPage() {
        return currentPage;
    }

    public int pageSizeWithSpacing() {
        return pageSizeWithSpacing;
    }

    public int coercePage(int page) {
        return pageCount > 0 ? Math.max(0, Math.min(page, pageCount - 1)) : 0;
    }

    /**
     * Only stores the result and ignores scrolled; Compose's PagerState also updates the scroll
     * position and the scroll-ability states.
     */
    public void applyLayout(PagerLayoutResult result, boolean scrolled) {
        if (layoutResultState != null) {
            layoutResultState.setValue(result);
        }
    }
}
