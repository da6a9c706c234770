/*
 * Keeps the given StoreHolder and exposes partnerEvents, a LiveData accepting any value, for
 * observers.
 */
package partner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.StoreHolder

class PartnerViewModel(@JvmField val dependencies: StoreHolder) : ViewModel() {
    @JvmField
    val partnerEvents = MutableLiveData<Any?>()
}
