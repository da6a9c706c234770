// Stand-in for the qstumn BadgeView library's badge view (not served): keeps the badge's state, draws nothing.
package q.rorbin.badgeview;

import android.content.Context;
import android.view.View;

public class QBadgeView extends View implements Badge {
    public int number;
    public String text;
    public int gravity, backgroundColor;
    public View target;
    public boolean hidden;

    public QBadgeView(Context context) { super(context); }

    @Override public Badge setBadgeNumber(int number) { this.number = number; this.text = null; hidden = false; return this; }
    @Override public Badge setBadgeText(String text) { this.text = text; hidden = false; return this; }
    @Override public Badge setBadgeGravity(int gravity) { this.gravity = gravity; return this; }
    /**
     * Ignored here, like the text size; QBadgeView applies both.
     */
    @Override public Badge setGravityOffset(float x, float y, boolean isDpValue) { return this; }
    @Override public Badge setBadgeBackgroundColor(int color) { backgroundColor = color; return this; }
    @Override public Badge setBadgeTextSize(float size, boolean isSpValue) { return this; }
    /**
     * Only kept; QBadgeView adds itself over the target.
     */
    @Override public Badge bindTarget(View view) { target = view; return this; }
    @Override public void hide(boolean animate) { hidden = true; }
}
