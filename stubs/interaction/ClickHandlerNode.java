// Stand-in for Compose's clickable node (library internal): its click action.
package interaction;

public class ClickHandlerNode {
    public kotlin.jvm.functions.Function0 onClick;
}
