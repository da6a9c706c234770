// Stand-in for Compose ui's Measurable under its minified name: a measures with packed constraints.
package z1;

public interface d0_2 {
    layout.PlaceableNode a(long constraints);
}
