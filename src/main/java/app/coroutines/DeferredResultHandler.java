/*
 * Delivers an Interaction to a MutableInteractionSource. When the inherited F flag is false it
 * emits at once with tryEmit; otherwise it hands the work to the coroutine scope returned by q0()
 * and ties it to that scope's Job.
 */
package app.coroutines;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import c1.n_2;

import in.a0_2;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

public final class DeferredResultHandler extends n_2 {
    public MutableInteractionSource interactionSource;
    public FocusInteraction.Focus listener;

    @Override
    public final boolean r0() {
        return false;
    }

    public final void deliverResult(MutableInteractionSource source, Interaction result) {
        if (F) {
            // The scope's context may hold no Job; then no completion handle is registered and
            // null is passed on in its place.
            Job job = (Job) ((kotlinx.coroutines.CoroutineScope) q0()).getCoroutineContext().get(Job.Key);
            DisposableHandle dispatchedTask = job != null ? job.invokeOnCompletion(new pj.j(17, source, result)) : null;
            a0_2.t(q0(), null, new n0.e_2(source, result, dispatchedTask, null, 13), 3);
            return;
        }
        source.tryEmit(result);
    }
}
