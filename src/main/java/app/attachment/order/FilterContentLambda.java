/*
 * Composable lambda with two modes picked by constructor. Mode 0 draws a filter row for an
 * AttachmentFilter with a FilterAction callback. Mode 1 draws a tutorial card with a style and a
 * no-argument action. Both modes store their arguments in shared untyped fields and cast them back
 * when invoked.
 */
package app.attachment.order;

import composeruntime.ComposeHelpers;
import composeruntime.ComposerApi;

import filterui.FilterRowComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ktcore.UnitValue;

import kotlin.jvm.internal.Lambda;

import tutorial.TutoCardComposables;
import tutorial.TutoCardStyle;

import uicallbacks.FilterAction;

public final class FilterContentLambda extends Lambda implements Function2 {

    /**
     * Set to 0 by the filter-row constructor and to 1 by the tutorial-card constructor. apply
     * treats any value other than 0 as the card.
     */
    public final int id;
    public final String label;
    public final Object target;
    public final boolean checked;
    public final Object callback;
    /**
     * Change flags captured from the caller and handed on when the composable is called again.
     */
    public final int changed;

    public FilterContentLambda(String label, AttachmentFilter attachmentFilter, boolean checked, FilterAction filterAction, int changed) {
        super(2);
        this.id = 0;
        this.label = label;
        this.target = attachmentFilter;
        this.checked = checked;
        this.callback = filterAction;
        this.changed = changed;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The target and callback fields are cast to the types the matching constructor stored.
        // Any mismatch between id and the stored objects fails here with a ClassCastException.
        switch (this.id) {
            case 0: {
                ComposerApi composer = (ComposerApi) obj;
                ((Number) obj2).intValue();
                AttachmentFilter attachmentFilter = (AttachmentFilter) this.target;
                FilterAction filterAction = (FilterAction) this.callback;
                // The captured flags are passed with the lowest bit forced on.
                int flags = ComposeHelpers.changedFlags(this.changed | 1);
                FilterRowComposables.filterRow(this.label, attachmentFilter, this.checked, filterAction, composer, flags);
                return UnitValue.INSTANCE;
            }
            // Card mode: target holds a TutoCardStyle and callback holds the action as a Lambda.
            default: {
                ComposerApi composer = (ComposerApi) obj;
                ((Number) obj2).intValue();
                TutoCardStyle tutoCardStyle = (TutoCardStyle) this.target;
                Lambda action = (Lambda) this.callback;
                int flags = ComposeHelpers.changedFlags(this.changed | 1);
                TutoCardComposables.tutoCard(this.label, this.checked, tutoCardStyle, (Function0) action, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Card-mode constructor. It fixes id at 1 so apply takes the default branch.
     */
    public FilterContentLambda(String label, boolean checked, TutoCardStyle tutoCardStyle, Function0 action, int changed) {
        super(2);
        this.id = 1;
        this.label = label;
        this.checked = checked;
        this.target = tutoCardStyle;
        this.callback = (Lambda) action;
        this.changed = changed;
    }
}
