/*
 * Holds the App passed to the constructor in a final public field and does nothing else.
 */
package app.services;

import io.solvevia.android.App;

/** The application's services as the cleaning cards screen resolves them lazily: built over the running App. */
public final class AppServices {
    public final App app;

    public AppServices(App app) {
        this.app = app;
    }
}
