package app.attachments;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.JsonParser;

import io.solvevia.android.App;
import io.solvevia.android.R;

import java.nio.file.Files;
import java.nio.file.Paths;

import server.BackendServer;

/**
 * The app as the manifest names it, pointed at its own backend stand-in on a free loopback port (loaded with
 * stubs/server/mail.json): R.string.base_url reads that address, everything else is App unchanged. The app's clients
 * and statics outlive an Application and keep the first address, so each App gets a fresh stand-in on that same port.
 */
public class AttachmentsApp extends App {
    private static BackendServer current;
    private static String url;
    public BackendServer server;
    private Resources resources;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            if (current != null) {
                current.stop();
            }
            server = new BackendServer();
            server.backend.load(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/mail.json")))).getAsJsonObject());
            url = server.start(url == null ? 0 : java.net.URI.create(url).getPort());
            current = server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Resources getResources() {
        Resources base = super.getResources();
        if (resources == null) {
            resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) throws NotFoundException {
                    return id == R.string.base_url ? url : super.getString(id);
                }
            };
        }
        return resources;
    }
}
