/*
 * Wraps a root view without looking up any children; bind only calls the constructor. titles is
 * untyped and stays null until its holder assigns it.
 */
package app.pointer2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the top titles block of the consent screens; titles is the list of shown titles its
 * holder removes a finished title from.
 */
public final class TopTitlesBinder {
    @NonNull
    public final View root;

    public Object titles;

    public TopTitlesBinder(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static TopTitlesBinder bind(@NonNull View rootView) {
        return new TopTitlesBinder(rootView);
    }
}
