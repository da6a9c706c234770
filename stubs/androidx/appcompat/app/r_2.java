// Stand-in for AppCompat's minified fade-out listener of the action-mode view (not reachable in the served
// appcompat): a real ViewPropertyAnimatorListener that hides the view once the fade ends.
package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class r_2 implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public r_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
