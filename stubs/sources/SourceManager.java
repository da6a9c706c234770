// Stand-in for an SDK's source manager (the code's minified form, not served here).
package sources;

public final class SourceManager {
}
