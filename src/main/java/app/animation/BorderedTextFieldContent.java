package app.animation;

import androidx.compose.foundation.BorderModifierNodeElement;

import compose.ComposeContext;
import compose.ComposeHelpers;
import compose.ComposeOps;
import compose.LocalMap;
import compose.StateValue;

import core.UnitValue;

import fonts.FontWeightValue;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.SolidBrush;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.Spacers;

import material.IconKit;
import material.TextKit;

import node.NodeApi;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import paint.IconImage;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import shapes.RoundedShape;
import shapes.Shapes;

import ui.theme.ThemeKt;

import typography.TextStyleSpec;

import ui.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;

import app.helpers.AppUtilsKt;

import app.helpers.AppUtils;
import app.util2.CallAwaiter;

/**
 * Text field decoration: a full-width column padded 16 horizontally, holding a rounded row with
 * background, border and inner padding. The row shows a placeholder, the inner field and an
 * optional trailing icon.
 */
public final class BorderedTextFieldContent extends Lambda implements Function3 {
    public final long $backgroundColor;
    public final float $borderWidth;
    public final long borderColor;
    public final Integer $placeholderRes;
    public final Integer $leadingIconRes;
    public final StateValue $value;
    public final StateValue $isFocused;
    public final long $contentColor;
    public final int $contentModifier;

    public BorderedTextFieldContent(long j, float f, long j2, Integer num, Integer num2, StateValue value, StateValue isFocused, long j3, int i) {
        super(3);
        this.$backgroundColor = j;
        this.$borderWidth = f;
        this.borderColor = j2;
        this.$placeholderRes = num;
        this.$leadingIconRes = num2;
        this.$value = value;
        this.$isFocused = isFocused;
        this.$contentColor = j3;
        this.$contentModifier = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.notNullParameter("innerTextField", innerTextField);
        // If the caller gave no flags for innerTextField (low three bits zero), they are computed
        // here: 4 if it changed, 2 if not. For example, 0 with a changed field becomes 4.
        int i2 = (intValue & 0xe) == 0 ? intValue | (composer.changed(innerTextField) ? 4 : 2) : intValue;
        // Skips only when the masked flags show nothing changed and the composer is skipping.
        if ((i2 & 0x5b) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F);
            float padding = 16;
            UiModifier padded = androidx.compose.foundation.layout.b_2.f(fullWidth, padding, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.defaultVertical, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.localMap();
            UiModifier columnModifier = Modifiers.materialize(padded, composer);
            NodeApi.companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            // A new node is created only when inserting; otherwise the existing one is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeOps.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeOps.set(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeOps.set(columnModifier, composer, setModifier);
            UiModifier rowWidth = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F);
            // Background and border use the same radius of 12 so their outlines coincide.
            float cornerRadius = 12;
            RoundedShape backgroundShape = Shapes.rounded(cornerRadius);
            UiModifier withBackground = androidx.compose.foundation.a_2.b(rowWidth, this.$backgroundColor, backgroundShape);
            RoundedShape borderShape = Shapes.rounded(cornerRadius);
            SolidBrush solidBrush = new SolidBrush(this.borderColor);
            // The border is applied after the background, and the 16 padding comes last, so
            // content sits inside the border.
            UiModifier rowModifier = androidx.compose.foundation.layout.b_2.d(
                    withBackground.then(new BorderModifierNodeElement(this.$borderWidth, solidBrush, borderShape)), padding);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.defaultHorizontal, alignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocalMap = composer.localMap();
            UiModifier materializedRow = Modifiers.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(rowPolicy, composer, setMeasurePolicy);
            ComposeOps.set(rowLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeOps.set(materializedRow, composer, setModifier);
            // This group keeps slot positions stable whether or not the placeholder is shown.
            composer.startGroup(-1251212909);
            Integer num = this.$placeholderRes;
            if (num != null) {
                int intValue2 = num.intValue();
                // $value must hold a String and $isFocused a Boolean. The placeholder appears only
                // when the text is empty and the field is unfocused.
                if (((String) this.$value.getValue()).length() == 0 && !(Boolean) this.$isFocused.getValue()) {
                    String placeholder = CallAwaiter.stringFor(intValue2, composer);
                    // Placeholder style: font 17, line height 24, weight 400, in the palette's
                    // placeholder color.
                    long fontSize = AppUtilsKt.packIntAsFloatBits(17);
                    long lineHeight = AppUtilsKt.packIntAsFloatBits(24);
                    FontWeightValue fontWeight = new FontWeightValue(400);
                    long color = ThemeKt.currentPalette(composer).placeholderColor;
                    TextKit.text(placeholder, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new TextStyleSpec(color, fontSize, fontWeight, 0L, 0, lineHeight, 16646136), composer, 0, 0, 65534);
                }
            }
            composer.endGroup(false);
            // The inner field is always emitted, after the placeholder, and receives only its own
            // three flag bits.
            innerTextField.invoke(composer, i2 & 0xe);
            composer.startGroup(879581704);
            Integer num2 = this.$leadingIconRes;
            if (num2 != null) {
                int intValue3 = num2.intValue();
                // The weighted spacer pushes the icon to the row's end, and it exists only when an
                // icon is set.
                Spacers.spacer(RowScopeImpl.weight(RowScopeImpl.INSTANCE, modifierRoot, 1.0F), composer);
                IconImage icon = AppUtils.painterFor(intValue3, composer, 8);
                UiModifier iconSize = androidx.compose.foundation.layout.c_2.g(modifierRoot, 24);
                // Shifts part of the captured flags into place for the icon call and adds fixed
                // bits.
                int iconFlags = this.$contentModifier << 3 & 0x1c00 | 0x1b0;
                IconKit.icon(icon, null, iconSize, this.$contentColor, composer, iconFlags, 0);
            }
            composer.endGroup(false);
            // Closes the row node, then the column node, mirroring the order they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
