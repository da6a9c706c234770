// Stand-in for androidx.sqlite's database reference holder (library internal).
package sqlite

class Hook {
    var database: Any? = null
}
