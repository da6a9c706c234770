// Stand-in for Compose's text-field layout result holder.
package textfield;

public class TextLayoutHolder {
    public static final class Layout {
        public text.TextLayoutResult textLayout;
    }

    public final Layout layout = new Layout();
}
