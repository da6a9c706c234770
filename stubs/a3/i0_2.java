// Stand-in for Compose ui's PopupLayout (the code's minified form): a view holding the popup's parameters, parent coordinates and content size.
package a3;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;

public class i0_2 extends View {
    public z1.n_2 coordinates;
    public Object popupContentSize;
    public LayoutCoordinates parentCoordinates;
    public PopupPositionProvider positionProvider;
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
    public Function0 onDismissRequest;
    public PopupProperties properties;
    public String testTag;
    /** The reused screen-location array (T) of the owner view E; l updates the position. */
    public final int[] T = new int[2];
    public View E = this;
    public int positionUpdates;

    public void l() {
        positionUpdates++;
    }

    public i0_2(Context context) {
        super(context);
    }

    public static z1.n_2 i(i0_2 layout) {
        return layout.coordinates;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }

    public void setPopupContentSize_fhxjrPA(Object size) {
        popupContentSize = size;
    }

    public boolean getCanCalculatePosition() {
        return parentCoordinates != null && popupContentSize != null;
    }

    public void updateParentCoordinates(LayoutCoordinates parent) {
        parentCoordinates = parent;
        updatePosition();
    }

    public void setPositionProvider(PopupPositionProvider provider) {
        positionProvider = provider;
    }

    public void setParentLayoutDirection(LayoutDirection direction) {
        parentLayoutDirection = direction;
    }

    public void update(Function0 onDismissRequest, PopupProperties properties, String testTag, LayoutDirection direction) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.parentLayoutDirection = direction;
    }

    /** Positioning is left to the window; the stand-in only keeps the state. */
    public void updatePosition() {
    }
}
