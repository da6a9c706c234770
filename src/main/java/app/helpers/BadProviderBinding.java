/*
 * Holds the views of one inflated unsupported-provider dialog so callers reach them through fields
 * instead of repeated lookups. The constructor stores each argument once and every field is final,
 * so the references stay fixed for the binding's life. All views are typed View, so a caller casts
 * to the widget it needs.
 */
package app.helpers;

import android.view.View;

/**
 * View binding of dialog_bad_provider.xml (the unsupported-provider dialog), in the generated form:
 * the root, then the views with an id. kind tells which layout of the merged binding class it holds.
 */
public final class BadProviderBinding {
    public final View root;
    public final View buttonAdvanced;
    public final View buttonUnsupportedBack;
    public final View checkboxContact;
    public final View imageViewUnsupported;
    public final View layoutContact;
    public final View textViewContact;
    public final View textViewUnsupportedDesc;
    public final View textViewUnsupportedDesc2;
    public final View textViewUnsupportedEmail;
    public final View textViewUnsupportedTitle;
    public final int kind;

    /**
     * Arguments follow the field order, and all but kind share the type View, so swapping two of
     * them still compiles but binds the wrong view.
     */
    public BadProviderBinding(View root, View buttonAdvanced, View buttonUnsupportedBack, View checkboxContact,
            View imageViewUnsupported, View layoutContact, View textViewContact, View textViewUnsupportedDesc,
            View textViewUnsupportedDesc2, View textViewUnsupportedEmail, View textViewUnsupportedTitle, int kind) {
        this.root = root;
        this.buttonAdvanced = buttonAdvanced;
        this.buttonUnsupportedBack = buttonUnsupportedBack;
        this.checkboxContact = checkboxContact;
        this.imageViewUnsupported = imageViewUnsupported;
        this.layoutContact = layoutContact;
        this.textViewContact = textViewContact;
        this.textViewUnsupportedDesc = textViewUnsupportedDesc;
        this.textViewUnsupportedDesc2 = textViewUnsupportedDesc2;
        this.textViewUnsupportedEmail = textViewUnsupportedEmail;
        this.textViewUnsupportedTitle = textViewUnsupportedTitle;
        this.kind = kind;
    }
}
