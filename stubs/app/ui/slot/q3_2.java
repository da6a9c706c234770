// Stand-in for Compose ui's package-private WrappedComposition (not reachable from outside its package): the owner view its content reads.
package app.ui.slot;

import android.view.View;

public class q3_2 {
    /** The owner, an AndroidComposeView (javac can't read that class file, so it is held as a View). */
    public final View a;

    public q3_2(View owner) {
        this.a = owner;
    }
}
