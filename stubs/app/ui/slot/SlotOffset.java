// Stand-in for Compose's text-field layout requester: the touch tolerance around a line.
package app.ui.slot;

public class SlotOffset {
    public float tolerance;

    public float getTolerance() {
        return tolerance;
    }
}
