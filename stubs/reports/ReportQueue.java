// Stand-in for a datatransport upload queue (not served here): its transport holder.
package reports;

public class ReportQueue {
    public androidx.lifecycle.ValueHolder transport;
}
