/*
 * Holds the views of a locked stats block as direct references, so callers set the four texts
 * without looking them up; getRoot hands out the block's root for attaching.
 */
package layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The locked stats block of fragment_stats (statsContentLocked): deleted mails, deleted
 * newsletters, mails left and treated newsletters texts.
 */
public final class StatsLockedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView deletedMailsText;
    public final TextView deletedNewslettersText;
    public final TextView mailsLeftText;
    public final TextView treatedNewslettersText;

    /**
     * Takes views that were already found and checks none of them, so a null passed in shows up
     * only when that field is used.
     */
    public StatsLockedBinding(ConstraintLayout root, TextView deletedMailsText, TextView deletedNewslettersText,
            TextView mailsLeftText, TextView treatedNewslettersText) {
        this.root = root;
        this.deletedMailsText = deletedMailsText;
        this.deletedNewslettersText = deletedNewslettersText;
        this.mailsLeftText = mailsLeftText;
        this.treatedNewslettersText = treatedNewslettersText;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout typed as a plain View, which is what the ViewBinding
        // interface asks for.
        return root;
    }
}
