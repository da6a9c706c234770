/*
 * Sets up referee state for a screen: it keeps the ProfileStoreHolder, creates the referees
 * container and seeds a separate state container with RefereesInitialState.
 */
package app.referral.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.m0_2;

import app.flow.ProfileStoreHolder;

public final class RefereesViewModel extends ViewModel {
    public final ProfileStoreHolder state;
    public final m0_2 referees;

    public RefereesViewModel(ProfileStoreHolder state) {
        this.state = state;
        this.referees = new m0_2();
        m0_2 stateLiveData = new m0_2();
        // The state container gets its initial value before it is handed, together with an
        // ActionLambda bound to this view model, to d1_2.m.
        stateLiveData.k(new RefereesInitialState());
        d1_2.m(stateLiveData, new ActionLambda(1, this));
    }

}
