// Stand-in for a Compose ui wrapper of an r0_2 (the code's minified form): a is the wrapped value.
package b2;

public final class q0_2 {
    public final r0_2 a;

    public q0_2(r0_2 value) {
        this.a = value;
    }
}
