package app.animation;

import components.IconComposables;

import compose.ComposeContext;
import compose.ComposeHelpers;
import compose.ComposeOps;
import compose.LocalMap;

import core.UnitValue;

import fonts.FontWeightValue;

import kotlin.jvm.functions.Function3;

import graphics.TintFilter;

import images.ImagePainter;

import layout.Arrangements;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.Spacers;

import material.TextKit;

import node.NodeApi;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import typography.TextStyleSpec;

import ui.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;

import app.helpers.AppUtilsKt;

import app.util2.CallAwaiter;

import widgets.WidgetKit;

/**
 * Button content: a centered row with an optional leading icon, then the label text.
 */
public final class IconButtonContent extends Lambda implements Function3 {
    public final Integer $leadingIconRes;
    public final int $labelRes;
    public final int $$dirty;
    public final TintFilter $contentColor;

    public IconButtonContent(Integer num, int i, int i2, TintFilter tintFilter) {
        super(3);
        this.$leadingIconRes = num;
        this.$labelRes = i;
        this.$$dirty = i2;
        this.$contentColor = tintFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScopeImpl rowScope = (RowScopeImpl) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.notNullParameter("$this$Button", rowScope);
        // Skips only when the flags show no change and the composer is skipping; otherwise the row
        // is emitted in full.
        if ((intValue & 0x51) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment alignment = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.defaultHorizontal, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.localMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier modifier = Modifiers.materialize(modifierRoot, composer);
            NodeApi.companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            // A new node is created only on first insertion; recomposition reuses the existing
            // one.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            ComposeOps.set(localMap, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOps.set(modifier, composer, NodeSetters.setModifier);
            // The group wraps the optional icon so the slot layout stays consistent whether or not
            // an icon is present.
            composer.startGroup(-848331286);
            Integer num = this.$leadingIconRes;
            if (num != null) {
                int intValue2 = num;
                int dirty = this.$$dirty;
                // Forwards part of the caller's dirty flags, shifted to line up with the painter
                // call.
                ImagePainter painter = WidgetKit.loadPainter(intValue2, composer, dirty >> 18 & 0xe);
                // The icon is 24 square, followed by an 8-wide spacer before the label.
                float size = 24;
                IconComposables.image(painter,
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.d(modifierRoot, size), size),
                        null, null, 0.0F, this.$contentColor, composer, dirty >> 3 & 0x380000 | 0x1b8, 56);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.j(modifierRoot, 8), composer);
            }
            composer.endGroup(false);
            String label = CallAwaiter.stringFor(this.$labelRes, composer);
            // Label style: font 15, line height 20, weight 600.
            long fontSize = AppUtilsKt.packIntAsFloatBits(15);
            long lineHeight = AppUtilsKt.packIntAsFloatBits(20);
            FontWeightValue fontWeight = new FontWeightValue(600);
            TextKit.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new TextStyleSpec(0L, fontSize, fontWeight, 0L, 0, lineHeight, 16646137), composer, 0, 0, 65534);
            // Closes the reusable row node opened above.
            composer.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
