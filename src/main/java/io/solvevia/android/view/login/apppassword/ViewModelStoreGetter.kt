/*
 * Exposes an activity's ViewModelStore as a function, reading the property again on each call.
 */
package io.solvevia.android.view.login.apppassword

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
