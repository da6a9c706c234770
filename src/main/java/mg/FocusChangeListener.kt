/*
 * Clears the error on the login email field whenever it gains focus.
 */
package mg

import android.app.Activity
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import io.solvevia.android.R

/** The email field: taking the focus again clears its error. */
class FocusChangeListener(private val activity: Activity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus leaves the error as it is, and ?. skips the step when the activity has no
        // such layout.
        if (hasFocus) activity.findViewById<TextInputLayout>(R.id.inputLayoutLoginEmail)?.error = null
    }
}
