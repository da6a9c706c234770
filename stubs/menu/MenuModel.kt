// Facade: AppCompat's MenuBuilder under the name the merged class uses.
package menu

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
