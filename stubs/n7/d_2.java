// Stand-in for a Crashlytics breadcrumb receiver under its minified name (not served here): records the events.
package n7;

public class d_2 implements nd.b_2 {
    public final java.util.List<String> a = new java.util.ArrayList<>();

    @Override
    public void t(String name, android.os.Bundle params) {
        a.add(name);
    }
}
