// Stand-in: ConstraintLayout solver's widget container under a minified name: the members its callers use.
package g3;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final MeasureState measureState = new MeasureState();
    public int minWidth;
    public int minHeight;
    public int pass;

    /**
     * Empty; the real container solves its children's layout here.
     */
    public void layout() {
    }

    public static final class MeasureState {
        public boolean needsUpdate;
    }
}
