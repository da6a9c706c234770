/*
 * Draws the inside of a button as one row node. The row holds an optional icon from a drawable
 * resource with a spacer after it, then a label from a string resource. The constructor captures
 * the icon id, the label id, the caller's dirty flags and a color filter. The dirty flags only
 * feed the flag arguments of the painter and image calls. Each invoke receives the button's row
 * scope, a composer and change flags.
 */
package app.animation;

import app.components.IconComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import core.UnitValue;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;

import app.feedback.TextComposables;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import text.TextStyleValue;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import app.helpers.AppUtilsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class IconButtonContent extends Lambda implements Function3 {
    public final Integer $leadingIconRes;
    public final int $labelRes;
    /**
     * Flag word of the enclosing call. Bits are shifted out of it for the painter and image calls.
     */
    public final int $$dirty;
    public final ColorFilter $contentColor;

    public IconButtonContent(Integer num, int i, int i2, ColorFilter tintFilter) {
        super(3);
        this.$leadingIconRes = num;
        this.$labelRes = i;
        this.$$dirty = i2;
        this.$contentColor = tintFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The row scope is only null-checked. The icon and label are placed by the row node
        // emitted below.
        Checks.notNullParameter("$this$Button", rowScope);
        // Work is skipped only when the flags masked with 0x51 equal 16 and the composer allows
        // skipping. Otherwise the row is rebuilt.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Start arrangement with vertically centered children, so the icon and the label line
            // up on their centers.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierRoot = Modifier.Companion;
            // The row gets the bare Modifier, so it adds no size or padding of its own.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created only while inserting; otherwise it is reused. The endNode at the
            // end of this branch closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            q0.e_2.Q(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            q0.e_2.Q(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash step runs only on insert or when the remembered value no longer
            // matches.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                q0.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            q0.e_2.Q(modifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The icon and its spacer share one replace group with a fixed key. This keeps the
            // slot table aligned when $leadingIconRes switches between null and a value.
            composer.startReplaceGroup(-848331286);
            Integer num = this.$leadingIconRes;
            if (num != null) {
                int intValue2 = num;
                int dirty = this.$$dirty;
                // Example: bits 19–21 of the dirty word end up in bits 1–3 of the painter's flags
                // (shift 18, mask 0xe).
                Painter painter = PainterResources_androidKt.painterResource(intValue2, composer, dirty >> 18 & 0xe);
                float size = 24;
                // The ColorFilter tints the image. The flags move bits 22–24 of the dirty word to
                // bits 19–21 and add 0x1b8.
                IconComposables.Image(painter,
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.d(modifierRoot, size), size),
                        null, null, 0.0F, this.$contentColor, composer, dirty >> 3 & 0x380000 | 0x1b8, 56);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.j(modifierRoot, 8), composer, 0);
            }
            composer.endReplaceGroup();
            // The label shows whether or not there is an icon. Its style is size 15, line height
            // 20 and weight 600.
            String label = StringResources_androidKt.stringResource(this.$labelRes, composer, 0);
            long fontSize = AppUtilsKt.packIntAsFloatBits(15);
            long lineHeight = AppUtilsKt.packIntAsFloatBits(20);
            FontWeight fontWeight = new FontWeight(600);
            TextComposables.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new TextStyleValue(0L, fontSize, fontWeight, 0L, 0, lineHeight, 16646137), composer, 0, 0, 65534);
            // Closes the row node opened above. The skip branch emits nothing and so needs no
            // close.
            composer.endNode();
        }
        return UnitValue.INSTANCE;
    }
}
