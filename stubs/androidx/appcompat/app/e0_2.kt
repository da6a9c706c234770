// Stand-in for AppCompatDelegateImpl's panel fields (library internal): panels, window callback, flags.
package androidx.appcompat.app

import android.view.Menu
import android.view.Window

open class e0_2(@JvmField val E: WindowCallbackHolder) {
    @JvmField
    var e0: Array<d0_2?>? = null
    @JvmField
    var Y = false
    @JvmField
    var j0 = false

    open fun s(featureId: Int, panel: d0_2?, menu: Menu?) {}

    open fun u(panel: d0_2, doCallback: Boolean) {}

    class WindowCallbackHolder(val callback: Window.Callback?)
}
