/*
 * Creates the consent view model with its repository, which a default factory cannot supply.
 */
package mg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.ConsentRepository
import sg.ConsentViewModel

/** Builds the consent screen's view model over its repository. */
class ViewModelFactory(private val repository: ConsentRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConsentViewModel(repository) as T
}
