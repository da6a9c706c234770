// View accessors of layout custom_view_progressbutton, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.custom_view_progressbutton.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import io.solvevia.android.R

/**
 * Each read repeats the lookup on the receiver; the !! throws when a view of another layout lacks
 * the id.
 */
val View.button: Button get() = findViewById<Button>(R.id.button)!!
val View.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
