// Stand-in: a minified datatransport worker (not served here), built from a context, an event store and a scheduler; holds them.
package app.core2;

import android.content.Context;

public final class TaggedWorker {
    public final Context context;
    public final Object storage;
    public final Object scheduler;
    public final int kind;

    public TaggedWorker(Context context, Object storage, Object scheduler, int kind) {
        this.context = context;
        this.storage = storage;
        this.scheduler = scheduler;
        this.kind = kind;
    }
}
