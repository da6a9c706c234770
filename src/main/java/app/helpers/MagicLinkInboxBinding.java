// The app's view binding merged by the shrinker under this name (also passed along as Crashlytics' settings provider); here the search screen's views (activity_search.xml) and the magic-link check-inbox screen's (fragment_magic_link_check_inbox.xml).
package app.helpers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Each constructor fills only its own layout's fields and leaves the others null, so a reader must
 * know which layout built the binding before reading a field. The fields are not final, so callers
 * may also reassign them.
 */
public class MagicLinkInboxBinding {
    public View root;
    public View searchInput;
    /**
     * Typed EditText so search code can read and change the text without a cast, while searchInput
     * holds the same object as a plain View.
     */
    public EditText editTextSearch;
    public View linearLayoutSearch;
    /**
     * Typed TextView so the result count text can be set without a cast.
     */
    public TextView textViewResultsCount;
    public View buttonMagicLinkMailApp;
    public View buttonResend;
    public View progressSended;
    public View reconnectContainer;
    public View textViewMagicLinkConnect;
    public View textViewMailSent;
    public View textViewTitle;
    public View textViewTryIn;
    /**
     * Left at the int default 0 by the search constructor, which never assigns it.
     */
    public int kind;

    /** Binds activity_search.xml: the search field serves as both searchInput and editTextSearch. */
    public MagicLinkInboxBinding(View root, EditText editTextSearch, View linearLayoutSearch, TextView textViewResultsCount) {
        this.root = root;
        this.searchInput = editTextSearch;
        this.editTextSearch = editTextSearch;
        this.linearLayoutSearch = linearLayoutSearch;
        this.textViewResultsCount = textViewResultsCount;
    }

    /** Binds fragment_magic_link_check_inbox.xml; kind is the screen this binding serves. */
    public MagicLinkInboxBinding(View root, View buttonMagicLinkMailApp, View buttonResend, View progressSended, View reconnectContainer,
                                 View textViewMagicLinkConnect, View textViewMailSent, View textViewTitle, View textViewTryIn, int kind) {
        this.root = root;
        this.buttonMagicLinkMailApp = buttonMagicLinkMailApp;
        this.buttonResend = buttonResend;
        this.progressSended = progressSended;
        this.reconnectContainer = reconnectContainer;
        this.textViewMagicLinkConnect = textViewMagicLinkConnect;
        this.textViewMailSent = textViewMailSent;
        this.textViewTitle = textViewTitle;
        this.textViewTryIn = textViewTryIn;
        this.kind = kind;
    }
}
