// Stand-in for Material's ExtendedFloatingActionButton.Size (package-private in the library).
package fab

import android.view.ViewGroup

interface SizeSpec {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPaddingStart(): Int
    fun getPaddingEnd(): Int
    fun getLayoutParams(): ViewGroup.LayoutParams
}
