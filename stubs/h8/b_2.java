// Stand-in for the Amplitude SDK's event file storage under its minified name (not served): holds its settings.
package h8;

import java.io.File;

public final class b_2 {
    public final Object instanceName;
    public final Object apiKey;
    public final Object provider;
    public final File directory;
    public final Object logger;

    public b_2(Object instanceName, Object apiKey, Object provider, File directory, Object logger) {
        this.instanceName = instanceName;
        this.apiKey = apiKey;
        this.provider = provider;
        this.directory = directory;
        this.logger = logger;
    }
}
