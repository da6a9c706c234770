/*
 * Turns a tap on an item of a list dialog into a call on the fragment's itemSelected listener,
 * passing the Long value that idsByLabel holds for the tapped label.
 */
package app.pushdialog;

import android.content.DialogInterface;

import com.moengage.pushbase.internal.fragments.LaterDialogFragment;

import java.util.LinkedHashMap;

public final class LaterItemClickListener implements DialogInterface.OnClickListener {

    public final CharSequence[] labels;
    public final LinkedHashMap<CharSequence, Long> idsByLabel;
    public final LaterDialogFragment fragment;

    public LaterItemClickListener(LaterDialogFragment fragment,
                                  LinkedHashMap<CharSequence, Long> idsByLabel,
                                  CharSequence[] labels) {
        this.fragment = fragment;
        this.idsByLabel = idsByLabel;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into labels; a negative or too-large value throws here.
        CharSequence charSequence = labels[which];
        // Unboxing throws NullPointerException if the tapped label has no entry in idsByLabel.
        long durationInMillis = idsByLabel.get(charSequence);
        fragment.itemSelected.onItemSelected(durationInMillis);
    }
}
