// Stand-in for the measurement SDK's settings (GMS internal, not served here).
package measurement;

public class Settings {
}
