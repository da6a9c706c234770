// Stand-in for GMS measurement's service registry under its minified name: app id b and logger B.
package lb;

public class c1_2 {
    public String b;
    public f0_2 B = new f0_2();

    public static void h(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
