// Stand-in for a Crashlytics breadcrumb receiver under its minified name (not served here): records the events; b holds a fling decay spec.
package n7;

public class d_2 implements nd.b_2 {
    public final java.util.List<String> a = new java.util.ArrayList<>();

    /** The decay spec it holds, when it stands for a fling holder. */
    public Object b;

    @Override
    public void t(String name, android.os.Bundle params) {
        a.add(name);
    }
}
