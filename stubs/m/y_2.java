// Facade: AppCompat's MenuWrapperICS under its minified name.
package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public final class y_2 extends MenuWrapperICS {
    public y_2(Context context, j menu) {
        super(context, menu);
    }
}
