/*
 * Implements several Compose content bodies in one class. invoke reads kind and runs the matching
 * branch, so a single Function2 type serves as an info disclaimer card, a run of placeholder rows,
 * three preview entry points and a loading preview. The kind-0 and kind-1 static instances are
 * each wrapped once through y0.b_2.d, by AttachmentSingletons and PreviewSingletons. Every branch
 * first unwraps the composer through q0.o_2.w and returns Unit.INSTANCE.
 */
package app.attachment3;

import app.callbacks.a0_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.screens.CallManagementScreen;
import app.theme.AppTheme;
import app.ui.AppUtils;

import b6.u_2;

import c0.p0_2;
import androidx.compose.ui.layout.MeasurePolicy;

import io.solvevia.android.R;

import graphics.l0_2;

import k2.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.feedback.d1_2;

import androidx.compose.runtime.CompositionLocalMap;

public final class AttachmentComposables extends Lambda implements Function2 {
    /**
     * Kind 0 is the disclaimer card, and AttachmentSingletons wraps this instance.
     */
    public static final AttachmentComposables disclaimerContent = new AttachmentComposables(2, 0);
    /**
     * Kind 1 is the placeholder rows, and PreviewSingletons wraps this instance.
     */
    public static final AttachmentComposables previewContent = new AttachmentComposables(2, 1);
    // Selects which composable body invoke runs.
    public final int kind;

    /**
     * Ignores its argument, always declares arity 2 and sets kind 5, which invoke handles in its
     * default branch as the loading preview.
     */
    public AttachmentComposables(int ignoredArity) {
        super(2);
        androidx.compose.runtime.internal.ComposableLambdaImpl previewComposable = PreviewSingletons.previewComposable;
        this.kind = 5;
    }

    /**
     * Passes arity to Lambda as given; the two static instances use 2.
     */
    public AttachmentComposables(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Both the arity and the flag are ignored, and the arity is fixed at 2.
     */
    public AttachmentComposables(int ignoredArity, boolean ignoredFlag, int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 4 have their own branch. Any other kind, including the 5 set by the
        // one-argument constructor, reaches default.
        switch (kind) {
            case 0:
                {
                    q0.o_2 composer = q0.o_2.w(composerArg);
                    // composer.N() runs, and nothing is drawn, only when changedArg masked with
                    // 0xb equals exactly 2 and composer.z() is true. For example, changed 2 gives
                    // 2 & 11 = 2, while changed 3 gives 3, so the card is drawn.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(c1.l_2.a, 1.0F);
                        long background = AppTheme.colors(composer).cardBackground;
                        // The same 8 is passed to h0.e_2.a for the box modifier and to the c0.f_2
                        // arrangement placed between the icon and the text.
                        float spacing = 8;
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(fillWidth, background,
                                h0.e_2.a(spacing)), 16);
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = c0.i.a;
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = c1.b_2.E;
                        MeasurePolicy measurePolicy = p0_2.a(new c0.f_2(spacing, true, new a0_2(4, horizontalAlignment)), c1.b_2.C, composer, 54);
                        int keyHash = composer.P;
                        CompositionLocalMap localMap = composer.m();
                        androidx.compose.ui.Modifier materialized = c1.a_2.c(boxModifier, composer);
                        b2.j.h.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = b2.i.b;
                        composer.W();
                        // composer.O decides between composer.l(nodeFactory) and composer.f0(). In
                        // both cases the measure policy, local map and modifier are then applied
                        // through q0.e_2.Q.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        q0.e_2.Q(measurePolicy, composer, b2.i.e);
                        q0.e_2.Q(localMap, composer, b2.i.d);
                        kotlin.jvm.functions.Function2 setKeyHash = b2.i.f;
                        // keyHash is written only when composer.O is true or the value read by
                        // composer.I() no longer equals it, so an unchanged hash causes no write.
                        if (composer.O || !ym.j.a(composer.I(), keyHash)) {
                            q0.c_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        q0.e_2.Q(materialized, composer, b2.i.c);
                        androidx.compose.ui.graphics.painter.Painter painter = a.a_2.S(R.drawable.ic_info, composer, 6);
                        long tint = AppTheme.colors(composer).iconTint;
                        // The tint filter depends on the platform. From API 29 it comes from
                        // j1.n_2.a.a. Below that, an android.graphics.PorterDuffColorFilter is
                        // built from the tint and mode 5, converted by l0_2.t and l0_2.w.
                        fo.m_2.b(painter, null, null, null, 0.0F,
                                new j1.m_2(tint, 5,
                                Build.VERSION.SDK_INT >= 29 ? j1.n_2.a.a(tint, 5)
                                : new PorterDuffColorFilter(l0_2.t(tint), l0_2.w(5))), composer, 56, 60);
                        String disclaimer = ad.a_2.I(R.string.attachment_inbox_disclaimer, composer);
                        // The text uses size 15, line height 20 and weight 400, and its color is
                        // read from d1_2.a(composer) on every pass through this branch.
                        long fontSize = u_2.F(15);
                        long lineHeight = u_2.F(20);
                        androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(400);
                        long textColor = d1_2.a(composer).c();
                        bd.b_2.b(disclaimer, null, 0L, 0, new g0_2(textColor, fontSize, fontWeight, 0L, 0, lineHeight, 16646136), 0, null, composer, 0, 65278);
                        // Runs only in the drawing branch, matching composer.W(), which also runs
                        // only there.
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    q0.o_2 composer = q0.o_2.w(composerArg);
                    // Uses the same test as kind 0; when it passes, no placeholder rows are
                    // emitted.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // Twenty placeholder rows.
                        for (int i = 1; i < 21; i++) {
                            CallManagementScreen.PlaceholderItem(null, composer, 0);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    q0.o_2 composer = q0.o_2.w(composerArg);
                    ((Number) changedArg).intValue();
                    // Kinds 2 to 4 ignore the incoming changed value and each pass q0.e_2.U(1) to
                    // their preview.
                    AppUtils.AttachmentsPreview(q0.e_2.U(1), composer);
                    return unit;
                }
            case 3:
                {
                    q0.o_2 composer = q0.o_2.w(composerArg);
                    ((Number) changedArg).intValue();
                    AppUtils.AttachmentListPreview(q0.e_2.U(1), composer);
                    return unit;
                }
            case 4:
                {
                    q0.o_2 composer = q0.o_2.w(composerArg);
                    ((Number) changedArg).intValue();
                    CallManagementScreen.ScreenPreview(q0.e_2.U(1), composer);
                    return unit;
                }
            default:
                {
                    q0.o_2 composer = q0.o_2.w(composerArg);
                    ((Number) changedArg).intValue();
                    androidx.compose.runtime.internal.ComposableLambdaImpl previewComposable = PreviewSingletons.previewComposable;
                    // Unlike kinds 2 to 4, this branch passes q0.e_2.U(7).
                    CallManagementScreen.LoadingPreview(q0.e_2.U(7), composer);
                    return unit;
                }
        }
    }
}
