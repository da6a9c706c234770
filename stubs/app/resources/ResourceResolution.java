// Stand-in for a library resource lookup result named by ActionHandler (internal, not served here).
package app.resources;

public final class ResourceResolution {
    public int resolvedId;
    public int flaggedId;
    public int selection;
}
