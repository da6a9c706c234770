// Facade: the minified field names of Material's ExtendedFloatingActionButton (private there), read from the real button.
package fab

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

private fun ExtendedFloatingActionButton.field(name: String): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredField(name).let { it.isAccessible = true; it.getInt(this) }

/** extendedPaddingStart */
val ExtendedFloatingActionButton.T: Int get() = field("extendedPaddingStart")

/** extendedPaddingEnd */
val ExtendedFloatingActionButton.S: Int get() = field("extendedPaddingEnd")

/** originalWidth */
val ExtendedFloatingActionButton.c0: Int get() = field("originalWidth")

/** originalHeight */
val ExtendedFloatingActionButton.d0: Int get() = field("originalHeight")

/** collapsedSize (private field) */
val ExtendedFloatingActionButton.collapsedSize: Int get() = field("collapsedSize")

/** getCollapsedPadding() (package-private) */
val ExtendedFloatingActionButton.collapsedPadding: Int
    get() = ExtendedFloatingActionButton::class.java.getDeclaredMethod("getCollapsedPadding").let { it.isAccessible = true; it.invoke(this) as Int }
