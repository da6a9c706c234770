// Stand-in for the Amplitude SDK's pipeline message under its minified name (not served): type (1 event, 2 flush) and event.
package c8;

public final class g_2 {
    public final int type;
    public final Object event;

    public g_2(int type, Object event) {
        this.type = type;
        this.event = event;
    }
}
