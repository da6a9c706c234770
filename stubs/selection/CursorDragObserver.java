// Stand-in for Compose foundation's text field cursor drag observer (library internal): its selection manager.
package selection;

import shared.EventSink;
import textfield.FieldValue;

public class CursorDragObserver {
    public Object manager;

    public long updateCursorState(FieldValue value, long position, boolean isStartOfSelection, EventSink adjustment) {
        return value.selection;
    }
}
