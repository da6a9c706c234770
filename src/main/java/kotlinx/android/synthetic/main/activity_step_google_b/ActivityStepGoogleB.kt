// View accessors of layout activity_step_google_b, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.activity_step_google_b

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import io.solvevia.android.R

/**
 * Each accessor calls findViewById again on every read, with no cache, and the trailing !! throws
 * a NullPointerException when the activity's current content has no view with that id, so reads
 * only work after setContentView.
 */
val Activity.toolbarStepGoogleB: Toolbar get() = findViewById<Toolbar>(R.id.toolbarStepGoogleB)!!
/**
 * The type is applied to the found view as a cast, so a view of another class under this id throws
 * ClassCastException on read.
 */
val Activity.viewIntroB: LinearLayout get() = findViewById<LinearLayout>(R.id.viewIntroB)!!
val Activity.buttonIntroBDone: Button get() = findViewById<Button>(R.id.buttonIntroBDone)!!
val Activity.viewIntroApwdB: LinearLayout get() = findViewById<LinearLayout>(R.id.viewIntroApwdB)!!
val Activity.buttonIntroApwdBDone: Button get() = findViewById<Button>(R.id.buttonIntroApwdBDone)!!
val Activity.viewApwdB: LinearLayout get() = findViewById<LinearLayout>(R.id.viewApwdB)!!
val Activity.buttonApwdBGo: Button get() = findViewById<Button>(R.id.buttonApwdBGo)!!
val Activity.buttonApwdBSuccess: Button get() = findViewById<Button>(R.id.buttonApwdBSuccess)!!
val Activity.buttonApwdBFailure: Button get() = findViewById<Button>(R.id.buttonApwdBFailure)!!
val Activity.viewTfaB: LinearLayout get() = findViewById<LinearLayout>(R.id.viewTfaB)!!
val Activity.buttonLoginGoogleTfaBGo: Button get() = findViewById<Button>(R.id.buttonLoginGoogleTfaBGo)!!
val Activity.buttonLoginGoogleTfaBReturn: Button get() = findViewById<Button>(R.id.buttonLoginGoogleTfaBReturn)!!
val Activity.layoutTfaBDone: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutTfaBDone)!!
val Activity.buttonLoginGoogleTfaBDone: Button get() = findViewById<Button>(R.id.buttonLoginGoogleTfaBDone)!!
val Activity.viewImapB: LinearLayout get() = findViewById<LinearLayout>(R.id.viewImapB)!!
/**
 * The only TextView here; each button and container is fetched the same way on every access.
 */
val Activity.textViewImapFirstStepLabel: TextView get() = findViewById<TextView>(R.id.textViewImapFirstStepLabel)!!
val Activity.buttonLoginGoogleImapBDone: Button get() = findViewById<Button>(R.id.buttonLoginGoogleImapBDone)!!
