// Stand-in for AppCompat's AppCompatDelegateImpl (package-private in the served appcompat, so its fields can't be
// reached from the merged action-mode wrapper): the action-mode fields that wrapper reads and writes.
package appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;

public class AppCompatDelegateImpl {
    public ViewGroup mSubDecor;
    public Window mWindow;
    public PopupWindow mActionModePopup;
    public Runnable mShowActionModePopup;
    public View mActionModeView;
    public viewsupport.ViewAnimator mFadeAnim;
    public ActionMode mActionMode;

    /**
     * Does nothing here, whereas AppCompat's version updates its back-invoked callback
     * registration.
     */
    public void updateBackInvokeCallbackState() {
    }
}
