/*
 * Supplies five different values to SearchFragment through one Function0, where the selector fixed
 * at construction picks which branch invoke runs. Selector 0 reads a boolean argument, 1 starts a
 * search with the text field's contents, 2 and 3 hand back the host activity's ViewModelStore and
 * default creation extras, and any other value builds a ViewModelFactory from the fragment's
 * subscription and user repositories. Because branches 2 and 3 return activity objects, a view
 * model obtained through them lives in the activity's store rather than the fragment's.
 */
package app.search2;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputEditText;

import app.search.SearchViewModel;
import app.search.ViewModelFactory;
import app.search.SubscriptionDependencies;

import kotlin.Unit;

import io.solvevia.android.databinding.FragmentSearchingListBinding;

import app.ui.base.AbstractServicesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ym.j;

public final class FragmentDelegate extends Lambda implements Function0 {
    public final int selector;
    public final SearchFragment fragment;

    public FragmentDelegate(SearchFragment searchFragment, int i) {
        super(0);
        this.selector = i;
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                // No arguments bundle gives false, and a bundle lacking the key also gives false
                // through getBoolean's default.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("IS_MYACTIONS") : false);
            case 1:
                SearchFragment searchFragment = this.fragment;
                SearchViewModel searchViewModel = (SearchViewModel) searchFragment.viewModel.getValue();
                FragmentSearchingListBinding binding = searchFragment.getBinding();
                // The text is read at the moment invoke runs, so each call searches whatever the
                // field holds then.
                searchViewModel.search(String.valueOf(binding != null ? ((TextInputEditText) binding.editText).getText() : null));
                return Unit.INSTANCE;
            case 2:
                // requireActivity throws when the fragment is not attached, so branches 2 and 3
                // must only run while it is.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                j.d("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            case 3:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                j.d("requireActivity().defaultViewModelCreationExtras", defaultViewModelCreationExtras);
                return defaultViewModelCreationExtras;
            default:
                AbstractServicesFragment abstractServicesFragment = this.fragment;
                // Every selector outside 0 to 3 lands here, and each call builds a new factory
                // with new dependencies.
                return new ViewModelFactory(0, new SubscriptionDependencies(abstractServicesFragment.getSubscriptionRepository(), abstractServicesFragment.getUserRepository()), false);
        }
    }
}
