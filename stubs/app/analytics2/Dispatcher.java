// Stand-in for Google Analytics' dispatcher (GMS internal, not served here): holds its executor.
package app.analytics2;

public class Dispatcher {
    public Object executor;
}
