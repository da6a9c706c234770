// View accessors of layout custom_constraint_app_password_step, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.custom_constraint_app_password_step.view

import android.view.View
import android.widget.TextView
import io.solvevia.android.R

/**
 * Looks the view up under the receiver, so the id must be inside that view's own subtree; a
 * missing id throws from the !!.
 */
val View.textViewPosition: TextView get() = findViewById<TextView>(R.id.textViewPosition)!!
val View.textViewTitle: TextView get() = findViewById<TextView>(R.id.textViewTitle)!!
val View.textViewSubtitle: TextView get() = findViewById<TextView>(R.id.textViewSubtitle)!!
