// View accessors of layout activity_check_magic_link, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.activity_check_magic_link

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import io.solvevia.android.R

/**
 * Nothing is cached, so each accessor searches the activity's view tree again on every read. !!
 * turns a missing id into a NullPointerException, so these work only once this layout is the
 * content view.
 */
val Activity.lottieCleaningProgress: View get() = findViewById<View>(R.id.lottieCleaningProgress)!!
val Activity.viewSuccess: View get() = findViewById<View>(R.id.viewSuccess)!!
val Activity.viewError: View get() = findViewById<View>(R.id.viewError)!!
/**
 * R.id values share one namespace, so if the tree holds several textViewTitle views, this returns
 * the first one found.
 */
val Activity.textViewTitle: TextView get() = findViewById<TextView>(R.id.textViewTitle)!!
val Activity.buttonActionSuccess: Button get() = findViewById<Button>(R.id.buttonActionSuccess)!!
val Activity.buttonActionError: Button get() = findViewById<Button>(R.id.buttonActionError)!!
val Activity.textViewErrorTitle: TextView get() = findViewById<TextView>(R.id.textViewErrorTitle)!!
val Activity.textViewErrorSubtitle: TextView get() = findViewById<TextView>(R.id.textViewErrorSubtitle)!!
