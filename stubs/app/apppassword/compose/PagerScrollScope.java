// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a pager's scroll scope.
package app.apppassword.compose;

public class PagerScrollScope {
    public PagerStateKt state;
}
