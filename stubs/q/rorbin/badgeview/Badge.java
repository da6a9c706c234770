// Stand-in for the qstumn BadgeView library's Badge interface (not served): called members only.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeNumber(int number);
    Badge setBadgeText(String text);
    Badge setBadgeGravity(int gravity);
    Badge setGravityOffset(float x, float y, boolean isDpValue);
    Badge setBadgeBackgroundColor(int color);
    Badge setBadgeTextSize(float size, boolean isSpValue);
    Badge bindTarget(View view);
    void hide(boolean animate);
}
