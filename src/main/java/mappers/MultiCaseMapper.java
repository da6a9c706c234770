/*
 * Maps a value to a LiveData for switchMap, choosing the mapping by kind.
 */
package mappers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.demo.DeleteState;
import app.demo.HelpState;
import app.demo.NativeScriptResult;
import app.demo.SubscriptionsViewModel;

import kotlin.jvm.functions.Function1;

/** switchMap mappers; kind 3: the demo's mode to its samples on cards (default) or in the list (delete). */
public final class MultiCaseMapper implements Function1<Object, LiveData<Object>> {
    public final int kind;
    public final Object owner;

    public MultiCaseMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public LiveData<Object> invoke(Object value) {
        if (kind == 3) {
            SubscriptionsViewModel viewModel = (SubscriptionsViewModel) owner;
            // The value is compared by identity with the DeleteState singleton; any other value,
            // null included, gets the cards result. Each call wraps a new MutableLiveData around
            // the view model's subscriptions as they are now.
            return new MutableLiveData<>(value == DeleteState.INSTANCE ? new HelpState(viewModel.subscriptions) : new NativeScriptResult(viewModel.subscriptions));
        }
        // Any kind but 3 throws, so a wrong kind surfaces on the first value switchMap maps.
        throw new IllegalArgumentException("kind " + kind);
    }
}
