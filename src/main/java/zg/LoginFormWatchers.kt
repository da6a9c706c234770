/*
 * Login form listeners that find their view through the activity each time they fire, so they act
 * on the current view and do nothing when the id isn't found. The two watchers clear an error
 * after every edit, and the key listener clicks next.
 */
package zg

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import io.solvevia.android.R

/** Clears the email field's error once the user types again. */
class EmailTextWatcher(private val activity: Activity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Setting the error to null also hides the message the layout shows under the field.
        activity.findViewById<TextInputLayout>(R.id.inputLayoutLoginEmail)?.error = null
    }
}

/** Clears the password field's error once the user types again. */
class PasswordTextWatcher(private val activity: Activity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        activity.findViewById<TextInputLayout>(R.id.inputLayoutLoginPassword)?.error = null
    }
}

/** The keyboard's done key on the password field: the same as the next button. */
class PasswordKeyListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        // The click goes to the child with id button inside the next view when there is one, and
        // otherwise to the next view itself.
        activity.findViewById<android.view.View>(R.id.buttonLoginNext)?.let { next ->
            next.findViewById<android.view.View>(R.id.button)?.performClick() ?: next.performClick()
        }
    }
}
