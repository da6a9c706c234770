// View accessors of layout activity_login_email, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.activity_login_email

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import io.solvevia.android.R
import io.solvevia.android.utils.ProgressButton

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.editTextEmail: EditText get() = findViewById<EditText>(R.id.editTextEmail)!!
/**
 * This ProgressButton is io.solvevia.android.utils's, not the com.albenor one the user form uses,
 * and the two are different types.
 */
val Activity.buttonNext: ProgressButton get() = findViewById<ProgressButton>(R.id.buttonNext)!!
