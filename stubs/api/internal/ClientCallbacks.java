// Stand-in for the Play services internal client callbacks (not served here).
package api.internal;

public interface ClientCallbacks extends api.ConnectionCallbacks, api.ConnectionFailedListener {
}
