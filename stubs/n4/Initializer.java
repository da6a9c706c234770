// Stand-in for a minified library initializer that a merged class creates (SDK internal, not served here): does nothing.
package n4;

public final class Initializer {
}
