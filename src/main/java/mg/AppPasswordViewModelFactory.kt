/*
 * Creates the view model with its repository passed in, which a default factory cannot do.
 */
package mg

import ah.AppPasswordRepository
import ah.AppPasswordViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the app-password screen's view model over its repository. */
class AppPasswordViewModelFactory(private val repository: AppPasswordRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AppPasswordViewModel(repository) as T
}
