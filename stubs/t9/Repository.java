// Stand-in: a minified datatransport component (not served here), built from its parts; holds them.
package t9;

public final class Repository {
    public final Object factory;
    public final Object encoder;
    public final Object store;
    public final Object client;
    public final Object service;

    public Repository(Object factory, Object encoder, Object store, Object client, Object service) {
        this.factory = factory;
        this.encoder = encoder;
        this.store = store;
        this.client = client;
        this.service = service;
    }
}
