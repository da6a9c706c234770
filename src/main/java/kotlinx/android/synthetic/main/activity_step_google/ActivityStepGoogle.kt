// View accessors of layout activity_step_google, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.activity_step_google

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import io.solvevia.android.R

val Activity.toolbarConsent: Toolbar get() = findViewById<Toolbar>(R.id.toolbarConsent)!!
/**
 * viewIntro, viewApwd, viewTfa, viewImap and layoutDone are all typed LinearLayout. Changing any
 * of those sections to another type in the XML breaks the cast on first read.
 */
val Activity.viewIntro: LinearLayout get() = findViewById<LinearLayout>(R.id.viewIntro)!!
val Activity.viewApwd: LinearLayout get() = findViewById<LinearLayout>(R.id.viewApwd)!!
val Activity.textViewLoginGoogleTime: TextView get() = findViewById<TextView>(R.id.textViewLoginGoogleTime)!!
/**
 * Go and Return come in pairs for the Apwd and TFA sections. Each accessor is a separate lookup,
 * so set click listeners once instead of rereading the property.
 */
val Activity.buttonLoginGoogleApwdGo: Button get() = findViewById<Button>(R.id.buttonLoginGoogleApwdGo)!!
val Activity.buttonLoginGoogleApwdReturn: Button get() = findViewById<Button>(R.id.buttonLoginGoogleApwdReturn)!!
val Activity.buttonLoginGoogleUnavailable: Button get() = findViewById<Button>(R.id.buttonLoginGoogleUnavailable)!!
val Activity.viewTfa: LinearLayout get() = findViewById<LinearLayout>(R.id.viewTfa)!!
val Activity.buttonLoginGoogleTFAGo: Button get() = findViewById<Button>(R.id.buttonLoginGoogleTFAGo)!!
val Activity.buttonLoginGoogleTFAReturn: Button get() = findViewById<Button>(R.id.buttonLoginGoogleTFAReturn)!!
val Activity.viewImap: LinearLayout get() = findViewById<LinearLayout>(R.id.viewImap)!!
val Activity.textViewImapFirstStepLabel: TextView get() = findViewById<TextView>(R.id.textViewImapFirstStepLabel)!!
val Activity.layoutDone: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutDone)!!
/**
 * The search starts from the activity's window, not from layoutDone, so it returns the first
 * R.id.buttonLoginGoogleDone anywhere in the tree.
 */
val Activity.buttonLoginGoogleDone: Button get() = findViewById<Button>(R.id.buttonLoginGoogleDone)!!
