// Stand-in for GMS Tasks' task implementation under its minified name (not served here): holds its result or failure.
package rb;

public class o_2 extends g_2 {
    public Object result;
    public Exception exception;

    @Override
    public boolean i() {
        // Success here means only that no exception is set, even before a result exists; a real
        // Task must first complete.
        return exception == null;
    }

    @Override
    public Object g() {
        return result;
    }

    @Override
    public Exception f() {
        return exception;
    }
}
