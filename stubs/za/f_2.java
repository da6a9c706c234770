// Facade: the minified name of androidx.core.os.BundleKt, whose bundleOf is called k here; hands on to the real one.
package za;

import android.os.Bundle;

public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle k(kotlin.Pair[] pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
