// Stand-in for Compose ui-text's synchronization object (internal): the lock of the typeface cache.
package locks;

public final class CacheLock {
}
