// Stand-in for Compose ui-unit's boxed IntSize (its packed value is not reachable from Java): width and height in one long.
package unit;

public final class PackedIntSize {
    public final long value;

    public PackedIntSize(long value) {
        this.value = value;
    }
}
