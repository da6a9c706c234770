// Stand-in for Google Analytics' log sink (GMS internal, not served here): collects the lines appended.
package app.analytics2;

public class LogSink {
    public boolean initialized;
    public final StringBuilder buffer = new StringBuilder();
}
