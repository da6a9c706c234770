// Stand-in for a measurement SDK component (GMS internal, not served here).
package measurement;

public class ServiceComponent {
}
