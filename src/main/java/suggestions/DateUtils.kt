/*
 * Renders a horizontal row of bordered one-line chips, one per item. A tap joins the field's text
 * before its first "@", an "@" and the chip's text, and passes that address to pickSuggestion.
 * pickSuggestion calls the screen's Function1 when there is one, and otherwise writes the field
 * and moves the cursor to the end.
 */
@file:JvmName("DateUtils")

package suggestions

import android.widget.EditText
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ColorPalette

/**
 * The email suggestions under an email field: one chip a suggestion in a row; picking one fills the field
 * (through [callback] where the screen gives a Function1, else directly). [color] is the packed text color,
 * [tint] the boxed chip border color (unspecified or null: the text color, faded).
 */
@Composable
fun suggestions(
    items: List<*>,
    editText: EditText,
    color: Long = ColorPalette.COLOR_FF212121,
    tint: j1.t_2? = null,
    callback: Any?,
) {
    if (items.isEmpty()) return
    val textColor = Color(color.toULong())
    // A tint whose colour is unspecified falls back just as a null tint does, to the text colour
    // at alpha 0.2. For example, opaque text gives a border at 20% opacity.
    val border = tint?.let { Color(it.a.toULong()) }?.takeIf { it.isSpecified } ?: textColor.copy(alpha = 0.2f)
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items.size) { index ->
            val suggestion = items[index].toString()
            BasicText(
                text = suggestion,
                modifier = Modifier
                    .border(1.dp, border, RoundedCornerShape(16.dp))
                    .clickable { pickSuggestion(editText.text.toString().substringBefore("@") + "@" + suggestion, editText, callback) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                style = TextStyle(color = textColor, fontSize = 14.sp),
                maxLines = 1,
            )
        }
    }
}

/** Fills [editText] with the picked [suggestion], through the screen's callback where it is a Function1. */
fun pickSuggestion(suggestion: String, editText: EditText, callback: Any?) {
    // The callback must accept a String, because the cast is unchecked and any other parameter
    // type fails when it is invoked. When the callback is used, the field is not written here.
    if (callback is Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Any?).invoke(suggestion)
    } else {
        editText.setText(suggestion)
        editText.setSelection(editText.length())
    }
}
