// Stand-in for a Compose-foundation internal fling spec.
package app.dispatch3;

public final class DispatchSpec {
}
