// Stand-in for the measurement SDK's utilities component (GMS internal, not served here).
package measurement;

public class TagUtil {
}
