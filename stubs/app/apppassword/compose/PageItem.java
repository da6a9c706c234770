// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a measured pager page.
package app.apppassword.compose;

public class PageItem {
    public int offset;

    public void applyScrollDelta(int delta) {
        offset += delta;
    }
}
