/*
 * Shows a bottom sheet for one attachment demand, drawn by a ComposeView that onCreateView places
 * inside a LinearLayout. DemandContent builds the body: a handle, an optional dated title and
 * download link, then the attachment list between two dividers. After the list it shows either the
 * delete confirmation or the bundle actions, depending on isMovedToTrash. AttachmentList hands
 * each entry on through MultiActionLambda to be drawn by AttachmentItem. The listener field links
 * the sheet to its AttachmentFragment target between onAttach and onDetach, and onDismiss uses it
 * to publish the ongoing demand.
 */
package app.attachment.download;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.analytics3.MultiCaseLambda;
import app.attachment2.MultiActionLambda;
import app.attachments.AttachmentFragment;
import app.auth.dialog.BaseBottomSheetDialogFragment;
import app.callbacks2.TaggedCallback;
import app.helpers.AppUtils;
import app.landing.compose.ContentLambda;
import ui.theme.ThemeKt;
import app.ui.util.UiUtils;

import b6.u_2;

import c0.p0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.compose.s0_2;
import c0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.slot.x1_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Attachment;
import io.solvevia.android.data.entity.AttachmentDemand;

import graphics.l0_2;

import java.util.List;

import k2.g0_2;

import n0.d0_2;
import n0.d1_2;
import n0.h0_2;
import app.feedback.j3_2;

import androidx.compose.runtime.CompositionLocalMap;

public final class AttachmentDownloadSheet extends BaseBottomSheetDialogFragment {
    /**
     * Value comes from AttachmentArgumentLambda case 1 and is held behind a kotlin.Lazy;
     * actionsLazy below uses case 0 of the same lambda class.
     */
    public final kotlin.Lazy attachmentsLazy = za.f_2.A(new AttachmentArgumentLambda(this, 1));
    public final kotlin.Lazy actionsLazy = za.f_2.A(new AttachmentArgumentLambda(this, 0));
    /**
     * Target fragment as found in onAttach, or null when there is no target or it is not an
     * AttachmentFragment; onDetach sets it back to null, so a dismissal after detach publishes
     * nothing.
     */
    public AttachmentFragment listener;

    /**
     * Draws one attachment: a column padded by 16 holding the name, then a row with the
     * content-type list, a spacer built from s0_2.a with weight 1.0F, and the formatted size.
     * Being static, it takes the sheet as a parameter and passes it, with the attachment and i, to
     * the lambda registered at the end.
     */
    public static final void AttachmentItem(AttachmentDownloadSheet sheet, Attachment attachment, q0.o_2 composer, int i) {
        composer.U(-1132705918);
        androidx.compose.ui.Modifier.Companion companion = c1.l_2.a;
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.d(companion, 16);
        MeasurePolicy columnPolicy = t_2.a(c0.i.c, c1.b_2.E, composer, 0);
        int compositeKey = composer.P;
        CompositionLocalMap locals = composer.m();
        androidx.compose.ui.Modifier materialized = c1.a_2.c(paddedModifier, composer);
        b2.j.h.getClass();
        kotlin.jvm.functions.Function0 factory = b2.i.b;
        // Emit the column node, reusing it when not inserting
        composer.W();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.f0();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = b2.i.e;
        q0.e_2.Q(columnPolicy, composer, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = b2.i.d;
        q0.e_2.Q(locals, composer, setLocals);
        kotlin.jvm.functions.Function2 setCompositeKey = b2.i.f;
        // The composite key is written only when composer.O is true or composer.I() holds a
        // different value; otherwise the stored key is left as it is.
        if (composer.O || !ym.j.a(composer.I(), compositeKey)) {
            q0.c_2.t(compositeKey, composer, compositeKey, setCompositeKey);
        }
        kotlin.jvm.functions.Function2 setModifier = b2.i.c;
        q0.e_2.Q(materialized, composer, setModifier);
        String name = attachment.getName();
        long fontSize = u_2.F(15);
        long lineHeight = u_2.F(20);
        // FontWeight(500) is the medium weight; the size text below uses 400, the normal weight,
        // so the name stands out.
        androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(500);
        long color = d1_2.a(composer).c();
        g0_2 nameStyle = new g0_2(color, fontSize, fontWeight, 0L, 0, lineHeight, 16646136);
        j3_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120, 55294);
        c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, 8), composer);
        MeasurePolicy rowPolicy = p0_2.a(c0.i.e, c1.b_2.C, composer, 6);
        int rowKey = composer.P;
        CompositionLocalMap rowLocals = composer.m();
        androidx.compose.ui.Modifier rowModifier = c1.a_2.c(companion, composer);
        composer.W();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.f0();
        }
        q0.e_2.Q(rowPolicy, composer, setMeasurePolicy);
        q0.e_2.Q(rowLocals, composer, setLocals);
        // Same key check as for the column, this time against rowKey.
        if (composer.O || !ym.j.a(composer.I(), rowKey)) {
            q0.c_2.t(rowKey, composer, rowKey, setCompositeKey);
        }
        q0.e_2.Q(rowModifier, composer, setModifier);
        app.util2.CallAwaiter.renderAttachmentList(attachment.getContentTypes(), attachment.getDownloadState(), true, composer, 392, 0);
        c0.b_2.b(s0_2.a(s0_2.a, companion, 1.0F), composer);
        // The size string comes from UiUtils.formatFileSize applied to the raw attachment size.
        String sizeStr = UiUtils.formatFileSize(attachment.getSize());
        long fontSizeStr = u_2.F(12);
        long lineHeightStr = u_2.F(16);
        androidx.compose.ui.text.font.FontWeight fontWeightStr = new androidx.compose.ui.text.font.FontWeight(400);
        // The size line uses the palette's secondaryText color, while the name above takes
        // d1_2.a(composer).c().
        long colorStr = ThemeKt.currentPalette(composer).secondaryText;

        j3_2.b(sizeStr, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new g0_2(colorStr, fontSizeStr, fontWeightStr, 0L, 0, lineHeightStr, 16646136), composer, 0, 0, 65534);
        // There are two closing calls, one for each composer.W() block opened above, so this count
        // must follow any block that is added or removed.
        composer.q(true);
        composer.q(true);
        // When composer.s() returns null, nothing is registered and the method just returns.
        q0.d1_2 s = composer.s();
        if (s == null) {
            return;
        }
        s.d(new androidx.compose.foundation.lazy.layout.v_2(sheet, attachment, i, 13));
    }

    @Override
    public final void onAttach(final Context context) {
        ym.j.e("context", context);
        super.onAttach(context);
        // Only a target of type AttachmentFragment is kept; any other target, or none, leaves
        // listener null.
        Fragment targetFragment = getTargetFragment();
        AttachmentFragment target = targetFragment instanceof AttachmentFragment ? (AttachmentFragment) targetFragment : null;
        if (target == null) {
            getActivity();
        }
        this.listener = target;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        ym.j.e("inflater", layoutInflater);
        final Context context = requireContext();
        final LinearLayout linearLayout = new LinearLayout(context);
        final Context requireContext = requireContext();
        ym.j.d("requireContext(...)", requireContext);
        final ComposeView composeView = new ComposeView(requireContext, null, 6);
        composeView.setViewCompositionStrategy(x1_2.b);
        composeView.setContent(y0.b_2.d(-1250856907, new AttachmentScreenContent(this, 2, (byte) 0), true));
        linearLayout.addView(composeView);
        return linearLayout;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference pairs with onAttach, so an onDismiss that runs after detach skips
        // publishOnGoingDemand.
        this.listener = null;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        ym.j.e("dialog", dialogInterface);
        final AttachmentFragment listener = this.listener;
        if (listener != null) {
            listener.getViewModel().publishOnGoingDemand();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both behavior settings are applied again on every resume. A dialog that is not com.google.android.material.bottomsheet.BottomSheetDialog,
        // or that has no behavior, is left as it is.
        final Dialog dialog = this.getDialog();
        final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) ? (com.google.android.material.bottomsheet.BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            final BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // 3 equals BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height
                // rather than at its peek height.
                behavior.setState(3);
            }
        }
        final Dialog dialog2 = this.getDialog();
        final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2 = (dialog2 instanceof com.google.android.material.bottomsheet.BottomSheetDialog) ? (com.google.android.material.bottomsheet.BottomSheetDialog) dialog2 : null;
        if (bottomSheetDialog2 != null) {
            final BottomSheetBehavior behavior2 = bottomSheetDialog2.getBehavior();
            if (behavior2 == null) {
                return;
            }
            // With skipCollapsed set, dragging down from expanded goes straight to hidden instead
            // of stopping at the collapsed state.
            behavior2.setSkipCollapsed(true);
        }
    }

    /**
     * Draws the actions for a demand that is not in the trash: a column with a background, a
     * padded inner column holding an accent chip (fire icon plus recommended label), the
     * recommended text, and a delete ActionButton. The button's click goes to TaggedCallback case
     * 8, which holds the given lambda and this sheet. Three composer.W() blocks are opened here
     * and are closed by the three composer.q(true) calls, innermost first.
     */
    public final void BundleActions(final AttachmentArgumentLambda attachmentArgumentLambda, q0.o_2 composer, final int n) {
        composer.U(1536591994);
        // The background uses the palette's background color with shape l0_2.a, the same pair
        // DeleteConfirmation uses, so both endings of DemandContent share one backdrop.
        long background = ThemeKt.currentPalette(composer).background;
        androidx.compose.ui.graphics.Shape rectangleShape = l0_2.a;
        androidx.compose.ui.Modifier.Companion companion = c1.l_2.a;
        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(companion, background, rectangleShape);
        androidx.compose.foundation.layout.Arrangement.Vertical top = c0.i.c;
        androidx.compose.ui.Alignment.Horizontal start = c1.b_2.E;
        MeasurePolicy columnPolicy = t_2.a(top, start, composer, 0);
        int compositeKey = composer.P;
        CompositionLocalMap locals = composer.m();
        androidx.compose.ui.Modifier materialized = c1.a_2.c(backgroundModifier, composer);
        b2.j.h.getClass();
        kotlin.jvm.functions.Function0 factory = b2.i.b;

        composer.W();
        if (composer.O) {
            composer.l(factory);
        }

        else {
            composer.f0();
        }

        kotlin.jvm.functions.Function2 setMeasurePolicy = b2.i.e;
        q0.e_2.Q(columnPolicy, composer, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = b2.i.d;
        q0.e_2.Q(locals, composer, setLocals);

        kotlin.jvm.functions.Function2 setCompositeKey = b2.i.f;
        if (composer.O || !ym.j.a(composer.I(), compositeKey)) {
            q0.c_2.t(compositeKey, composer, compositeKey, setCompositeKey);
        }

        kotlin.jvm.functions.Function2 setModifier = b2.i.c;
        q0.e_2.Q(materialized, composer, setModifier);

        // 16 is reused for the inner column padding and for the spacer after the delete button.
        float padding = 16;
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.d(companion, padding);
        MeasurePolicy innerPolicy = t_2.a(top, start, composer, 0);
        int innerKey = composer.P;
        CompositionLocalMap innerLocals = composer.m();
        androidx.compose.ui.Modifier innerModifier = c1.a_2.c(paddedModifier, composer);

        composer.W();
        if (composer.O) {
            composer.l(factory);
        }

        else {
            composer.f0();
        }

        q0.e_2.Q(innerPolicy, composer, setMeasurePolicy);

        q0.e_2.Q(innerLocals, composer, setLocals);

        if (composer.O || !ym.j.a(composer.I(), innerKey)) {
            q0.c_2.t(innerKey, composer, innerKey, setCompositeKey);
        }

        q0.e_2.Q(innerModifier, composer, setModifier);

        androidx.compose.ui.Alignment.Vertical centerVertically = c1.b_2.D;

        long highlight = ThemeKt.currentPalette(composer).highlight;
        // 8 is passed to h0.e_2.a for the chip shape, is one of the chip's padding values, and is
        // the gap under the chip.
        float small = 8;
        androidx.compose.ui.Modifier chipModifier = androidx.compose.foundation.a_2.b(companion, highlight, h0.e_2.a(small));
        float vertical = 2;
        androidx.compose.ui.Modifier chipPadding = androidx.compose.foundation.layout.b_2.g(chipModifier, 6, vertical, small, vertical);
        MeasurePolicy rowPolicy = p0_2.a(c0.i.a, centerVertically, composer, 48);
        int rowKey = composer.P;
        CompositionLocalMap rowLocals = composer.m();
        androidx.compose.ui.Modifier rowModifier = c1.a_2.c(chipPadding, composer);

        composer.W();
        if (composer.O) {
            composer.l(factory);
        }

        else {
            composer.f0();
        }

        q0.e_2.Q(rowPolicy, composer, setMeasurePolicy);
        q0.e_2.Q(rowLocals, composer, setLocals);

        if (composer.O || !ym.j.a(composer.I(), rowKey)) {
            q0.c_2.t(rowKey, composer, rowKey, setCompositeKey);
        }

        q0.e_2.Q(rowModifier, composer, setModifier);

        androidx.compose.ui.graphics.painter.Painter firePainter = a.a_2.S(R.drawable.ic_fire, composer, 6);
        long accent = ThemeKt.currentPalette(composer).accent;
        // On SDK 29 and up, colorFilter comes from j1.n_2; older levels build a
        // PorterDuffColorFilter from the ARGB int and the mode l0_2.w(5).
        int sdk = Build.VERSION.SDK_INT;
        j1.n_2 filterFactory = j1.n_2.a;
        ColorFilter colorFilter;
        if (sdk >= 29) {
            colorFilter = filterFactory.a(accent, 5);
        } else {
            int argb = l0_2.t(accent);
            PorterDuff.Mode mode = l0_2.w(5);
            colorFilter = new PorterDuffColorFilter(argb, mode);
        }
        // The fire icon is tinted through j1.m_2.a with the accent color and mode 5.
        fo.m_2.b(firePainter, null, null, null, 0.0F, j1.m_2.a(accent, 5), composer, 56, 60);
        c0.b_2.b(androidx.compose.foundation.layout.c_2.j(companion, 4), composer);

        String recommendedLabel = ad.a_2.I(R.string.attachment_download_bundle_recommended_action, composer);
        long labelFontSize = u_2.F(12);
        long labelLineHeight = u_2.F(16);
        // 700 is the bold weight, setting the label apart from the 400-weight description below
        // it.
        androidx.compose.ui.text.font.FontWeight labelWeight = new androidx.compose.ui.text.font.FontWeight(700);
        long labelColor = ThemeKt.currentPalette(composer).accent;

        j3_2.b(recommendedLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new g0_2(labelColor, labelFontSize, labelWeight, 0L, 3, labelLineHeight, 16613368), composer, 0, 0, 65534);
        // First of the three closings; it follows the label inside the chip row.
        composer.q(true);
        c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, small), composer);
        String recommendedText = ad.a_2.I(R.string.attachment_download_bundle_recommended_action_texte, composer);
        long fontSizeDesc = u_2.F(15);

        long lineHeightDesc = u_2.F(20);
        androidx.compose.ui.text.font.FontWeight fontWeightDesc = new androidx.compose.ui.text.font.FontWeight(400);
        long colorDesc = d1_2.a(composer).c();

        bd.b_2.b(recommendedText, null, 0L, 0, new g0_2(colorDesc, fontSizeDesc, fontWeightDesc, 0L, 0, lineHeightDesc, 16646136), 0, null, composer, 0, 65278);
        // Second closing, for the padded inner column, placed after the description text.
        composer.q(true);
        c0.l0_2 buttonContentPadding = n0.o_2.a;
        // The button background takes the accent color and its content takes d1_2.a(composer).a(),
        // the same value used as the trash icon tint below.
        d0_2 buttonColors = n0.o_2.a(ThemeKt.currentPalette(composer).accent, d1_2.a(composer).a(), 0L, 0L, composer, 0, 12);
        long trashTint = d1_2.a(composer).a();
        ColorFilter trashFilter;
        if (sdk >= 29) {
            trashFilter = filterFactory.a(trashTint, 5);
        } else {
            int argb = l0_2.t(trashTint);
            PorterDuff.Mode mode = l0_2.w(5);
            trashFilter = new PorterDuffColorFilter(argb, mode);
        }
        androidx.compose.ui.graphics.ColorFilter trashColorFilter = j1.m_2.a(trashTint, 5);
        app.compose.ResourceComposables.ActionButton(0.0F, 0.0F, buttonColors, R.string.attachment_download_bundle_cta_delete, false, companion, R.drawable.ic_trash, trashColorFilter, null, new TaggedCallback(8, attachmentArgumentLambda, this), composer, 1772544, 275);
        c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, padding), composer);
        // Last closing, matching the outer column with the background.
        composer.q(true);
        // As in the other composables, the registered lambda holds this sheet, the callback and n.
        final q0.d1_2 s = composer.s();
        if (s == null) {
            return;
        }
        s.d(new androidx.compose.foundation.lazy.layout.v_2(this, attachmentArgumentLambda, n, 12));
    }

    /**
     * Builds the whole sheet body for one demand and its attachments, after checking that demand
     * and list are non-null. The first callback goes to BundleActions and the second to the
     * download-link click.
     */
    public final void DemandContent(final AttachmentDemand attachmentDemand, final List list, 
    final AttachmentArgumentLambda attachmentArgumentLambda, 
    final AttachmentArgumentLambda attachmentArgumentLambda2, 
    q0.o_2 composer, 
    final int n) {
        ym.j.e("demand", attachmentDemand);
        ym.j.e("attachments", list);
        composer.U(-1940885014);
        final androidx.compose.ui.Modifier.Companion companion = c1.l_2.a;
        final androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
        final MeasurePolicy measurePolicy = t_2.a(c0.i.c, c1.b_2.E, composer, 0);
        final int compositeKey = composer.P;
        final CompositionLocalMap locals = composer.m();
        final androidx.compose.ui.Modifier materialized = c1.a_2.c(fillWidth, composer);
        b2.j.h.getClass();

        kotlin.jvm.functions.Function0 factory = b2.i.b;

        composer.W();
        if (composer.O) {
            composer.l(factory);
        }

        else {
            composer.f0();
        }

        q0.e_2.Q(measurePolicy, composer, b2.i.e);
        q0.e_2.Q(locals, composer, b2.i.d);

        kotlin.jvm.functions.Function2 setCompositeKey = b2.i.f;
        if (composer.O || !ym.j.a(composer.I(), compositeKey)) {
            q0.c_2.t(compositeKey, composer, compositeKey, setCompositeKey);
        }

        q0.e_2.Q(materialized, composer, b2.i.c);
        // 13 is used for the spacers on both sides of SheetHandle.
        float handleSpacing = 13;
        c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, handleSpacing), composer);
        app.ui.sheet.SheetHandleKt.SheetHandle(composer, 0);
        c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, handleSpacing), composer);

        final String createdAt = attachmentDemand.getCreatedAt();
        // The optional title block sits between composer.T(-180236641) and the composer.q(false)
        // after it, and both calls run whether or not createdAt is set.
        composer.T(-180236641);
        // The title and the download link both depend on createdAt: if createdAt is null, the link
        // is not shown even when getDownloadLink() returns a value.
        if (createdAt != null) {
            // The string's "date" placeholder is replaced with UiUtils.formatIsoDate(createdAt).
            String title = AppUtils.replacePlaceholders(ad.a_2.I(R.string.attachment_download_bundle_title, composer), new kotlin.Pair("date", UiUtils.formatIsoDate(createdAt)));
            long fontSize = u_2.F(17);
            long lineHeight = u_2.F(24);
            androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(500);
            long color = d1_2.a(composer).c();
            final g0_2 textStyle = new g0_2(color, fontSize, fontWeight, 0L, 0, lineHeight, 16646136);
            final float horizontalPadding = 16;
            j3_2.b(title, androidx.compose.foundation.layout.b_2.f(companion, horizontalPadding, 0.0F, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65532);
            final String downloadLink = attachmentDemand.getDownloadLink();
            composer.T(-180236031);
            if (downloadLink != null) {
                c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, 8), composer);
                String downloadNow = ad.a_2.I(R.string.attachment_download_download_now, composer);
                long linkFontSize = u_2.F(15);
                long linkLineHeight = u_2.F(20);
                androidx.compose.ui.text.font.FontWeight linkWeight = new androidx.compose.ui.text.font.FontWeight(600);
                long linkColor = ThemeKt.currentPalette(composer).accent;
                g0_2 linkStyle = new g0_2(linkColor, linkFontSize, linkWeight, 0L, 3, linkLineHeight, 16609272);
                // Remembered click handler, recreated when the callback changes
                boolean callbackChanged = composer.f(attachmentArgumentLambda2);
                Object onClick = composer.I();
                // Besides a changed callback, the sentinel q0.l_2.a returned by composer.I() also
                // forces a new MultiCaseLambda(14), which composer.c0 then stores; otherwise the
                // stored handler is reused.
                if (callbackChanged || onClick == q0.l_2.a) {
                    onClick = new MultiCaseLambda(14, attachmentArgumentLambda2);
                    composer.c0(onClick);
                }
                // The click modifier is applied first, and the horizontal padding of 16 from b_2.f
                // is wrapped around it.
                androidx.compose.ui.Modifier linkModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(companion, false, null, (kotlin.jvm.functions.Function0) onClick, 7), horizontalPadding, 0.0F, 2);
                j3_2.b(downloadNow, linkModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 65532);
            }
            composer.q(false);
            // This trailing spacer of 16 is emitted only when createdAt is set.
            c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, horizontalPadding), composer);
        }

        composer.q(false);
        final long dividerColor = ThemeKt.currentPalette(composer).divider;
        float dividerThickness = 1;
        h0_2.c(null, dividerColor, dividerThickness, 0.0F, composer, 384, 9);
        // AttachmentList sits between two dividers of thickness 1 in the palette's divider color.
        this.AttachmentList(list, composer, 72);
        h0_2.c(null, ThemeKt.currentPalette(composer).divider, dividerThickness, 0.0F, composer, 384, 9);
        // A trashed demand shows only the confirmation text; any other demand gets BundleActions
        // with the first callback. Each branch has its own composer.T key and its own
        // composer.q(false).
        if (attachmentDemand.isMovedToTrash()) {
            composer.T(-180234808);
            // DeleteConfirmation receives 8, whose bit 0 is clear, so its body may be skipped when
            // composer.z() is true.
            this.DeleteConfirmation(8, composer);
            composer.q(false);
        }
        else {
            composer.T(-180234753);
            this.BundleActions(attachmentArgumentLambda, composer, 64);
            composer.q(false);
        }
        composer.q(true);
        final q0.d1_2 s = composer.s();
        if (s == null) {
            return;
        }
        s.d(new AttachmentDemandSection(this, attachmentDemand, list, attachmentArgumentLambda, attachmentArgumentLambda2, n));
    }

    /**
     * Lists the attachments in a full-width container from fo.m_2.d. The content for each item
     * comes from MultiActionLambda case 5, which holds the list and this sheet.
     */
    public final void AttachmentList(final List list, q0.o_2 composer, final int n) {
        composer.U(1328310882);
        fo.m_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(c1.l_2.a, 1.0F), 100, 300), null, null, null, null, null, false, new MultiActionLambda(5, list, this), composer, 6, 254);
        final q0.d1_2 s = composer.s();
        if (s == null) {
            return;
        }
        s.d(new ContentLambda(this, list, n, 19));
    }

    /**
     * Draws a centered, full-width column with the delete-confirmed text in secondaryText color
     * between two spacers of 24. When bit 0 of n is clear and composer.z() is true, composer.N()
     * runs instead of the body. For example, n = 8 gives 8 & 1 = 0, so composer.z() decides, while
     * n = 9 always draws the body.
     */
    public final void DeleteConfirmation(final int n, q0.o_2 composer) {
        composer.U(-1066624795);
        if ((n & 0x1) == 0x0 && composer.z()) {
            composer.N();
        }
        else {
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = c0.i.d;
            final androidx.compose.ui.Alignment.Horizontal centerHorizontally = c1.b_2.F;
            final androidx.compose.ui.Modifier.Companion companion = c1.l_2.a;
            final androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), ThemeKt.currentPalette(composer).background, l0_2.a);
            final MeasurePolicy measurePolicy = t_2.a(center, centerHorizontally, composer, 54);
            final int compositeKey = composer.P;
            final CompositionLocalMap locals = composer.m();
            final androidx.compose.ui.Modifier materialized = c1.a_2.c(backgroundModifier, composer);
            b2.j.h.getClass();
            final kotlin.jvm.functions.Function0 factory = b2.i.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            }
            else {
                composer.f0();
            }
            q0.e_2.Q(measurePolicy, composer, b2.i.e);
            q0.e_2.Q(locals, composer, b2.i.d);
            final kotlin.jvm.functions.Function2 setCompositeKey = b2.i.f;
            if (composer.O || !ym.j.a(composer.I(), compositeKey)) {
                q0.c_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            q0.e_2.Q(materialized, composer, b2.i.c);
            final float spacing = 24;
            c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, spacing), composer);
            final String confirmation = ad.a_2.I(R.string.attachment_download_bundle_cta_delete_ok, composer);
            final long fontSize = u_2.F(15);
            final long lineHeight = u_2.F(20);
            final androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(600);
            final long color = ThemeKt.currentPalette(composer).secondaryText;
            // 600 is the semibold weight, the same one used for the download-now link.
            final g0_2 textStyle = new g0_2(color, fontSize, fontWeight, 0L, 3, lineHeight, 16613368);
            j3_2.b(confirmation, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
            c0.b_2.b(androidx.compose.foundation.layout.c_2.d(companion, spacing), composer);
            composer.q(true);
        }
        final q0.d1_2 s = composer.s();
        if (s == null) {
            return;
        }
        // The registered AttachmentScreenContent holds the same n, so the bit 0 test is repeated
        // with that value.
        s.d(new AttachmentScreenContent(this, n));
    }
}
