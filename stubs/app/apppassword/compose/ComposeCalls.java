// Facade: the Compose calls of AppPasswordComposeLambda that take an explicit composer, handed on to the real Compose (Java can call them).
package app.apppassword.compose;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** Spacer(modifier) */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** rowMeasurePolicy(arrangement, alignment) */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** stringResource(id) */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Indication.rememberUpdatedInstance(interactionSource) */
    public static IndicationInstance instanceFor(Indication indication, InteractionSource source, Composer composer) {
        return indication.rememberUpdatedInstance(source, composer, 0);
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Updater.set of the composite key hash: remembers the hash, then applies setter to the node. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // This always remembers and applies; Compose's Updater.set does so only while inserting or
        // when the remembered hash differs.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The retry snack bar: message with a retry action. */
    public static void retrySnackbar(String message, String retry, Function0 onRetry, Composer composer, int changed) {
        RetrySnackbarKt.RetrySnackbar(message, retry, onRetry, composer, changed);
    }
}
