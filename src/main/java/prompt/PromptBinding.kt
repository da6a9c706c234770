/*
 * Holds already-inflated views of the prompt panel and returns the LinearLayout as the binding's
 * root; it does no inflation or view lookup itself.
 */
package prompt

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** A prompt panel: an illustration, a title, a text, a main and a second button (in the ids' order, as generated). */
class PromptBinding(
    @JvmField val root: LinearLayout,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val secondaryButton: MaterialButton,
    @JvmField val image: ImageView,
    @JvmField val body: TextView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
