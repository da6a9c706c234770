// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a pager's scroll position.
package app.apppassword.compose;

public class PageScrollPosition {
    public Object state;
    public Object offsetFractionState;
}
