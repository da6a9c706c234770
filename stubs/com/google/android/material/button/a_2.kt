// Stand-in for a Material callback under its minified name (library internal): gives its result.
package com.google.android.material.button

interface a_2 {
    fun getResult(): Any
}
