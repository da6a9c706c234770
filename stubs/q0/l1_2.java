// Stand-in for Compose runtime's Updater box under its minified name: a is the composer it writes through.
package q0;

public final class l1_2 {
    public final o_2 a;

    public l1_2(o_2 composer) {
        this.a = composer;
    }
}
