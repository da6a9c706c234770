// Facade: AppCompat's MenuItemWrapperICS under its minified name.
package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

public final class q_2 extends MenuItemWrapperICS {
    public q_2(Context context, s3.a_2 item) {
        super(context, item);
    }
}
