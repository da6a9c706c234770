// Stand-in for Compose's SubcomposeSlotReusePolicy (library internal name).
package app.slots;

public interface SlotReusePolicy {
    void retainSlots(SlotIdSet slotIds);

    boolean areCompatible(Object first, Object second);
}
