// View accessors of layout custom_view_check_edittext, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.custom_view_check_edittext.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import io.solvevia.android.R

/**
 * findViewById returns the first match in the receiver's subtree, so call these on the custom view
 * itself, not on a parent that holds several of them.
 */
val View.editText: EditText get() = findViewById<EditText>(R.id.editText)!!
val View.imageView: ImageView get() = findViewById<ImageView>(R.id.imageView)!!
