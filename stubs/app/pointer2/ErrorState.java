// Stand-in for a Compose-foundation internal drag event carrying a packed velocity.
package app.pointer2;

public final class ErrorState {
    public final long velocity;

    public ErrorState(long velocity) {
        this.velocity = velocity;
    }
}
