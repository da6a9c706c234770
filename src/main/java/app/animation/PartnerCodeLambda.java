/*
 * Composes a list panel tied to an EditText. It remembers a lazy list state and a Boolean state
 * that starts true, and starts a FlowCoroutine with key Boolean.TRUE that receives the input and
 * that state. The list is drawn only while the state holds true. It fills the width and sits on
 * the given tint, or on the palette surface color when the tint is null. It uses 16 and 12 content
 * padding and renders items through a TextStyleBinder built from the items, color, dirty flags,
 * input and callback.
 */
package app.animation;

import android.widget.EditText;

import c0.l0_2;

import java.util.List;

import app.flow.FlowCoroutine;
import ui.text.TextStyleBinder;
import components.IconComposables;
import ui.theme.ThemeKt;

import tracking.Analytics;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class PartnerCodeLambda extends ym.k_2 implements xm.e_2 {
    public final EditText $input;
    public final List $items;
    public final Analytics $callback;
    public final int $$dirty;
    public final long $color;
    public final j1.t_2 $tint;

    public PartnerCodeLambda(j1.t_2 tint, EditText input, List items, long color, int dirty, Analytics callback) {
        super(2);
        this.$tint = tint;
        this.$input = input;
        this.$items = items;
        this.$color = color;
        this.$$dirty = dirty;
        this.$callback = callback;
    }

    @Override
    public Object e(Object composer, Object changed) {
        q0.o_2 composerImpl = q0.o_2.w(composer);
        if ((((Number) changed).intValue() & 11) == 2 && composerImpl.z()) {
            composerImpl.N();
        } else {
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // The Boolean state is created only when composerImpl.I() returns q0.l_2.a, and it is
            // stored with c0. Later passes therefore reuse the same object and keep its value.
            Object remembered = composerImpl.I();
            if (remembered == q0.l_2.a) {
                remembered = q0.e_2.J(Boolean.TRUE, q0.o0.y);
                composerImpl.c0(remembered);
            }

            State visible = (MutableState) remembered;
            Boolean key = Boolean.TRUE;
            EditText input = this.$input;
            // The coroutine is handed the same state object that gates the list below.
            q0.e_2.e(key, composerImpl, new FlowCoroutine(input, visible, null, 6));
            // When the state is false nothing is drawn, yet the list state and the coroutine above
            // are still set up on every pass.
            if ((Boolean) visible.getValue()) {
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = c0.i.d;
                float horizontal = 16;
                float vertical = 12;
                l0_2 padding = new l0_2(horizontal, vertical, horizontal, vertical);
                androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(c1.l_2.a, 1.0F);
                // This group wraps only the background choice and is closed right after it.
                composerImpl.T(-1016695103);
                j1.t_2 tint = this.$tint;
                long background;
                // A null tint falls back to the current palette's surface color; otherwise tint.a
                // is used.
                if (tint == null) {
                    background = ThemeKt.currentPalette(composerImpl).surface;
                } else {
                    background = tint.a;
                }

                composerImpl.q(false);
                androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.a_2.b(fillWidth, background, j1.l0_2.a);
                EditText listInput = this.$input;
                TextStyleBinder content = new TextStyleBinder(this.$items, this.$color, this.$$dirty, listInput, this.$callback);
                IconComposables.lazyColumn(listModifier, listState, padding, arrangement, null, null, false, content, composerImpl, 24576, 232);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
