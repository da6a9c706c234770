// Stand-in for an SDK's source config (the code's minified form, not served here).
package sources;

public final class SourceConfig {
}
