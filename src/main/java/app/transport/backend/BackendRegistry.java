/*
 * Creates transport backends by name on first request and caches them, using factories looked up
 * through a MultiTypeHolder. Each new backend is given the context, the two a_2 values held in the
 * ComponentHolder2 and the name.
 */
package app.transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import app.cleaning.ComponentHolder2;
import app.core2.MultiTypeHolder;
import ca.a_2;
import app.transport.backend.b_2;
import app.transport.backend.e_2;

public final class BackendRegistry {
    public final HashMap backendCache;
    public final MultiTypeHolder backendFactories;
    public final ComponentHolder2 creationContext;

    public BackendRegistry(Context context, ComponentHolder2 componentHolder2) {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(24, context);
        this.backendCache = new HashMap();
        this.backendFactories = multiTypeHolder;
        this.creationContext = componentHolder2;
    }

    /**
     * Synchronized because the cache is a plain HashMap. A name is cached only after its backend
     * is created, so a name with no factory returns null and is looked up again on the next call.
     */
    public final synchronized e_2 getBackend(String str) {
        if (this.backendCache.containsKey(str)) {
            return (e_2) this.backendCache.get(str);
        }
        CctBackendFactory cctBackendFactory = this.backendFactories.getBackendFactory(str);
        if (cctBackendFactory == null) {
            return null;
        }
        ComponentHolder2 componentHolder2 = this.creationContext;
        // The holder's primary, secondary and tertiary slots are cast to Context, a_2 and a_2 in
        // that order, so the holder must be filled to match.
        e_2 transportBackendCreate = cctBackendFactory.create(new b_2((Context) componentHolder2.primary, (a_2) componentHolder2.secondary, (a_2) componentHolder2.tertiary, str));
        this.backendCache.put(str, transportBackendCreate);
        return transportBackendCreate;
    }
}
