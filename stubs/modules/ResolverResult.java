// Stand-in for GMS DynamiteModule's version selection result (not served here).
package modules;

public final class ResolverResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
