// Facade of Compose's Image, material3's Checkbox and LazyColumn under the name the callers use: each call handed on to the real one.
package app.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

public final class IconComposables {
    private IconComposables() {
    }

    /** Image(painter, modifier, alignment, contentScale, alpha, colorFilter) without a description; null or 0 takes Image's default. */
    public static void Image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha,
                             ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // An alpha of exactly 0 is drawn fully opaque here, whereas Compose's Image draws it fully
        // transparent. The caller's changed and defaults masks are dropped, and 0 is passed
        // instead.
        ImageKt.Image(painter, null, modifier == null ? Modifier.Companion : modifier,
                alignment == null ? Alignment.Companion.getCenter() : alignment,
                contentScale == null ? ContentScale.Companion.getFit() : contentScale,
                alpha == 0.0F ? 1.0F : alpha, colorFilter, composer, 0, 0);
    }

    /** Checkbox(checked, onCheckedChange, enabled, colors): the app's colors (checked, border, checkmark, disabled). */
    public static void Checkbox(boolean checked, Object onCheckedChange, boolean enabled, app.animation.CheckboxColors colors,
                                Object interactionSource, Composer composer, int changed) {
        // The interactionSource is dropped here, although material3's Checkbox takes and uses one.
        IconCheckbox.checkbox(checked, onCheckedChange, enabled, colors.checkedColor, colors.borderColor, colors.backgroundColor,
                colors.disabledColor, composer, 0);
    }

    /** LazyColumn: handed on to components.IconComposables.lazyList. */
    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues padding, Arrangement.Vertical arrangement,
                                  Alignment.Horizontal alignment, FlingBehavior fling, boolean userScrollEnabled, Function1 content,
                                  Composer composer, int changed, int defaults) {
        components.IconComposables.lazyList(modifier, state, padding, arrangement, alignment, fling, userScrollEnabled, content,
                composer, changed, defaults);
    }
}
