// Stand-in for the Play services API ConnectionFailedListener type (not served here).
package api;

public interface ConnectionFailedListener {
}
