// The app's own merged pager page lambda: kind 2 shows the attachments tab item's content of the page.
package d0;

/**
 * Invoked with the pager scope, the page index, the composer and the change flags; it ignores kind
 * and the scope.
 */
public final class g_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final java.util.List items;

    public g_2(int kind, java.util.List items) {
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        // page must be a boxed Integer within the bounds of items, or a cast or index error
        // follows.
        Object content = ((app.attachments.TabItem) items.get((Integer) page)).content;
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
