// Stand-in for Compose ui's package-private WrappedComposition (not reachable from outside its package): the owner view its content reads, and its real Composition, lifecycle and last content.
package app.ui.slot;

import android.view.View;
import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.functions.Function2;

public class q3_2 implements LifecycleObserver {
    /** The owner, an AndroidComposeView (javac can't read that class file, so it is held as a View). */
    public final View a;
    public Composition composition;
    public boolean disposed;
    public Lifecycle lifecycle;
    public Function2 lastContent;

    public q3_2(View owner) {
        this.a = owner;
    }
}
