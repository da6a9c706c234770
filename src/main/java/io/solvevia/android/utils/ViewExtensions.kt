/*
 * Holds two small view helpers: one passes text edits on as plain strings, and the other shows a
 * dialog only while a fragment commit is still allowed.
 */
package io.solvevia.android.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Hands the text of this field to [onChanged] after each change. */
fun EditText.bind(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // A null Editable becomes an empty string, so onChanged always gets a non-null value; text
        // set from code also triggers this callback.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    })
}

/** Shows this dialog unless the screen's state is already saved (a commit then would throw). */
fun DialogFragment.showSafe(manager: FragmentManager) {
    // When the state is already saved, the dialog is silently not shown; the tag is the dialog
    // class's simple name.
    if (!manager.isStateSaved) show(manager, javaClass.simpleName)
}
