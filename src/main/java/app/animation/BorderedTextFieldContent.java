/*
 * Draws the decoration around a text field. The field invokes it with its inner text field slot,
 * and it emits a column node that holds one rounded, bordered row node with a background. Inside
 * the row come an optional placeholder string, then the inner text field, then an optional icon.
 * The constructor captures colors, the border width, two resource ids and two State objects. The
 * State objects are read during composition, so changes to the text or focus decide whether the
 * placeholder shows on the next run.
 */
package app.animation;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import core.UnitValue;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import app.feedback.TextComposables;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.painter.Painter;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShape;

import ui.theme.ThemeKt;

import text.TextStyleValue;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import app.helpers.AppUtilsKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class BorderedTextFieldContent extends Lambda implements Function3 {
    public final long $backgroundColor;
    public final float $borderWidth;
    public final long borderColor;
    public final Integer $placeholderRes;
    public final Integer $leadingIconRes;
    /**
     * $value must hold a String and $isFocused a Boolean, because both are cast on read. Only the
     * placeholder check uses them.
     */
    public final State $value;
    public final State $isFocused;
    public final long $contentColor;
    /**
     * This is an int despite its name. Only its bits 7–9 are read, and they are shifted into the
     * icon call's flag argument.
     */
    public final int $contentModifier;

    public BorderedTextFieldContent(long j, float f, long j2, Integer num, Integer num2, State value, State isFocused, long j3, int i) {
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

    /**
     * Arguments arrive as the inner text field composable, the composer and the caller's change
     * flags, in that order. Any other argument types fail the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.notNullParameter("innerTextField", innerTextField);
        // If the caller's flags say nothing about innerTextField (all bits under mask 0xe are
        // zero), the composer is asked instead. Bit 4 is set when the field changed and bit 2 when
        // it did not. Otherwise the caller's flags are kept as they are.
        int i2 = (intValue & 0xe) == 0 ? intValue | (composer.changed(innerTextField) ? 4 : 2) : intValue;
        // Work is skipped only when the masked flags equal 18 and the composer allows skipping. In
        // every other case both nodes and their children are emitted again.
        if ((i2 & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierRoot = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F);
            // The same value is the column's padding argument here and the row's padding argument
            // further down.
            float padding = 16;
            Modifier padded = androidx.compose.foundation.layout.b_2.f(fullWidth, padding, 0.0F, 2);
            // The column's measure policy, composition locals and materialized modifier are all
            // gathered before its node is started.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created only while the composer is inserting; otherwise the existing
            // node is reused. This start is closed by the second endNode at the end of the branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            q0.e_2.Q(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            q0.e_2.Q(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash step runs only when inserting or when the remembered value differs from
            // the current hash.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                q0.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            q0.e_2.Q(columnModifier, composer, setModifier);
            Modifier rowWidth = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F);
            // The background and the border each get their own shape, built from this same radius.
            float cornerRadius = 12;
            RoundedCornerShape backgroundShape = h0.e_2.a(cornerRadius);
            Modifier withBackground = androidx.compose.foundation.a_2.b(rowWidth, this.$backgroundColor, backgroundShape);
            RoundedCornerShape borderShape = h0.e_2.a(cornerRadius);
            Brush solidBrush = graphics.s0_2.a(this.borderColor);
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(
                    graphics.s0_2.b(withBackground, this.$borderWidth, solidBrush, borderShape), padding);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // The second node is a row with start arrangement and vertically centered children. It
            // uses the same four setters as the column and is nested inside it.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            q0.e_2.Q(rowPolicy, composer, setMeasurePolicy);
            q0.e_2.Q(rowLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                q0.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.e_2.Q(materializedRow, composer, setModifier);
            // Each optional child sits in a replace group with a fixed key. This keeps the slot
            // table aligned when the child appears or disappears between recompositions.
            composer.startReplaceGroup(-1251212909);
            Integer num = this.$placeholderRes;
            if (num != null) {
                int intValue2 = num.intValue();
                // The placeholder shows only when the text is empty and the field is unfocused.
                // For example, typing one character or focusing the empty field hides it. A null
                // $placeholderRes never shows one.
                if (((String) this.$value.getValue()).length() == 0 && !(Boolean) this.$isFocused.getValue()) {
                    String placeholder = StringResources_androidKt.stringResource(intValue2, composer, 0);
                    long fontSize = AppUtilsKt.packIntAsFloatBits(17);
                    long lineHeight = AppUtilsKt.packIntAsFloatBits(24);
                    FontWeight fontWeight = new FontWeight(400);
                    long color = ThemeKt.currentPalette(composer).placeholderColor;
                    // The placeholder uses size 17, line height 24, weight 400 and the current
                    // palette's placeholder color.
                    TextComposables.Text(placeholder, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new TextStyleValue(color, fontSize, fontWeight, 0L, 0, lineHeight, 16646136), composer, 0, 0, 65534);
                }
            }
            composer.endReplaceGroup();
            // The inner text field comes after the placeholder in row order. It is passed only its
            // own change bits, masked with 0xe.
            innerTextField.invoke(composer, i2 & 0xe);
            composer.startReplaceGroup(879581704);
            Integer num2 = this.$leadingIconRes;
            if (num2 != null) {
                int intValue3 = num2.intValue();
                // A spacer with weight 1 and fill takes the row's leftover width. The icon
                // therefore lands at the row's end, even though its field is named leading.
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifierRoot, 1.0F, true), composer, 0);
                Painter icon = PainterResources_androidKt.painterResource(intValue3, composer, 8);
                Modifier iconSize = androidx.compose.foundation.layout.c_2.g(modifierRoot, 24);
                // Example: if $contentModifier has bits 7–9 set (0x380), shifting by 3 gives
                // 0x1c00, which the mask keeps. Every other bit is dropped, and 0x1b0 is always
                // added.
                int iconFlags = this.$contentModifier << 3 & 0x1c00 | 0x1b0;
                n0.y0_2.b(icon, null, iconSize, this.$contentColor, composer, iconFlags, 0);
            }
            composer.endReplaceGroup();
            // These calls close the row and then the column, matching the two startReusableNode
            // calls in reverse order.
            composer.endNode();
            composer.endNode();
        }
        return UnitValue.INSTANCE;
    }
}
