// Stand-in for the privacy-sandbox measurement API (minified; not served here): a.c registers a source, a.d a trigger; recorded only.
package e5;

public final class a_2 {
    public final Manager a = new Manager();

    public static final class Manager {
        public final java.util.List<android.net.Uri> sources = new java.util.ArrayList<>();
        public final java.util.List<android.net.Uri> triggers = new java.util.ArrayList<>();

        /** registerSource(uri, inputEvent) */
        public void c(android.net.Uri uri, android.view.InputEvent event) {
            // Only records the URI; the event is ignored and nothing registers.
            sources.add(uri);
        }

        /** registerTrigger(uri) */
        public void d(android.net.Uri uri) {
            triggers.add(uri);
        }
    }
}
