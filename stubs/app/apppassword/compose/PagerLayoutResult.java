// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a pager's measure result.
package app.apppassword.compose;

import java.util.List;

public class PagerLayoutResult {
    public int viewportStart;
    public int viewportEnd;
    public int pageSize;
    public int pageSpacing;
    public int firstVisibleOffset;
    public float offsetFraction;
    public boolean remeasureNeeded;
    public boolean canScrollForward;
    public Object firstVisiblePage;
    public Object currentPageInfo;
    public List visiblePages;
    public List extraPagesBefore;
    public List extraPagesAfter;
}
