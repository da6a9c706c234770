// Stand-in for Compose ui-text's platform font family adapter (internal): holds the platform typeface resolver.
package holders;

public final class ResolverHolder {
    public final Object resolver;

    public ResolverHolder(Object resolver) {
        this.resolver = resolver;
    }
}
