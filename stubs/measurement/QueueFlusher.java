// Stand-in for the measurement SDK's upload queue (GMS internal, not served here): counts flushes.
package measurement;

public class QueueFlusher {
    public int flushes;

    public void flush() {
        flushes++;
    }
}
