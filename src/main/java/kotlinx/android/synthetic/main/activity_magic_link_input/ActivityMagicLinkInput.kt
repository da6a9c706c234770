// View accessors of layout activity_magic_link_input, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.activity_magic_link_input

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import io.solvevia.android.R

/**
 * The lookup is by id only: whatever view holds R.id.toolbar in the current content is returned,
 * or the read fails.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
