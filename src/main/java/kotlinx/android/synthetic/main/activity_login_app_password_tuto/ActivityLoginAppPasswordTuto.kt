// View accessors of layout activity_login_app_password_tuto, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.activity_login_app_password_tuto

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import io.solvevia.android.R

/**
 * Read this after setContentView. Before that, findViewById returns null and !! throws.
 */
val Activity.toolbarCreateAppPassword: Toolbar get() = findViewById<Toolbar>(R.id.toolbarCreateAppPassword)!!
