// Stand-in for Google Analytics' service container under its minified name: its logger e.
package fb;

public class o_2 {
    public app.analytics2.d0_2 e = new app.analytics2.d0_2();

    public static void b(Object component) {
        if (component == null) {
            throw new NullPointerException("Analytics service not created/initialized");
        }
    }
}
