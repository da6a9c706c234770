// Stand-in for a Compose holder of a coroutine scope (the code's minified form): c is the scope.
package app.ui.slot;

import kotlinx.coroutines.CoroutineScope;

public final class x0_2 {
    public final CoroutineScope c;

    public x0_2(CoroutineScope c) {
        this.c = c;
    }
}
