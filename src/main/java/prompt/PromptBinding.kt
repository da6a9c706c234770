package prompt

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** A prompt panel: an illustration, a title, a text, a main and a second button. */
class PromptBinding(
    @JvmField val root: LinearLayout,
    @JvmField val secondaryButton: MaterialButton,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val image: ImageView,
    @JvmField val title: TextView,
    @JvmField val body: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
