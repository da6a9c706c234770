// Stand-in for AppCompatDelegateImpl.PanelFeatureState (library internal): feature id and menu.
package androidx.appcompat.app

class d0_2(@JvmField val a: Int) {
    @JvmField
    var h: androidx.appcompat.view.menu.MenuBuilder? = null
}
