/*
 * Holds two composable bodies in one class, selected by the $r8$classId that the chosen
 * constructor sets. Variant 0 stores a name, a color and an AttachmentChip, and calls
 * DateUtils.showName again with the saved flags. Variant 1 stores a color, an optional
 * check-change callback and an Attachment, and builds a row with a background. When the callback
 * is present, a themed checkbox and a spacer come first. They are followed by a column with the
 * name, the subject line, the sender, the content-type list, and the received date and size.
 */
package app.animation;

import app.ui.attachment.AttachmentDetails;
import app.components.IconComposables;
import ui.theme.ThemeKt;
import app.util.AttachmentChip;
import app.util.DateUtils;

import c0.p0_2;
import androidx.compose.ui.layout.MeasurePolicy;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Attachment;

import graphics.l0_2;

import java.io.Serializable;

import app.feedback.d1_2;
import app.feedback.j3_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class AttachmentRowLambda extends ym.k_2 implements xm.e_2 {
    public final int $r8$classId;
    /**
     * Holds a String name in variant 0 and an xm.c_2 callback in variant 1, which may be null;
     * each branch of e casts it to its own type.
     */
    public final Object $attachmentIds;
    /**
     * Holds an AttachmentChip in variant 0 and an Attachment in variant 1.
     */
    public final Serializable $attachmentIds$inlined;
    public final int $$changed;
    public final long $color;

    /**
     * Selects variant 1. A null onCheckedChange drops both the checkbox and its spacer from the
     * row.
     */
    public AttachmentRowLambda(long color, xm.c_2 onCheckedChange, Attachment attachment, int changed) {
        super(2);
        this.$r8$classId = 1;
        this.$color = color;
        this.$attachmentIds = onCheckedChange;
        this.$attachmentIds$inlined = attachment;
        this.$$changed = changed;
    }

    /**
     * Selects variant 0, which replays DateUtils.showName with the same name, color and chip.
     */
    public AttachmentRowLambda(String name, long color, AttachmentChip chip, int changed) {
        super(2);
        this.$r8$classId = 0;
        this.$attachmentIds = name;
        this.$color = color;
        this.$attachmentIds$inlined = chip;
        this.$$changed = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                {
                    q0.o_2 composerImpl = q0.o_2.w(composer);
                    ((Number) changed).intValue();
                    String name = (String) this.$attachmentIds;
                    AttachmentChip chip = (AttachmentChip) this.$attachmentIds$inlined;
                    // ORs 1 into the stored flags before passing them through q0.e_2.U. The
                    // incoming changed argument is unboxed and otherwise ignored.
                    int changedFlags = q0.e_2.U(this.$$changed | 1);
                    DateUtils.showName(name, this.$color, chip, composerImpl, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    q0.o_2 composerImpl = q0.o_2.w(composer);
                    // When the masked value equals 2 and composerImpl.z() returns true, only
                    // composerImpl.N() runs and this pass emits no content.
                    if ((((Number) changed).intValue() & 11) == 2 && composerImpl.z()) {
                        composerImpl.N();
                    } else {
                        // Row: optional checkbox followed by a column with the attachment details.
                        long background = this.$color;
                        androidx.compose.ui.graphics.Shape shape = l0_2.a;
                        androidx.compose.ui.Modifier.Companion modifier = c1.l_2.a;
                        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(modifier, background, shape);
                        float spacing = 16;
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(backgroundModifier, spacing);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = c1.b_2.C;
                        xm.c_2 onCheckedChange = (xm.c_2) this.$attachmentIds;
                        Attachment attachment = (Attachment) this.$attachmentIds$inlined;
                        MeasurePolicy rowPolicy = p0_2.a(c0.i.a, verticalAlignment, composerImpl, 48);
                        // rowKeyHash is captured from composerImpl.P here and compared later with
                        // composerImpl.I(). On a mismatch, or when composerImpl.O is true,
                        // q0.c_2.t writes it through setKeyHash.
                        int rowKeyHash = composerImpl.P;
                        CompositionLocalMap rowLocals = composerImpl.m();
                        androidx.compose.ui.Modifier rowMaterialized = c1.a_2.c(rowModifier, composerImpl);
                        b2.j.h.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = b2.i.b;
                        composerImpl.W();
                        // When composerImpl.O is true, the node is created through nodeFactory;
                        // otherwise composerImpl.f0() is called instead. The column below repeats
                        // the same branch.
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.f0();
                        }

                        // The policy, the locals, the key hash and the modifier are applied in
                        // that order through the b2.i setters. The column reuses the same four
                        // setters.
                        kotlin.jvm.functions.Function2 setPolicy = b2.i.e;
                        q0.e_2.Q(rowPolicy, composerImpl, setPolicy);
                        kotlin.jvm.functions.Function2 setLocals = b2.i.d;
                        q0.e_2.Q(rowLocals, composerImpl, setLocals);
                        kotlin.jvm.functions.Function2 setKeyHash = b2.i.f;
                        if (composerImpl.O || !ym.j.a(composerImpl.I(), rowKeyHash)) {
                            q0.c_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                        }

                        kotlin.jvm.functions.Function2 setModifier = b2.i.c;
                        q0.e_2.Q(rowMaterialized, composerImpl, setModifier);
                        // The group opened with this key is closed by composerImpl.q(false) right
                        // after the optional checkbox, whether or not the checkbox was emitted.
                        composerImpl.T(457349213);
                        if (onCheckedChange != null) {
                            // The checkbox state comes from attachment.isChecked() and
                            // isEnabled(). Its colors combine the d1_2 value with four palette
                            // entries, and the bits of $$changed under mask 112 are forwarded.
                            IconComposables.Checkbox(attachment.isChecked(), onCheckedChange, attachment.isEnabled(),
                                    new CheckboxColors(d1_2.a(composerImpl).a(), ThemeKt.currentPalette(composerImpl).accent,
                                    ThemeKt.currentPalette(composerImpl).background, ThemeKt.currentPalette(composerImpl).outline,
                                    ThemeKt.currentPalette(composerImpl).disabledButtonBackground), null, composerImpl, this.$$changed & 112);
                            // A spacer sized from spacing (16) separates the checkbox from the
                            // column.
                            c0.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, spacing), composerImpl);
                        }

                        composerImpl.q(false);
                        // The column uses the plain companion modifier, so only rowModifier
                        // carries the background.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = c0.t_2.a(c0.i.c, c1.b_2.E, composerImpl, 0);
                        int columnKeyHash = composerImpl.P;
                        CompositionLocalMap columnLocals = composerImpl.m();
                        androidx.compose.ui.Modifier columnMaterialized = c1.a_2.c(modifier, composerImpl);
                        composerImpl.W();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.f0();
                        }

                        q0.e_2.Q(columnPolicy, composerImpl, setPolicy);
                        q0.e_2.Q(columnLocals, composerImpl, setLocals);
                        if (composerImpl.O || !ym.j.a(composerImpl.I(), columnKeyHash)) {
                            q0.c_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                        }

                        q0.e_2.Q(columnMaterialized, composerImpl, setModifier);
                        String name = attachment.getName();
                        long nameSize = b6.u_2.F(17);
                        androidx.compose.ui.text.font.FontWeight nameWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        ProvidableCompositionLocal textColors = n0.u_2.a;
                        // The name is drawn at size 17 in semibold, using color c() from the value
                        // read out of the n0.u_2.a local.
                        j3_2.b(name, null, ((n0.s_2) composerImpl.k(textColors)).c(), nameSize, nameWeight, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
                                199680, 3120, 120786);
                        float gap = 12;
                        c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, gap), composerImpl);
                        // The subject line prefixes the attachment_object string and a space to
                        // getMailSubject(). Through string concatenation, a null subject appears
                        // as the text null.
                        String subject = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.attachment_object, composerImpl, 0) + " " + attachment.getMailSubject();
                        long subjectSize = b6.u_2.F(15);
                        androidx.compose.ui.text.font.FontWeight subjectWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                        j3_2.b(subject, null, ((n0.s_2) composerImpl.k(textColors)).h(), subjectSize, subjectWeight, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 199680,
                                3120, 120786);
                        String mailFrom = attachment.getMailFrom();
                        long senderSize = b6.u_2.F(15);
                        // The sender line is drawn at size 15 and passes null as its weight,
                        // whereas the subject sets the normal weight explicitly.
                        j3_2.b(mailFrom, null, ((n0.s_2) composerImpl.k(textColors)).h(), senderSize, null, 0L, null, 0L, 2, false, 1, 0, null,
                                composerImpl, 3072, 3120, 120818);
                        c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, gap), composerImpl);
                        // The content types and the download state feed the attachment list, with
                        // false as the third argument.
                        app.util2.CallAwaiter.renderAttachmentList(attachment.getContentTypes(), attachment.getDownloadState(), false, composerImpl, 8, 4);
                        c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 6), composerImpl);
                        AttachmentDetails.receivedAtAndSize(attachment.getMailReceivedAt(), attachment.getSize(), composerImpl, 0);
                        // These two calls pair with the two composerImpl.W() calls, closing the
                        // column first and then the row.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    }

                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
