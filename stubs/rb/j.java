// Stand-in for GMS Tasks' Tasks under its minified name: forResult e.
package rb;

public final class j {
    public static o_2 e(Object result) {
        o_2 task = new o_2();
        task.result = result;
        return task;
    }
}
