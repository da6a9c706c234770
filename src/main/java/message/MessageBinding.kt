package message

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The message panel of a sheet: an image, a title, a text and two buttons. */
class MessageBinding(
    @JvmField val container: LinearLayout,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val secondaryButton: MaterialButton,
    @JvmField val image: ImageView,
    @JvmField val title: TextView,
    @JvmField val body: TextView,
) : ViewBinding {
    override fun getRoot(): View = container
}
