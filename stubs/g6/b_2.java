// Stand-in for WorkManager's ConstraintListener (the code's minified form): made for a controller and the flow scope
// it feeds; a records the latest constraint state.
package g6;

public class b_2 {
    public final c_2 controller;
    public final Object scope;
    public Object state;

    public b_2(c_2 controller, Object scope) {
        this.controller = controller;
        this.scope = scope;
    }

    public void a(Object state) {
        this.state = state;
    }
}
