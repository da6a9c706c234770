// Stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet (library internal): the slot ids.
package app.slots;

public class SlotIdSet {
    public final java.util.Set<Object> ids = new java.util.LinkedHashSet<>();
}
