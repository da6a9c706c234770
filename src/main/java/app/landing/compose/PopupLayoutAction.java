package app.landing.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that pushes its captured settings into the popup layout each time it runs.
 */
public final class PopupLayoutAction extends Lambda implements Function0 {
    public final LazyItemMeasureInfo popupLayout;
    public final Function0 block;
    public final PopupPositionProvider positionProvider;
    public final String tag;
    public final unit.LayoutDirection size;

    public PopupLayoutAction(LazyItemMeasureInfo popupLayout, Function0 block, PopupPositionProvider positionProvider, String tag, unit.LayoutDirection size) {
        super(0);
        this.popupLayout = popupLayout;
        this.block = block;
        this.positionProvider = positionProvider;
        this.tag = tag;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // The captured settings are passed through unchanged on every run.
        String tag = this.tag;
        unit.LayoutDirection size = this.size;
        popupLayout.update(block, positionProvider, tag, size);
        return kotlin.Unit.INSTANCE;
    }
}
