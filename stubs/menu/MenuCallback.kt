// Stand-in for AppCompat's MenuPresenter.Callback as the merged class names its members.
package menu

interface MenuCallback {
    fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean)

    fun onSubMenuOpened(menu: MenuModel): Boolean
}
