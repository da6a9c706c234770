// Stand-in for Amplitude's identity configuration (not served here): instance, storage folder, logger, API key.
package app.identity;

public class IdentityConfig {
    public String instanceName;
    public java.io.File storageDirectory;
    public logging.Logger logger;
    public String apiKey;
}
