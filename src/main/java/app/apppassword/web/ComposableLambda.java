/*
 * Composable content lambda with two variants. Variant 0 shows the activity's snack bar; any other
 * value first hides the flow views and then shows it. Both call showSnackBar with the composer and
 * the value 8, and both can skip to the group end instead of running the body.
 */
package app.apppassword.web;

import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda extends Lambda implements Function2 {
    public final AppPasswordWebViewActivity activity;
    /**
     * Only 0 is tested; every other value takes the hide-then-show path.
     */
    public final int variant;

    public ComposableLambda(AppPasswordWebViewActivity activity, int variant) {
        super(2);
        this.variant = variant;

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Unit unit;
        int skipMask;
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer)value;
                // Mask 11 keeps bits 0, 1 and 3 of changed, so 2 and 6 both give 2. Only in that
                // case, and when composer.getSkipping() holds, is the body skipped in favour of
                // composer.N(). Unit is returned either way.
                skipMask = ((Number)changed).intValue() & 11;
                if (skipMask != 2 || !composer.getSkipping()) {
                    AppPasswordWebViewActivity.showSnackBar(this.activity, composer, 8);
                    unit = Unit.INSTANCE;
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                composer = (Composer)value;
                // Same skip test as variant 0.
                skipMask = ((Number)changed).intValue() & 11;
                if (skipMask != 2 || !composer.getSkipping()) {
                    // The flow views are hidden before the snack bar is composed, in the same
                    // pass.
                    this.activity.hideFlowViews();
                    AppPasswordWebViewActivity.showSnackBar(this.activity, composer, 8);
                    unit = Unit.INSTANCE;
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }

        // Reached only after skipToGroupEnd.
        unit = Unit.INSTANCE;
        return unit;
    }
}
