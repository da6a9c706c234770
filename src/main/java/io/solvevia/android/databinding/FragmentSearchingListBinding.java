/*
 * Gives the search list screen typed fields for its views, filled once in the constructor by
 * calling findViewById on the root.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.solvevia.android.R;

/** View binding of layout/fragment_searching_list.xml; the fields bear the names the search screen's helpers read. */
public final class FragmentSearchingListBinding {
    public final LinearLayout root;
    public final TextInputLayout searchLayout;
    /** The query field, read as editText and as searchInput. */
    public final TextInputEditText editText;
    public final TextInputEditText searchInput;
    public final Button buttonSearch;
    public final TextView resultsLabel;
    public final RecyclerView recyclerView;

    /**
     * Unlike the other bindings, it checks no child for presence and throws nothing itself; each
     * field holds whatever findViewById returns for its id.
     */
    private FragmentSearchingListBinding(LinearLayout root) {
        this.root = root;
        this.searchLayout = root.findViewById(R.id.searchingLayout);
        this.editText = root.findViewById(R.id.searchingInput);
        this.searchInput = this.editText;
        this.buttonSearch = root.findViewById(R.id.searchingButton);
        this.resultsLabel = root.findViewById(R.id.searchingResultsLabel);
        this.recyclerView = root.findViewById(R.id.searchingRecyclerView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Not a ViewBinding implementation; view must be a LinearLayout, or the cast throws a
     * ClassCastException before any lookup.
     */
    public static FragmentSearchingListBinding bind(View view) {
        return new FragmentSearchingListBinding((LinearLayout) view);
    }
}
