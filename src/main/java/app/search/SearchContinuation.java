/*
 * Continuation for the suspend function SearchViewModel.observeQueries. On resume it records the
 * value, sets the resumed bit and calls observeQueries again with itself, and observeQueries
 * continues from the state kept in this object.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.subscriptions.d_2;

public final class SearchContinuation extends ContinuationImpl {

    public final SearchViewModel viewModel;
    public int flags;

    public Object result;
    public SearchViewModel model;
    public d_2 collector;

    public SearchContinuation(SearchViewModel searchViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.flags |= Integer.MIN_VALUE;
        return SearchViewModel.observeQueries(this.viewModel, this);
    }
}
