/*
 * Holds an already-inflated sort bar; getRoot returns the view passed in.
 */
package sortbar

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The sort bar above a sender list: its sort button. */
class SortBarBinding(@JvmField val root: View, @JvmField val sortButton: LinearLayout) : ViewBinding {
    override fun getRoot(): View = root
}
