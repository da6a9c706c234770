// Stand-in for the Play services API Client type (not served here).
package api;

public interface Client {
}
