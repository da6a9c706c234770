/*
 * Composable lambda that draws a checkbox icon, checked or empty according to the flag captured at
 * construction, tinted with the shared icon colour.
 */
package app.attachment.order;

import composeruntime.ComposerApi;

import kotlin.jvm.functions.Function2;

import graphics.ColorValues;

import icons.IconComposables;

import io.solvevia.android.R;

import ktcore.UnitValue;

import kotlin.jvm.internal.Lambda;

import resources.PainterResources;

public final class CheckboxContent extends Lambda implements Function2 {

    public final boolean checked;

    public CheckboxContent(boolean checked) {
        super(2);
        this.checked = checked;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean checked = this.checked;
        ComposerApi composer = (ComposerApi) obj;
        // When the change bits masked with 11 equal 2 and the composer reports skipping, nothing
        // is drawn and the group is skipped. For example, flags 2 give (2 & 11) ^ 2 = 0, so the
        // group can be skipped, while flags 3 give 1, so the icon is drawn.
        if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.isSkipping()) {
            // The captured checked flag chooses between the two drawables.
            IconComposables.icon(PainterResources.painter(checked ? R.drawable.ic_checkbox_checked : R.drawable.ic_check_empty_mode, composer, 0), null, null, ColorValues.iconTint, composer, 3128, 4);
            return unit;
        }
        composer.skipGroup();
        return unit;
    }
}
