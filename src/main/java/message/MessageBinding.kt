/*
 * Holds the panel's views as fields so a sheet fills them without lookups; getRoot gives the
 * container as the binding's root.
 */
package message

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The message panel of a sheet: an image, a title, a text and two buttons (in the ids' order, as generated). */
class MessageBinding(
    @JvmField val container: LinearLayout,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val secondaryButton: MaterialButton,
    @JvmField val image: ImageView,
    @JvmField val body: TextView,
    @JvmField val title: TextView,
) : ViewBinding {
    /**
     * The container is the root that gets attached; the other views live inside it.
     */
    override fun getRoot(): View = container
}
