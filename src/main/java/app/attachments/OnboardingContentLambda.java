/*
 * Draws the attachment onboarding card in Compose and routes between three rendering steps by
 * caseId. OnboardingDialogFragment2 builds an instance with caseId 2, whose body wraps a caseId 1
 * instance in ThemeKt.renderContent. A caseId 1 instance calls
 * OnboardingDialogFragment2.renderContent, which builds a caseId 0 instance that draws the card
 * itself. Every branch takes the composer as its first argument and an int flag set as its second,
 * and returns Unit. The owner fragment is shared by all three steps and is passed to the button's
 * click lambda.
 */
package app.attachments;

import io.solvevia.android.R;

import kotlin.Unit;
import app.feedback.j3_2;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback taking a composer and an int flag. caseId picks the body: 0 draws the card
 * content, 1 calls renderContent, and any other value wraps a case-1 instance in ThemeKt.renderContent.
 */
public final class OnboardingContentLambda extends Lambda implements Function2 {
    /**
     * Read once per invoke to pick the branch: 0 draws the card, 1 calls renderContent, and any
     * other value takes the default branch.
     */
    public final int caseId;
    /**
     * Fragment passed on to renderContent, to the nested lambda in the default branch and to the
     * button's click handler.
     */
    public final OnboardingDialogFragment2 owner;

    // Always selects the card content (case 0); the int argument is not stored.
    public OnboardingContentLambda(OnboardingDialogFragment2 owner, int caseId) {
        // 2 is the arity given to Lambda, matching Function2's two arguments.
        super(2);
        this.caseId = 0;
        this.owner = owner;
    }

    /**
     * Gets the composer from the first argument through q0.o_2.w before the branch is chosen; the
     * second argument is read as a Number and masked as flags.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        OnboardingDialogFragment2 onboardingDialogFragment2 = this.owner;
        q0.o_2 composer = q0.o_2.w(object);
        switch (i) {
            case 0: {
                // The flag test masks with 0xb: flags 2 or 6 give 2, so if composer.z() is also
                // true the branch calls composer.N() and draws nothing; flags 3 give 3 and the
                // card is drawn.
                if ((((Number) object2).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Outer column built from arrangement c0.i.d and alignment c1.b_2.E; every
                    // other node in this branch is nested inside it.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = c0.i.d;
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = c1.b_2.E;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = c0.t_2.a(columnArrangement, horizontalAlignment, composer, 6);
                    // composer.P is read before the node is set up and later compared with
                    // composer.I() to decide whether q0.c_2.t must run.
                    int columnHash = composer.P;
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
                    androidx.compose.ui.Modifier.Companion modifier = c1.l_2.a;
                    androidx.compose.ui.Modifier columnModifier = c1.a_2.c(modifier, composer);
                    b2.j.h.getClass();
                    // One node factory is shared by all six layout nodes in this branch.
                    kotlin.jvm.functions.Function0 nodeFactory = b2.i.b;
                    // Each layout node follows the same order: W(), then l(nodeFactory) when
                    // composer.O is true or f0() otherwise, then the policy, locals, hash and
                    // modifier setters. The q(true) calls later in the branch pair with these W()
                    // calls in reverse order.
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    // The four setter functions from b2.i are fetched once here and reused by
                    // every node below.
                    kotlin.jvm.functions.Function2 setPolicy = b2.i.e;
                    q0.e_2.Q(columnPolicy, composer, setPolicy);
                    kotlin.jvm.functions.Function2 setLocals = b2.i.d;
                    q0.e_2.Q(columnLocals, composer, setLocals);
                    kotlin.jvm.functions.Function2 setHash = b2.i.f;
                    // q0.c_2.t runs only when composer.O is true or the value from composer.I()
                    // differs from columnHash; otherwise nothing is written for the hash.
                    if (composer.O || !Intrinsics.a(composer.I(), columnHash)) {
                        q0.c_2.t(columnHash, composer, columnHash, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = b2.i.c;
                    q0.e_2.Q(columnModifier, composer, setModifier);

                    // Header box: wave illustration with the title badge on top
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = c0.n_2.e(c1.b_2.a, false);
                    int boxHash = composer.P;
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
                    androidx.compose.ui.Modifier boxModifier = c1.a_2.c(modifier, composer);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    q0.e_2.Q(boxPolicy, composer, setPolicy);
                    q0.e_2.Q(boxLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.a(composer.I(), boxHash)) {
                        q0.c_2.t(boxHash, composer, boxHash, setHash);
                    }
                    q0.e_2.Q(boxModifier, composer, setModifier);
                    // The wave illustration is the first child of the box, placed before the badge
                    // row that follows it.
                    fo.m_2.b(a.a_2.S(R.drawable.illustration_wave_att, composer, 6),
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, null, 0.0F, null, composer, 440,
                            120);
                    androidx.compose.ui.Alignment.Vertical rowAlignment = c1.b_2.D;
                    // The badge background uses the palette's tooltipTextColor while the badge
                    // text uses tooltipBackgroundColor, so the two tooltip colours appear swapped.
                    long badgeColor = ui.theme.ThemeKt.currentPalette(composer).tooltipTextColor;
                    float size16 = 16;
                    // 16 goes to h0.e_2.a for the background shape; the padding call then gets 16,
                    // 4, 16, 4.
                    androidx.compose.ui.Modifier badgeBackground = androidx.compose.foundation.a_2.b(modifier, badgeColor, h0.e_2.a(size16));
                    float size4 = 4;
                    androidx.compose.ui.Modifier badgePadding = androidx.compose.foundation.layout.b_2.g(badgeBackground, size16, size4, size16, size4);
                    androidx.compose.ui.Alignment badgeAlignment = c1.b_2.e;
                    // The badge is positioned inside the box through BoxScopeInstance.align with
                    // alignment c1.b_2.e.
                    androidx.compose.ui.Modifier badgeModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(badgePadding, badgeAlignment);
                    androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = c0.i.a;
                    androidx.compose.ui.layout.MeasurePolicy badgePolicy = c0.p0_2.a(rowArrangement, rowAlignment, composer, 48);
                    int badgeHash = composer.P;
                    androidx.compose.runtime.CompositionLocalMap badgeLocals = composer.m();
                    androidx.compose.ui.Modifier badgeRowModifier = c1.a_2.c(badgeModifier, composer);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    q0.e_2.Q(badgePolicy, composer, setPolicy);
                    q0.e_2.Q(badgeLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.a(composer.I(), badgeHash)) {
                        q0.c_2.t(badgeHash, composer, badgeHash, setHash);
                    }
                    q0.e_2.Q(badgeRowModifier, composer, setModifier);
                    // Badge title style: size 17, line height 24, weight 500.
                    String title1 = ad.a_2.I(R.string.attachment_onboarding_title_1, composer);
                    long title1Size = b6.u_2.F(17);
                    long title1LineHeight = b6.u_2.F(24);
                    androidx.compose.ui.text.font.FontWeight title1Weight = new androidx.compose.ui.text.font.FontWeight(500);
                    long title1Color = ui.theme.ThemeKt.currentPalette(composer).tooltipBackgroundColor;
                    j3_2.b(title1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new k2.g0_2(title1Color, title1Size, title1Weight, 0L, 3, title1LineHeight, 16613368), composer, 0, 0, 65534);
                    // These two q(true) calls pair with the badge row's and the box's W() calls,
                    // so the 24 spacer after them is a child of the outer column.
                    composer.q(true);
                    composer.q(true);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 24), composer);

                    // Body column
                    androidx.compose.ui.Modifier bodyPadding = androidx.compose.foundation.layout.b_2.f(modifier, size16, 0.0F, 2);
                    // Body column with arrangement c0.i.c, inside padding built from 16 and 0; it
                    // holds the main title, the bottom illustration and both hint rows.
                    androidx.compose.ui.layout.MeasurePolicy bodyPolicy = c0.t_2.a(c0.i.c, horizontalAlignment, composer, 0);
                    int bodyHash = composer.P;
                    androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.m();
                    androidx.compose.ui.Modifier bodyModifier = c1.a_2.c(bodyPadding, composer);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    q0.e_2.Q(bodyPolicy, composer, setPolicy);
                    q0.e_2.Q(bodyLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.a(composer.I(), bodyHash)) {
                        q0.c_2.t(bodyHash, composer, bodyHash, setHash);
                    }
                    q0.e_2.Q(bodyModifier, composer, setModifier);
                    // Main title style: size 20, line height 28, weight 600, coloured from
                    // n0.d1_2.a(composer).c().
                    String title2 = ad.a_2.I(R.string.attachment_onboarding_title_2, composer);
                    long title2Size = b6.u_2.F(20);
                    long title2LineHeight = b6.u_2.F(28);
                    androidx.compose.ui.text.font.FontWeight title2Weight = new androidx.compose.ui.text.font.FontWeight(600);
                    long title2Color = n0.d1_2.a(composer).c();
                    j3_2.b(title2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new k2.g0_2(title2Color, title2Size, title2Weight, 0L, 3, title2LineHeight, 16613368), composer, 0, 0, 65534);
                    // Spacing below the main title is 16, then the bottom illustration, then 32
                    // before the hint rows.
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, size16), composer);
                    fo.m_2.b(a.a_2.S(R.drawable.illustration_bottom_att, composer, 6), null, null, null, 0.0F, null, composer,
                            56, 124);
                    float size32 = 32;
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, size32), composer);

                    // First hint row: link icon and subtitle
                    androidx.compose.ui.Alignment.Vertical hintAlignment = c1.b_2.C;
                    // Both hint rows use rowArrangement with alignment c1.b_2.C, and each row is
                    // closed by its own q(true) before the next spacer.
                    androidx.compose.ui.layout.MeasurePolicy linkRowPolicy = c0.p0_2.a(rowArrangement, hintAlignment, composer, 0);
                    int linkRowHash = composer.P;
                    androidx.compose.runtime.CompositionLocalMap linkRowLocals = composer.m();
                    androidx.compose.ui.Modifier linkRowModifier = c1.a_2.c(modifier, composer);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    q0.e_2.Q(linkRowPolicy, composer, setPolicy);
                    q0.e_2.Q(linkRowLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.a(composer.I(), linkRowHash)) {
                        q0.c_2.t(linkRowHash, composer, linkRowHash, setHash);
                    }
                    q0.e_2.Q(linkRowModifier, composer, setModifier);
                    // The icon is drawn at a 16 square and tinted with the theme's placeholder colour. An
                    // 8-wide spacer separates it from the text.
                    androidx.compose.ui.graphics.painter.Painter linkIcon = ad.b_2.Z(R.drawable.ic_link, composer, 56);
                    long linkTint = ui.theme.ThemeKt.currentPalette(composer).placeholderColor;
                    n0.y0_2.b(linkIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, size16), linkTint, composer, 432, 0);
                    float size8 = 8;
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, size8), composer);
                    // Hint text style: size 15, line height 20, weight 400. The two hint rows
                    // differ only in their icon and string.
                    String subtitle1 = ad.a_2.I(R.string.attachment_onboarding_subtitle_1, composer);
                    long subtitle1Size = b6.u_2.F(15);
                    long subtitle1LineHeight = b6.u_2.F(20);
                    androidx.compose.ui.text.font.FontWeight subtitle1Weight = new androidx.compose.ui.text.font.FontWeight(400);
                    long subtitle1Color = n0.d1_2.a(composer).c();
                    j3_2.b(subtitle1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new k2.g0_2(subtitle1Color, subtitle1Size, subtitle1Weight, 0L, 0, subtitle1LineHeight, 16646136), composer, 0, 0, 65534);
                    // Pairs with the link row's W(), so the 8 spacer after it sits in the body
                    // column between the two hint rows.
                    composer.q(true);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, size8), composer);

                    // Second hint row: trash icon and subtitle
                    androidx.compose.ui.layout.MeasurePolicy trashRowPolicy = c0.p0_2.a(rowArrangement, hintAlignment, composer, 0);
                    int trashRowHash = composer.P;
                    androidx.compose.runtime.CompositionLocalMap trashRowLocals = composer.m();
                    androidx.compose.ui.Modifier trashRowModifier = c1.a_2.c(modifier, composer);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    q0.e_2.Q(trashRowPolicy, composer, setPolicy);
                    q0.e_2.Q(trashRowLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.a(composer.I(), trashRowHash)) {
                        q0.c_2.t(trashRowHash, composer, trashRowHash, setHash);
                    }
                    q0.e_2.Q(trashRowModifier, composer, setModifier);
                    androidx.compose.ui.graphics.painter.Painter trashIcon = ad.b_2.Z(R.drawable.ic_trash, composer, 56);
                    long trashTint = ui.theme.ThemeKt.currentPalette(composer).placeholderColor;
                    n0.y0_2.b(trashIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, size16), trashTint, composer, 432, 0);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, size8), composer);
                    String subtitle2 = ad.a_2.I(R.string.attachment_onboarding_subtitle_2, composer);
                    long subtitle2Size = b6.u_2.F(15);
                    long subtitle2LineHeight = b6.u_2.F(20);
                    androidx.compose.ui.text.font.FontWeight subtitle2Weight = new androidx.compose.ui.text.font.FontWeight(400);
                    long subtitle2Color = n0.d1_2.a(composer).c();
                    j3_2.b(subtitle2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new k2.g0_2(subtitle2Color, subtitle2Size, subtitle2Weight, 0L, 0, subtitle2LineHeight, 16646136), composer, 0, 0, 65534);
                    // The first q(true) pairs with the trash row and the second with the body
                    // column, so the 32 spacers and the button after them are children of the
                    // outer column.
                    composer.q(true);
                    composer.q(true);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, size32), composer);

                    // Call-to-action button
                    c0.l0_2 buttonDefaults = n0.o_2.a;
                    // The button fill is tooltipBackgroundColor, the same colour as the badge
                    // text; the second colour comes from n0.d1_2.a(composer).a().
                    n0.d0_2 buttonColors = n0.o_2.a(ui.theme.ThemeKt.currentPalette(composer).tooltipBackgroundColor, n0.d1_2.a(composer).a(), 0L, 0L, composer, 0, 12);
                    // The click handler is kept in the composer slot. A new MultiCaseLambda(2,
                    // owner) is built and stored with c0 only when composer.f(owner) is true or
                    // the slot holds q0.l_2.a; otherwise the stored instance is reused across
                    // recompositions.
                    boolean ownerChanged = composer.f(onboardingDialogFragment2);
                    Object onClick = composer.I();
                    if (ownerChanged || onClick == q0.l_2.a) {
                        onClick = new app.analytics3.MultiCaseLambda(2, onboardingDialogFragment2);
                        composer.c0(onClick);
                    }
                    // The button label comes from the attachment_onboarding_cta resource id, and
                    // clicks go to the handler kept in the slot.
                    app.compose.ResourceComposables.ActionButton(0.0F, 0.0F, buttonColors, R.string.attachment_onboarding_cta, false, modifier, null, null, null,
                            (Function0) onClick, composer, 199680, 467);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, size32), composer);
                    // The last q(true) pairs with the outer column's W(). The six W() calls and
                    // six q(true) calls in this branch must stay balanced when rows are added or
                    // removed.
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                if ((((Number) object2).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Passes 0 as the flag argument, so renderContent builds its own flags from
                    // composer.f(owner).
                    OnboardingDialogFragment2.renderContent(onboardingDialogFragment2, composer, 0);
                }
                return unit;
            }
            default: {
                if ((((Number) object2).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    int flags = 48;
                    // Builds a fresh caseId 1 lambda through the three-argument constructor, wraps
                    // it in y0.b_2.b under key -1702586336 and hands it to ThemeKt.renderContent
                    // with false and 48.
                    ui.theme.ThemeKt.renderContent(false, y0.b_2.b(-1702586336, composer, new OnboardingContentLambda(onboardingDialogFragment2, 1, (byte) 0)), composer, flags);
                }
                return unit;
            }
        }
    }

    /**
     * The only constructor that keeps the caseId it is given. The marker argument is not read; it
     * only gives this constructor a different signature from the two-argument one.
     */
    public OnboardingContentLambda(OnboardingDialogFragment2 owner, int caseId, byte marker) {
        super(2);
        this.caseId = caseId;
        this.owner = owner;
    }
}
