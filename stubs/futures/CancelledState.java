// Stand-in for AbstractFuture's cancellation marker (library internal).
package futures;

public final class CancelledState {
}
