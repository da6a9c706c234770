/*
 * Draws the card shown once an attachment download is ready, packed into one two-argument lambda
 * whose caseId picks the body. With caseId 0 it emits an outer column and an inner column. These
 * hold a clickable icon that calls $onComplete, a vector image, a count-dependent title, two
 * subtitles, a clickable row wired to $onDismiss through ActionLambda, and two ActionButtons whose
 * handlers capture $navigator and $onComplete. With caseId 1 it passes all five captured values
 * straight back to AppUtils.AttachmentDemandRow. The constructor used fixes caseId, so it alone
 * decides which body invoke runs.
 */
package app.attachment2;

import app.callbacks.a0_2;

import app.util.d0_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.actions.ActionLambda;
import tracking.Analytics;
import app.attachments.AttachmentViewAction;
import app.attachments.AttachmentsLambda;
import app.callbacks2.TaggedCallback;
import app.helpers.AppUtilsKt;
import app.components.Components;
import app.handlers.HandlerLambda;
import app.helpers.AppUtils;
import app.util2.StringResources;

import c0.p0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import c0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.AttachmentDemand;

import graphics.l0_2;
import graphics.s0_2;

import java.util.Collection;

import k2.g0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feedback.d1_2;
import app.feedback.j3_2;
import app.feedback.y0_2;

import q0.o0;
import q0.o_2;
import androidx.compose.runtime.CompositionLocalMap;

import ui.theme.ThemeKt;

/**
 * Invoked with the composer as the first argument and an Integer changed mask as the second;
 * caseId decides what is done with them.
 */
public final class AttachmentReadyContent extends Lambda implements Function2 {
    /**
     * Only 0 and 1 are ever stored, by the second and first constructor respectively; any other
     * value would fall to the default branch just as 1 does.
     */
    public final int caseId;
    /**
     * Typed Analytics; in case 0 it is shared by both buttons' click handlers, and in case 1 it is
     * forwarded as the first argument to AttachmentDemandRow.
     */
    public final Analytics $navigator;
    public final AttachmentDemand $demand;
    /**
     * Reached in case 0 only through the download row's ActionLambda.
     */
    public final TaggedCallback $onDismiss;
    /**
     * Used in case 0 only inside the first button's HandlerLambda.
     */
    public final AttachmentsLambda $actionHandler;
    /**
     * Triggered from three places in case 0: the top icon's InvokeCallback and both buttons'
     * handlers.
     */
    public final AttachmentViewAction $onComplete;

    /**
     * Builds the caseId 1 variant, with the parameters in the same order AttachmentDemandRow takes
     * them.
     */
    public AttachmentReadyContent(Analytics analytics, AttachmentDemand attachmentDemand, TaggedCallback taggedCallback, AttachmentsLambda attachmentsLambda, AttachmentViewAction attachmentViewAction, int i) {
        // Arity 2 tells Lambda this object takes the two arguments that invoke receives.
        super(2);
        this.caseId = 1;
        this.$navigator = analytics;
        this.$demand = attachmentDemand;
        this.$onDismiss = taggedCallback;
        this.$actionHandler = attachmentsLambda;
        this.$onComplete = attachmentViewAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                o_2 composer = o_2.w(obj);
                // Masking with 11 (binary 1011) and comparing to 2 lets composer.N() replace the
                // whole body only when composer.z() is also true. A mask of 2 or 6 gives 2 and may
                // skip; a mask of 3 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The column background comes from the current palette; modifier is the
                    // Modifier companion object, the base that every modifier below starts from.
                    long background = ThemeKt.currentPalette(composer).background;
                    gh.b_2 rectangleShape = l0_2.a;
                    androidx.compose.ui.Modifier.Companion modifier = c1.l_2.a;
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.a_2.b(modifier, background, rectangleShape);
                    androidx.compose.foundation.layout.Arrangement.Vertical top = c0.i.c;
                    // The outer column policy uses arrangement c0.i.c with c1.b_2.E; the same top
                    // arrangement is reused for the inner column.
                    v_2 columnPolicy = t_2.a(top, c1.b_2.E, composer, 0);
                    // This read of composer.P, the locals map and the materialized modifier
                    // happens before composer.W(). The same order repeats for the inner column and
                    // the download row: W(), then l(nodeFactory) if composer.O is true or f0() if
                    // not, then policy, locals, hash and modifier applied through the b2.i
                    // setters.
                    int columnHash = composer.P;
                    CompositionLocalMap columnLocals = composer.m();
                    androidx.compose.ui.Modifier columnMaterialized = c1.a_2.c(columnModifier, composer);
                    kotlin.jvm.functions.Function0 nodeFactory = b2.i.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = b2.i.e;
                    q0.e_2.Q(columnPolicy, composer, setPolicy);
                    kotlin.jvm.functions.Function2 setLocals = b2.i.d;
                    q0.e_2.Q(columnLocals, composer, setLocals);
                    kotlin.jvm.functions.Function2 setHash = b2.i.f;
                    // The hash setter runs only when composer.O is true or composer.I() holds a
                    // different value, so an unchanged hash is not written again on later passes.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                        q0.c_2.t(columnHash, composer, columnHash, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = b2.i.c;
                    q0.e_2.Q(columnMaterialized, composer, setModifier);
                    p1.f_2 closePainter = AppUtils.painterFor(R.drawable.ic_closefill, composer, 56);
                    long closeTint = d1_2.a(composer).c();
                    // 16 is reused for this icon's padding, for the b_2.f padding of the three
                    // text blocks and for three of the spacers.
                    float spacing = 16;
                    androidx.compose.ui.Modifier closePadding = androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, spacing, spacing, 0.0F, 9);
                    float iconSize = 20;
                    // The icon gets the 20 size through both c_2.j and c_2.d, then
                    // HorizontalAlignElement centers it horizontally in the outer column.
                    androidx.compose.ui.Modifier closeModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.j(closePadding,
                            iconSize), iconSize).then(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally()));
                    AttachmentViewAction onComplete = this.$onComplete;
                    boolean completeChanged = composer.f(onComplete);
                    Object closeClick = composer.I();
                    Object empty = q0.l_2.a;
                    // A new InvokeCallback (caseId 1, which just calls onComplete) is made and
                    // stored with composer.c0 only when composer.f(onComplete) is true or
                    // composer.I() returned the q0.l_2.a marker. Otherwise the object read from
                    // composer.I() is reused, so repeated passes with the same callback keep one
                    // handler instance.
                    if (completeChanged || closeClick == empty) {
                        closeClick = new InvokeCallback(onComplete, 1);
                        composer.c0(closeClick);
                    }
                    // The cached handler reaches the icon through a_2.e on closeModifier, and the
                    // icon tint is the same d1_2 color the title uses.
                    y0_2.b(closePainter, null, androidx.compose.foundation.a_2.e(closeModifier, false, null, (Function0) closeClick, 7), closeTint, composer,
                            48, 0);
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = c1.b_2.F;
                    float sectionSpacing = 24;
                    // 24 separates the larger blocks: it is the last padding value on the inner
                    // column and the size of the spacer before the download row.
                    androidx.compose.ui.Modifier innerPadding = androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, 0.0F, 0.0F, sectionSpacing, 7);
                    v_2 innerPolicy = t_2.a(top, centerHorizontally, composer, 48);
                    int innerHash = composer.P;
                    CompositionLocalMap innerLocals = composer.m();
                    androidx.compose.ui.Modifier innerMaterialized = c1.a_2.c(innerPadding, composer);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    q0.e_2.Q(innerPolicy, composer, setPolicy);
                    q0.e_2.Q(innerLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), innerHash)) {
                        q0.c_2.t(innerHash, composer, innerHash, setHash);
                    }
                    q0.e_2.Q(innerMaterialized, composer, setModifier);
                    fo.m_2.b(Components.vectorFor(R.drawable.ic_success_cele, composer, 6), null, null, null, 0.0F, null, composer, 56, 124);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                    AttachmentDemand demand = this.$demand;
                    // The plural form follows zipNumberOfAttachments when it is non-null,
                    // otherwise the id count. The "number" placeholder is filled from that same
                    // count. For example, a null zip count with 3 ids selects the plural for 3.
                    Integer zipNumberOfAttachments = demand.getZipNumberOfAttachments();
                    int count = zipNumberOfAttachments != null ? zipNumberOfAttachments.intValue()
                            : ((Collection) demand.getAttachmentIds()).size();
                    String title = AppUtils.fillPlaceholders(d0_2.A(composer).getQuantityString(R.plurals.attachment_download_ready_title, count),
                            new Pair("number", String.valueOf(count)));
                    long titleSize = AppUtilsKt.sp(20);
                    long titleLineHeight = AppUtilsKt.sp(28);
                    androidx.compose.ui.text.font.FontWeight titleWeight = new androidx.compose.ui.text.font.FontWeight(600);
                    long titleColor = d1_2.a(composer).c();
                    // The four text styles here are built the same way through g0_2 and differ
                    // only in color, size, weight and line height. The title uses sp(20)/sp(28) at
                    // weight 600, the subtitles sp(15)/sp(20) at 400, and the download label
                    // sp(15)/sp(20) at 600.
                    g0_2 titleStyle = new g0_2(titleColor, titleSize, titleWeight, 0L, 3, titleLineHeight, 16613368);
                    j3_2.b(title, androidx.compose.foundation.layout.b_2.f(modifier, spacing, 0.0F, 2), 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                    String firstSubtitle = StringResources.get(R.string.attachment_download_ready_subtitle_1, composer);
                    long firstSubtitleSize = AppUtilsKt.sp(15);
                    long firstSubtitleLineHeight = AppUtilsKt.sp(20);
                    androidx.compose.ui.text.font.FontWeight firstSubtitleWeight = new androidx.compose.ui.text.font.FontWeight(400);
                    // The second subtitle takes the same d1_2 color as the title, while this one
                    // uses palette.secondaryText, so the two subtitles match in size but not in
                    // color.
                    long firstSubtitleColor = ThemeKt.currentPalette(composer).secondaryText;
                    g0_2 firstSubtitleStyle = new g0_2(firstSubtitleColor, firstSubtitleSize, firstSubtitleWeight, 0L, 3, firstSubtitleLineHeight, 16613368);
                    j3_2.b(firstSubtitle, androidx.compose.foundation.layout.b_2.f(modifier, spacing, 0.0F, 2), 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, firstSubtitleStyle, composer, 48, 0, 65532);
                    // 8 is the smaller gap, used between the two subtitles and between the two
                    // buttons.
                    float smallSpacing = 8;
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, smallSpacing), composer);
                    String secondSubtitle = StringResources.get(R.string.attachment_download_ready_subtitle_2, composer);
                    long secondSubtitleSize = AppUtilsKt.sp(15);
                    long secondSubtitleLineHeight = AppUtilsKt.sp(20);
                    androidx.compose.ui.text.font.FontWeight secondSubtitleWeight = new androidx.compose.ui.text.font.FontWeight(400);
                    long secondSubtitleColor = d1_2.a(composer).c();
                    g0_2 secondSubtitleStyle = new g0_2(secondSubtitleColor, secondSubtitleSize, secondSubtitleWeight, 0L, 3, secondSubtitleLineHeight, 16613368);
                    j3_2.b(secondSubtitle, androidx.compose.foundation.layout.b_2.f(modifier, spacing, 0.0F, 2), 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, secondSubtitleStyle, composer, 48, 0, 65532);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing), composer);
                    float rowSpacing = 4;
                    // rowSpacing 4 sets the gap in the row's arrangement and is reused as the
                    // first argument of x.o_2, together with the outline color, on the second
                    // button.
                    c0.f_2 rowArrangement = new c0.f_2(rowSpacing, true, new a0_2(4, centerHorizontally));
                    androidx.compose.ui.Alignment.Vertical centerVertically = c1.b_2.D;
                    TaggedCallback onDismiss = this.$onDismiss;
                    boolean dismissChanged = composer.f(onDismiss);
                    Object downloadClick = composer.I();
                    // Uses the same caching as the top icon but keyed on onDismiss: ActionLambda
                    // with tag 7 is rebuilt only when composer.f(onDismiss) is true or the slot
                    // held the q0.l_2.a marker.
                    if (dismissChanged || downloadClick == empty) {
                        downloadClick = new ActionLambda(7, onDismiss);
                        composer.c0(downloadClick);
                    }
                    // The handler goes on the row's own modifier before the row node is opened, so
                    // it covers the icon and the label together.
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.a_2.e(modifier, false, null, (Function0) downloadClick, 7);
                    MeasurePolicy rowPolicy = p0_2.a(rowArrangement, centerVertically, composer, 54);
                    int rowHash = composer.P;
                    CompositionLocalMap rowLocals = composer.m();
                    androidx.compose.ui.Modifier rowMaterialized = c1.a_2.c(rowModifier, composer);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    q0.e_2.Q(rowPolicy, composer, setPolicy);
                    q0.e_2.Q(rowLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                        q0.c_2.t(rowHash, composer, rowHash, setHash);
                    }
                    q0.e_2.Q(rowMaterialized, composer, setModifier);
                    o1.b_2 downloadIcon = Components.vectorFor(R.drawable.ic_download_file, composer, 6);
                    // The icon and the label both take palette.accent, so they always share one
                    // color.
                    long downloadIconTint = ThemeKt.currentPalette(composer).accent;
                    y0_2.a(downloadIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, iconSize), downloadIconTint, composer, 440, 0);
                    String downloadLabel = StringResources.get(R.string.attachment_download_download_now, composer);
                    long downloadSize = AppUtilsKt.sp(15);
                    long downloadLineHeight = AppUtilsKt.sp(20);
                    androidx.compose.ui.text.font.FontWeight downloadWeight = new androidx.compose.ui.text.font.FontWeight(600);
                    long downloadColor = ThemeKt.currentPalette(composer).accent;
                    j3_2.b(downloadLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new g0_2(downloadColor, downloadSize, downloadWeight, 0L, 3, downloadLineHeight, 16613368), composer, 0, 0, 65534);
                    // This q(true) matches the row's W(); the two at the end match the inner and
                    // outer columns, so a new child must sit before its parent's matching q(true).
                    composer.q(true);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                    c0.l0_2 contentPadding = n0.o_2.a;
                    Analytics navigator;
                    // navigator is assigned inside this argument list and read again for the
                    // second button, so both buttons capture the same $navigator together with
                    // onComplete. This button also passes $actionHandler through HandlerLambda
                    // with tag 10.
                    Components.ActionButton(0.0F, 0.0F, n0.o_2.a(ThemeKt.currentPalette(composer).buttonBackground, d1_2.a(composer).a(), 0L, 0L, composer, 0, 12),
                            R.string.attachment_download_ready_subtitle_cta_open, false, modifier, null, null, null,
                            new HandlerLambda(navigator = this.$navigator, this.$actionHandler, onComplete, 10), composer, 199680, 467);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, smallSpacing), composer);
                    // The second button's colors both come from d1_2, while the first button mixes
                    // palette.buttonBackground with a d1_2 color.
                    n0.d0_2 closeColors = n0.o_2.a(d1_2.a(composer).a(), d1_2.a(composer).c(), 0L, 0L, composer, 0, 12);
                    long outline = ThemeKt.currentPalette(composer).outline;
                    Components.ActionButton(0.0F, 0.0F, closeColors, R.string.attachment_download_ready_subtitle_cta_close, false, modifier, null,
                            null, new x.o_2(rowSpacing, new s0_2(outline)), new TaggedCallback(3, navigator, onComplete), composer, 199680, 211);
                    composer.q(true);
                    composer.q(true);
                }
                // Both branches return Unit whatever the composer did.
                return unit;
            default:
                // Restart entry that recomposes the whole demand row.
                o_2 composer2 = o_2.w(obj);
                ((Number) obj2).intValue();
                // The mask handed to AttachmentDemandRow comes from q0.e_2.U(73), a fixed value
                // rather than one derived from obj2.
                int iU = q0.e_2.U(73);
                AppUtils.AttachmentDemandRow(this.$navigator, this.$demand, this.$onDismiss, this.$actionHandler, this.$onComplete, composer2, iU);
                return unit;
        }
    }

    /**
     * Builds the caseId 0 variant; DownloadSheetContent case 0 calls it in this argument order,
     * taking each value from its own fields.
     */
    public AttachmentReadyContent(AttachmentViewAction attachmentViewAction, int i, AttachmentDemand attachmentDemand, TaggedCallback taggedCallback, Analytics analytics, AttachmentsLambda attachmentsLambda) {
        super(2);
        this.caseId = 0;
        this.$onComplete = attachmentViewAction;
        this.$demand = attachmentDemand;
        this.$onDismiss = taggedCallback;
        this.$navigator = analytics;
        this.$actionHandler = attachmentsLambda;
    }
}
