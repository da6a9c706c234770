/*
 * Holds the thirteen values that AppUtils.AttachmentList needs: the list in sheet, the view,
 * update and event callbacks, and the Analytics instance. Each time invoke runs, it replays them
 * into that call with the current composer.
 */
package app.attachment3;

import app.attachments.AttachmentEventHandler;
import app.attachments.AttachmentUpdateAction;
import app.attachments.AttachmentViewAction;
import app.attachments.AttachmentsLambda;
import app.attachments.ProgressLambda;
import app.ui.AppUtils;

import app.ui.compose.ComposeLambdaSwitch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AttachmentListContent extends Lambda implements Function2 {
    /**
     * Passed first to AppUtils.AttachmentList; this class stores the reference it was given.
     */
    public final List sheet;
    public final AttachmentsLambda colors;
    public final l.b_2 header;
    public final ProgressLambda actions;
    public final AttachmentViewAction listener;
    public final ComposeLambdaSwitch state;
    public final AttachmentViewAction footer;
    public final AttachmentViewAction tint;
    public final AttachmentUpdateAction label;
    public final AttachmentViewAction shape;
    public final AttachmentEventHandler changedFlags;
    public final tracking.Analytics items;
    /**
     * Changed bits from the caller, used only to derive the flags in invoke.
     */
    public final int changed;

    public AttachmentListContent(List sheet, AttachmentsLambda colors, l.b_2 header, ProgressLambda actions, AttachmentViewAction listener, ComposeLambdaSwitch state, AttachmentViewAction footer, AttachmentViewAction tint, AttachmentUpdateAction label, AttachmentViewAction shape, AttachmentEventHandler changedFlags, tracking.Analytics items, int changed) {
        super(2);
        this.sheet = sheet;
        this.colors = colors;
        this.header = header;
        this.actions = actions;
        this.listener = listener;
        this.state = state;
        this.footer = footer;
        this.tint = tint;
        this.label = label;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.o_2 composer = q0.o_2.w(composerArg);
        ((Number) changedArg).intValue();
        // Sets bit 0 of changed before q0.e_2.U, so changed 4 yields U(5). invoke reads changedArg
        // as a Number, but it does not affect the flags.
        int flags = q0.e_2.U(this.changed | 1);
        // Arguments follow the constructor order with composer and flags appended, so a new field
        // must go into both lists at the same position.
        AppUtils.AttachmentList(this.sheet, this.colors, this.header, this.actions, this.listener, this.state, this.footer, this.tint, this.label, this.shape, this.changedFlags, this.items, composer, flags);
        return Unit.INSTANCE;
    }
}
