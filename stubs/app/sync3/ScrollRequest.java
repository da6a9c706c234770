// Stand-in for a Compose-foundation internal scroll request.
package app.sync3;

public final class ScrollRequest {
}
