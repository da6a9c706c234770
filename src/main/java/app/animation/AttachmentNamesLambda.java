/*
 * Renders one entry of a lazy list of attachment names. It receives the item scope, the index, the
 * composer and a flags integer, then looks up the name at that index in $attachmentIds. The name
 * is shown through DateUtils.showName with an AttachmentChip bound to the input field and the
 * Analytics callback.
 */
package app.animation;

import android.widget.EditText;

import java.util.List;

import app.util.AttachmentChip;
import app.util.DateUtils;

import tracking.Analytics;

/**
 * Passes 4 to the superclass constructor, the same number of arguments that l takes.
 */
public final class AttachmentNamesLambda extends ym.k_2 implements xm.g_2 {
    public final long $color;
    public final EditText $input;
    public final List $attachmentIds;
    public final Analytics $callback;
    public final int $$dirty;
    public final List $attachmentIds$inlined;

    public AttachmentNamesLambda(List attachmentIds, long color, int dirty, List lastIds, EditText input, Analytics callback) {
        super(4);
        this.$attachmentIds = attachmentIds;
        this.$color = color;
        this.$$dirty = dirty;
        this.$attachmentIds$inlined = lastIds;
        this.$input = input;
        this.$callback = callback;
    }

    @Override
    public Object l(Object item, Object index, Object composer, Object changed) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) item;
        int position = ((Number) index).intValue();
        q0.o_2 composerImpl = q0.o_2.w(composer);
        int flags = ((Number) changed).intValue();
        // Bits under mask 6 describe itemScope. When the caller left them unset, the code adds 4
        // if composerImpl.f(itemScope) returns true, otherwise 2.
        if ((flags & 6) == 0) {
            flags |= composerImpl.f(itemScope) ? 4 : 2;
        }

        // Bits under mask 48 describe position in the same way: the code adds 32 or 16 depending
        // on composerImpl.d(position).
        if ((flags & 48) == 0) {
            flags |= composerImpl.d(position) ? 32 : 16;
        }

        // Skip when neither the item scope nor the index changed.
        if ((flags & 147) == 146 && composerImpl.z()) {
            composerImpl.N();
        } else {
            // position must lie inside $attachmentIds; an index past its end throws
            // IndexOutOfBoundsException.
            String name = (String) this.$attachmentIds.get(position);
            AttachmentChip chip = new AttachmentChip(this.$input, name, this.$callback, 8);
            // The dirty flags are shifted right by 3 and masked with 112, keeping three bits. For
            // example, dirty 896 >> 3 is 112, and 112 & 112 is 112.
            DateUtils.showName(name, this.$color, chip, composerImpl, this.$$dirty >> 3 & 112);
            // Space after every entry except the last one.
            if (!name.equals(lm.l_2.j0(this.$attachmentIds$inlined))) {
                c0.b_2.b(androidx.compose.foundation.layout.b_2.h(c1.l_2.a, 0.0F, 0.0F, 16, 0.0F, 11), composerImpl);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
