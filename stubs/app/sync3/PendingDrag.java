// Stand-in for a Compose-foundation internal pending drag.
package app.sync3;

public final class PendingDrag {
}
