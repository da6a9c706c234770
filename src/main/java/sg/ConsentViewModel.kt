/*
 * The mutable LiveData stay private and are exposed as read-only views. accept checks the consent,
 * stores it, and only then sets the provider, so providerState gets a value only after consent is
 * saved.
 */
package sg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The consent screen: [consentState] is whether the box is checked (Next follows it); [providerState] is set to
 * the provider to connect once the consent is accepted.
 */
class ConsentViewModel(private val repository: ConsentRepository) : ViewModel() {
    private val consent = MutableLiveData(false)
    private val provider = MutableLiveData<String?>()

    val consentState: LiveData<Boolean> get() = consent
    val providerState: LiveData<String?> get() = provider

    fun setConsent(given: Boolean) {
        consent.value = given
    }

    /** Keeps the consent and goes on with [providerName]; nothing happens while the box is unchecked. */
    fun accept(providerName: String?) {
        if (consent.value != true) return
        repository.saveConsent()
        // Assigning value uses setValue, so accept must run on the main thread.
        provider.value = providerName
    }
}
