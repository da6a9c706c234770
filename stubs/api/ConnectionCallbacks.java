// Stand-in for the Play services API ConnectionCallbacks type (not served here).
package api;

public interface ConnectionCallbacks {
}
