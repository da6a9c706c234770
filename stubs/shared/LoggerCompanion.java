// Stand-in for MoEngage's logger companion (not served here).
package shared;

public class LoggerCompanion {
}
