// The app's view binding merged by the shrinker under this name (also passed along as Crashlytics' settings provider); here the search screen's views (activity_search.xml).
package app.helpers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class MagicLinkInboxBinding {
    public View root;
    public View searchInput;
    public EditText editTextSearch;
    public View linearLayoutSearch;
    public TextView textViewResultsCount;

    /** Binds activity_search.xml: the search field serves as both searchInput and editTextSearch. */
    public MagicLinkInboxBinding(View root, EditText editTextSearch, View linearLayoutSearch, TextView textViewResultsCount) {
        this.root = root;
        this.searchInput = editTextSearch;
        this.editTextSearch = editTextSearch;
        this.linearLayoutSearch = linearLayoutSearch;
        this.textViewResultsCount = textViewResultsCount;
    }
}
