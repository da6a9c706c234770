/*
 * Holds a congratulations card together with the CongratsCard variant it shows, a visibility flow
 * and the preferences. The collector started by show reads all of these for as long as it runs.
 */
package app.cards3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.auth3.AuthPreferences;
import app.collect.CollectorAdapter;
import databinding.ConsentStepBinding;
import app.subscriptions.StateFlowHolder;

import io.solvevia.android.data.entity.CongratsCard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import runtime.Checks;

public final class CongratsCardViewHolder extends RecyclerView.ViewHolder {
    public final ConsentStepBinding binding;
    public final CongratsCard congratsCard;
    public final StateFlowHolder isCardVisible;
    public final AuthPreferences preferencesManager;

    public CongratsCardViewHolder(ConsentStepBinding consentStepBinding, CongratsCard numberOfActions, StateFlowHolder isCardVisible, AuthPreferences preferencesManager) {
        super((ConstraintLayout) consentStepBinding.root);
        Checks.checkParameter("numberOfActions", numberOfActions);
        Checks.checkParameter("isCardVisible", isCardVisible);
        Checks.checkParameter("preferencesManager", preferencesManager);
        this.binding = consentStepBinding;
        this.congratsCard = numberOfActions;
        this.isCardVisible = isCardVisible;
        this.preferencesManager = preferencesManager;
    }

    /**
     * Runs the card's animation for as long as it is bound: each isCardVisible value goes to
     * CollectorAdapter's congrats case (play and mark seen, or pause). Does not return normally.
     */
    public final Object show(String tag, Continuation<? super Unit> continuation) {
        // collect suspends, so show must run inside a coroutine. Cancelling that coroutine is the
        // only way the collection stops.
        return isCardVisible.collect(new CollectorAdapter(20, this), continuation);
    }
}
