// Stand-in for a Compose-foundation internal drag delta event (a packed Offset).
package app.pointer2;

public final class InitialState {
    public final long delta;

    public InitialState(long delta) {
        this.delta = delta;
    }
}
