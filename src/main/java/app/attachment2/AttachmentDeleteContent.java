/*
 * Builds the body of the attachment delete popup: a background-filled column with a close icon,
 * then a centered header column holding an illustration, a title, a subtitle, an optional link
 * row, a delete button, a cancel button and a "don't show again" checkbox row. The title's plural
 * follows `attachments.size()`. The subtitle and link row depend on whether `otherAttachments` is
 * empty. `noShowState` is shared by the delete action, the checkbox and the row click. Each layout
 * node is emitted with the same fixed sequence of composer calls. The `composer.q(...)` calls at
 * the end must balance those sequences.
 */
package app.attachment2;

import app.util.d0_2;

import actions.TaggedAction;

import tracking.Analytics;

import android.content.res.Resources;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import kotlin.jvm.functions.Function0;

import b6.u_2;

import c0.p0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import c0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import callbacks.ActionCallback;
import callbacks.DeleteCallback;

import app.animation.CheckboxColors;

import app.callbacks2.TaggedCallback;

import common.CommonComposables;

import components.IconComposables;

import io.solvevia.android.R;

import graphics.l0_2;
import graphics.s0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k2.g0_2;

import kotlin.Pair;
import kotlin.Unit;

import app.feedback.d1_2;
import app.feedback.j3_2;
import app.feedback.y0_2;

import androidx.compose.runtime.State;
import q0.o0;
import q0.o_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import theme.AppTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentDeleteContent extends Lambda implements Function2 {

    public final ActionCallback onClose;
    /**
     * Only its size is read, to choose the plural form of the title.
     */
    public final ArrayList attachments;
    /**
     * Emptiness decides both the subtitle text and whether the link row is emitted at all. Its
     * size feeds the subtitle count and the link label plural.
     */
    public final List otherAttachments;
    /**
     * Used only for the subtitle template. The title and link label get their plurals from
     * `d0_2.A(composer)` instead.
     */
    public final Resources resources;
    public final DeleteCallback onDelete;
    /**
     * Read as a `Boolean` for the checkbox. The same object also goes to the delete action, the
     * checkbox lambda and the row click, so all three share one state.
     */
    public final MutableState noShowState;
    public final String id;
    public final Analytics analytics;
    public final ActionCallback onSeeOthers;
    public final ActionCallback onCancel;

    public AttachmentDeleteContent(
            ActionCallback onClose, int changed, ArrayList attachments, List otherAttachments, Resources resources,
            DeleteCallback onDelete, MutableState noShowState, String id, Analytics analytics, ActionCallback onSeeOthers,
            ActionCallback onCancel) {
        // Arity 2 matches `invoke(Object, Object)`: the first argument is the composer and the
        // second is the changed-flags integer.
        super(2);
        this.onClose = onClose;
        this.attachments = attachments;
        this.otherAttachments = otherAttachments;
        this.resources = resources;
        this.onDelete = onDelete;
        this.noShowState = noShowState;
        this.id = id;
        this.analytics = analytics;
        this.onSeeOthers = onSeeOthers;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = o_2.w(obj);
        // The second argument must be a `Number`, or the cast throws before anything is drawn.
        int changed = ((Number) obj2).intValue();
        androidx.compose.ui.Alignment.Vertical centerVertically = c1.b_2.C;
        // Bits 0, 1 and 3 are masked. For example, `changed` = 6 gives 6 & 0xb = 2, so the body is
        // bypassed when `composer.z()` is true; `changed` = 3 gives 3, so it is drawn.
        if ((changed & 0xb) == 2 && composer.z()) {
            composer.N();
        } else {
            long background = AppTheme.colors(composer).background;
            gh.b_2 rectangleShape = l0_2.a;
            androidx.compose.ui.Modifier.Companion modifier = c1.l_2.a;
            // The outermost column is painted with the theme background on `l0_2.a` as its shape.
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(modifier, background, rectangleShape);
            androidx.compose.foundation.layout.Arrangement.Vertical top = c0.i.c;
            v_2 columnPolicy = t_2.a(top, c1.b_2.E, composer, 0);
            int columnKey = composer.P;
            CompositionLocalMap columnLocals = composer.m();
            androidx.compose.ui.Modifier columnModifier = c1.a_2.c(backgroundModifier, composer);
            b2.j.h.getClass();
            n_2 nodeFactory = b2.i.b;
            composer.W();
            // Every layout node below repeats this exact sequence: `W()`, then `l(nodeFactory)` or
            // `f0()` depending on `composer.O`, then the policy, locals, key and modifier setters.
            // Keep that order when adding or editing a node.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = b2.i.e;
            q0.e_2.Q(columnPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = b2.i.d;
            q0.e_2.Q(columnLocals, composer, setLocals);
            kotlin.jvm.functions.Function2 setCompositeKey = b2.i.f;
            // The composite key is written only when `composer.O` is set or the stored value
            // differs from `columnKey`, so an unchanged key costs no write.
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnKey)) {
                q0.c_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = b2.i.c;
            q0.e_2.Q(columnModifier, composer, setModifier);
            p1.f_2 closeIcon = ad.b_2.Z(R.drawable.ic_closefill, composer, 56);
            long closeTint = d1_2.a(composer).c();
            float spacing16 = 16;
            androidx.compose.ui.Modifier closePadding = androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, spacing16, spacing16, 0.0F, 9);
            float iconSize = 20;
            // 16 of padding on two sides, a 20 by 20 box, then horizontal centering inside the
            // parent column.
            androidx.compose.ui.Modifier closeModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.j(closePadding, iconSize), iconSize)
                    .then(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally()));
            ActionCallback onClose = this.onClose;
            boolean closeChanged = composer.f(onClose);
            Object closeClick = composer.I();
            Object empty = q0.l_2.a;
            // The click lambda is rebuilt only when `composer.f(onClose)` reports true or nothing
            // was stored yet (the read value equals `q0.l_2.a`). Otherwise the stored
            // `SubscriptionAdapter` is reused.
            if (closeChanged || closeClick == empty) {
                closeClick = new SubscriptionAdapter(onClose, 3);
                composer.c0(closeClick);
            }
            // The close icon itself carries the click, through the memoized `closeClick`.
            y0_2.b(closeIcon, null, androidx.compose.foundation.a_2.e(closeModifier, false, null, (Function0) closeClick, 7), closeTint, composer, 48, 0);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = c1.b_2.F;
            float spacing24 = 24;
            androidx.compose.ui.Modifier headerPadding = androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, 0.0F, 0.0F, spacing24, 7);
            // This column centers its children horizontally. It gets 24 of bottom padding from
            // `headerPadding`.
            v_2 headerPolicy = t_2.a(top, centerHorizontally, composer, 48);
            int headerKey = composer.P;
            CompositionLocalMap headerLocals = composer.m();
            androidx.compose.ui.Modifier headerModifier = c1.a_2.c(headerPadding, composer);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            q0.e_2.Q(headerPolicy, composer, setMeasurePolicy);
            q0.e_2.Q(headerLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), headerKey)) {
                q0.c_2.t(headerKey, composer, headerKey, setCompositeKey);
            }
            q0.e_2.Q(headerModifier, composer, setModifier);
            IconComposables.Image(CommonComposables.vectorPainter(R.drawable.ic_foxy_standing_attachment, composer, 6), null, null, null, 0.0F, null, composer, 56, 124);
            c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing16), composer);
            // For example, 1 attachment picks the singular form of the title plural and 3 picks
            // the plural form. The count is not substituted into the text.
            int size = attachments.size();
            String title = d0_2.A(composer).getQuantityString(R.plurals.attachment_popup_delete_title, size);
            long titleSize = u_2.F(17);
            long titleLineHeight = u_2.F(24);
            androidx.compose.ui.text.font.FontWeight titleWeight = new androidx.compose.ui.text.font.FontWeight(600);
            long titleColor = d1_2.a(composer).c();
            // Title style: 17 size, 24 line height, weight 600, colored by `d1_2.a(composer).c()`,
            // the same source as the close tint.
            g0_2 titleStyle = new g0_2(titleColor, titleSize, titleWeight, 0L, 3, titleLineHeight, 16613368);
            j3_2.b(title, androidx.compose.foundation.layout.b_2.f(modifier, spacing16, 0.0F, 2), 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
            float spacing8 = 8;
            c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing8), composer);
            // `composer.T` with this constant runs before, and `composer.q(false)` at the end
            // after, both subtitle branches, so each path makes the same pair of calls.
            composer.T(2146620602);
            Collection others = otherAttachments;
            String subtitle;
            // With other attachments, the subtitle is a plural template filled with the count. For
            // example, 2 others selects the plural for 2 and passes the pair
            // ("attached_file_count", "2") with the template to `ad.b_2.Q`.
            if (!others.isEmpty()) {
                int othersCount = others.size();
                String template = resources.getQuantityString(R.plurals.attachment_popup_delete_subtitle, othersCount);
                Pair[] arguments = new Pair[1];
                String countText = String.valueOf(others.size());
                arguments[0] = new Pair("attached_file_count", countText);
                subtitle = ad.b_2.Q(template, arguments);
            } else {
                // With no other attachments, a fixed string replaces the template and no count
                // appears.
                subtitle = ad.a_2.I(R.string.attachment_popup_delete_subtitle_no_other_attachments, composer);
            }
            composer.q(false);
            long subtitleSize = u_2.F(15);
            long subtitleLineHeight = u_2.F(20);
            androidx.compose.ui.text.font.FontWeight subtitleWeight = new androidx.compose.ui.text.font.FontWeight(400);
            long subtitleColor = AppTheme.colors(composer).textSecondary;
            // Secondary text color, 15 size, 20 line height and weight 400 set the subtitle apart
            // from the title.
            g0_2 subtitleStyle = new g0_2(subtitleColor, subtitleSize, subtitleWeight, 0L, 3, subtitleLineHeight, 16613368);
            j3_2.b(subtitle, androidx.compose.foundation.layout.b_2.f(modifier, spacing16, 0.0F, 2), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, subtitleStyle, composer, 48, 0, 65532);
            // This `T` call pairs with the `composer.q(false)` after the `if`, which runs whether
            // or not the link row is emitted.
            composer.T(2146621502);
            boolean noOthers = others.isEmpty();
            Analytics analytics = this.analytics;
            // The link row, with its 8 spacer, icon, 4 gap and label, exists only when there are
            // other attachments.
            if (!noOthers) {
                c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing8), composer);
                // A horizontal row, vertically centered, holding the external-link icon and the
                // label.
                MeasurePolicy linkPolicy = p0_2.a(c0.i.a, centerVertically, composer, 0);
                int linkKey = composer.P;
                CompositionLocalMap linkLocals = composer.m();
                androidx.compose.ui.Modifier linkModifier = c1.a_2.c(modifier, composer);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                q0.e_2.Q(linkPolicy, composer, setMeasurePolicy);
                q0.e_2.Q(linkLocals, composer, setLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), linkKey)) {
                    q0.c_2.t(linkKey, composer, linkKey, setCompositeKey);
                }
                q0.e_2.Q(linkModifier, composer, setModifier);
                y0_2.b(ad.b_2.Z(R.drawable.ic_external_link, composer, 56), null, null, AppTheme.colors(composer).accent, composer, 48, 4);
                c0.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 4), composer);
                int othersCount = others.size();
                String seeOthers = d0_2.A(composer).getQuantityString(R.plurals.attachment_popup_delete_cta_see, othersCount);
                long linkSize = u_2.F(15);
                long linkLineHeight = u_2.F(20);
                androidx.compose.ui.text.font.FontWeight linkWeight = new androidx.compose.ui.text.font.FontWeight(600);
                long linkColor = AppTheme.colors(composer).accent;
                g0_2 linkStyle = new g0_2(linkColor, linkSize, linkWeight, 0L, 3, linkLineHeight, 16613368);
                // The interaction source is created once, when the stored slot is still `empty`,
                // and then reused because nothing keys it.
                Object linkInteractions = composer.I();
                if (linkInteractions == empty) {
                    linkInteractions = new b0.j();
                    composer.c0(linkInteractions);
                }
                // Clicking the label runs a `TaggedCallback` with tag 4, holding `analytics` and
                // `onSeeOthers`.
                j3_2.b(seeOthers,
                        androidx.compose.foundation.a_2.d(modifier, (b0.i) linkInteractions, null, false, null, new TaggedCallback(4, analytics, onSeeOthers),
                        28), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 65532);
                // Pairs with the link row's node sequence above. It stays inside the `if` because
                // that sequence exists only in this branch.
                composer.q(true);
            }
            composer.q(false);
            c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing24), composer);
            c0.l0_2 buttonDefaults = n0.o_2.a;
            // The delete button uses the theme primary color together with `d1_2.a(composer).a()`.
            n0.d0_2 validateColors = n0.o_2.a(AppTheme.colors(composer).primary, d1_2.a(composer).a(), 0L, 0L, composer, 0, 12);
            DeleteCallback onDelete = this.onDelete;
            boolean deleteChanged = composer.f(onDelete);
            State noShow = this.noShowState;
            // Bitwise `|` instead of `||` means `composer.f` is called for `onDelete`, `noShow`
            // and `id` on every pass, whatever the earlier results.
            boolean stateChanged = deleteChanged | composer.f(noShow);
            String id = this.id;
            boolean anyChanged = stateChanged | composer.f(id);
            Object validateClick = composer.I();
            if (anyChanged || validateClick == empty) {
                // The delete action is recreated when any of its three inputs changed. It captures
                // `onDelete`, `id` and the shared `noShow` state with tag 11.
                validateClick = new TaggedAction(onDelete, id, noShow, 11);
                composer.c0(validateClick);
            }
            CommonComposables.Button(0.0F, 0.0F, validateColors, R.string.attachment_popup_delete_cta_validate, false, modifier, null, null, null,
                    (Function0) validateClick, composer, 199680, 467);
            c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing8), composer);
            // The cancel button's colors reverse the `d1_2` pair used elsewhere and add a 4-wide
            // stroke border in the theme stroke color.
            n0.d0_2 cancelColors = n0.o_2.a(d1_2.a(composer).a(), d1_2.a(composer).c(), 0L, 0L, composer, 0, 12);
            long strokeColor = AppTheme.colors(composer).stroke;
            CommonComposables.Button(0.0F, 0.0F, cancelColors, R.string.attachment_popup_delete_cta_cancel, false, modifier, null, null,
                    new x.o_2(4, new s0_2(strokeColor)), new TaggedCallback(5, analytics, onCancel), composer, 199680, 211);
            c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing16), composer);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = c0.i.d;
            // The checkbox row is inset 32 horizontally and centered by `c0.i.d`.
            androidx.compose.ui.Modifier noShowPadding = androidx.compose.foundation.layout.b_2.f(modifier, 32, 0.0F, 2);
            Object noShowInteractions = composer.I();
            if (noShowInteractions == empty) {
                noShowInteractions = new b0.j();
                composer.c0(noShowInteractions);
            }
            // The whole row is clickable and runs a `TaggedCallback` with tag 6 over `analytics`
            // and `noShow`, so the label is a tap target too.
            androidx.compose.ui.Modifier noShowClickable = androidx.compose.foundation.a_2.d(noShowPadding, (b0.i) noShowInteractions, null, false, null, new TaggedCallback(6, analytics, noShow), 28);
            MeasurePolicy noShowPolicy = p0_2.a(center, centerVertically, composer, 6);
            int noShowKey = composer.P;
            CompositionLocalMap noShowLocals = composer.m();
            androidx.compose.ui.Modifier noShowModifier = c1.a_2.c(noShowClickable, composer);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            q0.e_2.Q(noShowPolicy, composer, setMeasurePolicy);
            q0.e_2.Q(noShowLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), noShowKey)) {
                q0.c_2.t(noShowKey, composer, noShowKey, setCompositeKey);
            }
            q0.e_2.Q(noShowModifier, composer, setModifier);
            // `noShowState` must hold a `Boolean`, or this cast fails. The checkbox's own change
            // handler is a `MultiActionLambda` (variant 0) on the same state.
            IconComposables.Checkbox((Boolean) noShow.getValue(), new MultiActionLambda(0, analytics, noShow), false,
                    new CheckboxColors(AppTheme.colors(composer).background, AppTheme.colors(composer).outline,
                            AppTheme.colors(composer).accent, AppTheme.colors(composer).onAccent), null, composer, 0);
            c0.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, spacing8), composer);
            String noShowText = ad.a_2.I(R.string.attachment_popup_delete_noshow, composer);
            long noShowSize = u_2.F(15);
            long noShowLineHeight = u_2.F(20);
            // The no-show label uses weight 500, between the subtitle's 400 and the title's 600,
            // with secondary text color.
            androidx.compose.ui.text.font.FontWeight noShowWeight = new androidx.compose.ui.text.font.FontWeight(500);
            long noShowColor = AppTheme.colors(composer).textSecondary;
            j3_2.b(noShowText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new g0_2(noShowColor, noShowSize, noShowWeight, 0L, 0, noShowLineHeight, 16646136), composer,
                    0, 0, 65534);
            // These three `q(true)` calls balance the node sequences still open here: the no-show
            // row, the header column and the outer column. Removing or reordering a node means
            // adjusting this count.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
