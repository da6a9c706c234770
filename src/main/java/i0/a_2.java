/*
 * Draws an attachments chip's label from the FilterItemType held in item. invoke receives the
 * composer and change flags from Compose and returns early when it may skip. Otherwise it resolves
 * the type's string resource and passes that text to j3_2.b.
 */
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.attachments2.FilterItemType;
import app.feedback.j3_2;

import io.solvevia.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content of the attachments' chips. Kind 1 is a filter chip's label: the name of its type, in the
 * content colour that the chip's surface gives over its background.
 */
public final class a_2 extends Lambda implements Function2 {
    public final int kind;
    public final long background;
    public final Object item;

    public a_2(int kind, long background, Object item) {
        super(2);
        this.kind = kind;
        this.background = background;
        this.item = item;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the change bits masked with 11 equal 2 and the composer is skipping, the group is
        // skipped and the label drawn last stays on screen.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // If item is not a FilterItemType, this throws ClassCastException.
        String label = StringResources_androidKt.stringResource(labelOf((FilterItemType) item), composer, 0);
        Modifier padding = androidx.compose.foundation.layout.b_2.e(Modifier.Companion, 12, 6);
        // Only the text and its padding are given; the other parameters keep material Text's defaults.
        j3_2.b(label, padding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1fffc);
        return Unit.INSTANCE;
    }

    private static int labelOf(FilterItemType type) {
        // FILTER_DOCUMENT uses the type string, and any type not listed falls back to the status
        // string. A null type throws NullPointerException at the switch.
        switch (type) {
            case SORT_WEIGHT:
                return R.string.attachment_sort_weight;
            case SORT_DATE:
                return R.string.attachment_sort_date;
            case FILTER_SENDER:
                return R.string.attachment_filter_sender;
            case FILTER_DOCUMENT:
                return R.string.attachment_filter_type;
            default:
                return R.string.attachment_filter_status;
        }
    }
}
