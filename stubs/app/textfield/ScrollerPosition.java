// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a text field's scroll position.
package app.textfield;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public class ScrollerPosition {
    public ParcelableSnapshotMutableFloatState offset;
    public ParcelableSnapshotMutableFloatState maximum;
}
