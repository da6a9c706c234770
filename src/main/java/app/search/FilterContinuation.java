/*
 * Continuation for the suspend function SearchViewModel.emitResult. On resume it records the
 * value, sets the resumed bit and calls emitResult again with itself, and emitResult carries on
 * from the state kept in this object.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {

    public final SearchViewModel viewModel;
    public int flags;

    public Object result;
    public SearchViewModel model;

    public FilterContinuation(SearchViewModel searchViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.flags |= Integer.MIN_VALUE;
        return SearchViewModel.emitResult(this.viewModel, this);
    }
}
