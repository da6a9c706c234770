// Stand-in for the attach-state listener of Compose ui's ViewCompositionStrategy (the code's minified form).
package app.ui.slot;

public class w2_2 implements android.view.View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(android.view.View view) {
    }

    @Override
    public void onViewDetachedFromWindow(android.view.View view) {
    }
}
