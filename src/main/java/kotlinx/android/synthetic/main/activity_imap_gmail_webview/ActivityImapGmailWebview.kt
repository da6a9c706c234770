// View accessors of layout activity_imap_gmail_webview, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.activity_imap_gmail_webview

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import io.solvevia.android.R

/**
 * Three packages here declare Activity.toolbar on R.id.toolbar, and a file importing two of them
 * gets an ambiguity error.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
