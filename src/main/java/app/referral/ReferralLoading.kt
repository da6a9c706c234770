/*
 * Starts one coroutine in the view model's scope. It posts the partner code if the user has one,
 * then loads the referrals on the IO dispatcher and posts them as two events. Any exception is
 * reported, and no events are posted after it.
 */
package app.referral

import androidx.lifecycle.viewModelScope
import app.account.UserRepositoryImpl
import app.account.syncReferrals
import app.dispatch4.DebugLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the referral page (ReferralFragment.onViewCreated): the user's partner code, then the
 * referees and trees from the backend, each posted to referralLiveData as a ReferralsEvent.
 */
fun ReferralViewModel.loadData() {
    viewModelScope.launch {
        try {
            // The cast throws when tokenProvider is not a UserRepositoryImpl; the catch below
            // reports that case too.
            val users = repository.tokenProvider as UserRepositoryImpl
            users.loadUser()?.partnerCode?.let { referralLiveData.k(PartnerCode(it)) }
            val referrals = withContext(Dispatchers.IO) { users.syncReferrals() }
            // The result is stored on the view model before either event is posted.
            referral = referrals
            referralLiveData.k(Referees(referrals.referees))
            referralLiveData.k(UpdateSqmReferral(referrals))
        } catch (e: Exception) {
            DebugLogger.report(e)
        }
    }
}
