// Stand-in for a transport factory (not served here).
package shared;

public class ServiceFactory {
}
