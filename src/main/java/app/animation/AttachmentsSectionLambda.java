/*
 * Calls suggestions.DateUtils.suggestions again with the list, input field, color, tint and
 * Analytics callback captured at construction, together with the composer. Before the call, bit 1
 * is ORed into the stored changed flags and the result passes through q0.e_2.U. The default mask
 * is passed unchanged, and the incoming integer argument is unboxed and otherwise ignored.
 */
package app.animation;

import android.widget.EditText;

import java.util.List;

import suggestions.DateUtils;

import tracking.Analytics;

public final class AttachmentsSectionLambda extends ym.k_2 implements xm.e_2 {
    public final List $items;
    public final EditText $input;
    public final long $color;
    public final j1.t_2 $tint;
    public final Analytics $callback;
    public final int $$changed;
    public final int $$default;

    public AttachmentsSectionLambda(List list, EditText editText, long color, j1.t_2 tint, Analytics callback, int changed, int defaults) {
        super(2);
        this.$items = list;
        this.$input = editText;
        this.$color = color;
        this.$tint = tint;
        this.$callback = callback;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object e(Object composer, Object integer) {
        q0.o_2 composerImpl = q0.o_2.w(composer);
        ((Number) integer).intValue();
        int changedFlags = q0.e_2.U(this.$$changed | 1);
        int defaults = this.$$default;
        DateUtils.suggestions(this.$items, this.$input, this.$color, this.$tint, this.$callback, composerImpl, changedFlags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
