// Stand-in for a Compose internal under its minified name: the context a frame wait runs in (d).
package x;

import kotlin.coroutines.EmptyCoroutineContext;

public final class k_2 {
    public static final Object d = EmptyCoroutineContext.INSTANCE;
}
