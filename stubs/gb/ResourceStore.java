// Stand-in: Tag Manager's resource store (not served here), built over a context; holds it.
package gb;

import android.content.Context;

public final class ResourceStore {
    public final Context context;

    public ResourceStore(Context context) {
        this.context = context;
    }
}
