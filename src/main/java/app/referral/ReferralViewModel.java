/*
 * Keeps the referral data for the screen together with the TokenSaver it was built with, which
 * getUserUseCase hands back.
 */
package app.referral;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import app.auth.TokenSaver;
import kotlin.collections.EmptyList;
import io.solvevia.android.data.entity.Referrals;

public final class ReferralViewModel extends ViewModel {
    public Referrals referral;
    public final m0_2 referralLiveData;
    public final TokenSaver repository;

    public ReferralViewModel(TokenSaver repo) {
        this.repository = repo;
        this.referralLiveData = new m0_2();
        // Starts from an empty referral record with no referees and zero values, so reads before
        // any load see empty data rather than null.
        this.referral = new Referrals(EmptyList.INSTANCE, 0.0d, 0.0d, 0);
    }

    public TokenSaver getUserUseCase() {
        return repository;
    }

}
