// Stand-in for MoEngage's SDK config (not served here).
package sdk;

public class SdkConfig {
}
