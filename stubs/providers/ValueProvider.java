// Stand-in for the MoEngage SDK's value-provider interface (not served here).
package providers;

public interface ValueProvider {
    Object get();
}
