// Stand-in for Compose ui's PointerInputChange under its minified name: c is the packed position.
package v1;

public final class o_2 {
    public long c;
}
