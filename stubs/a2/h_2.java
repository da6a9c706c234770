// Stand-in for Compose ui's focus invalidation state (the code's minified form).
package a2;

public final class h_2 {
}
