// Stand-in for an androidx.activity callback lambda under its minified name (library internal).
package androidx.activity

interface y_2 {
    fun invoke(): Any?
}
