/*
 * Declares how HelpState values are pushed, without or with suspending, and the flow they are read
 * from.
 */
package app.ui.state;

import app.subscriptions.FlowSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface StateSource {
    boolean accept(HelpState state);

    Object emit(HelpState state, ContinuationImpl continuation);

    FlowSource getSource();
}
