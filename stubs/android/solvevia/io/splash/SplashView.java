// Stand-in for the splash-animation library's SplashView (folded into the old app's tree, class missing): called members only, no animation; it ends at once.
package android.solvevia.io.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashView extends View {
    private boolean removeFromParentOnEnd;

    public SplashView(Context context) {
        super(context);
    }

    public void setDuration(long duration) {
    }

    public void setHoleFillColor(int color) {
    }

    public void setIconColor(int color) {
    }

    public void setIconResource(int resource) {
    }

    public void setRemoveFromParentOnEnd(boolean remove) {
        removeFromParentOnEnd = remove;
    }

    public void splashAndDisappear(ISplashListener listener) {
        if (listener != null) {
            listener.onStart();
            listener.onUpdate(1f);
        }
        if (removeFromParentOnEnd && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onEnd();
        }
    }

    public interface ISplashListener {
        void onStart();

        void onUpdate(float completionFraction);

        void onEnd();
    }
}
