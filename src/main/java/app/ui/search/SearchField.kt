/*
 * A TextField that keeps its own text: the query starts empty, lives in remembered state and is
 * reported to the caller on each edit; the caller cannot set or clear it.
 */
package app.ui.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A one-line search box with a leading icon and a placeholder; each change of the text is handed
 * to [onQueryChanged]. [borderColor], when given, draws a border of [borderWidth].
 */
@Composable
fun SearchField(
    placeholderRes: Int,
    iconRes: Int,
    iconTint: Color,
    containerColor: Color,
    indicatorColor: Color,
    borderWidth: Dp,
    borderColor: Color?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onQueryChanged: (String) -> Unit
) {
    // Uses remember rather than rememberSaveable, so the text is lost when the field leaves
    // composition or the activity is recreated.
    val query = remember { mutableStateOf("") }
    var modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    // The border is added after the padding, so it wraps the field itself inside the 16dp side
    // margins.
    if (borderColor != null) modifier = modifier.border(BorderStroke(borderWidth, borderColor))
    // Every edit is forwarded at once, with no debounce. Focused and unfocused colours are
    // identical, so a change of focus alters neither the container nor the indicator.
    TextField(
        value = query.value,
        onValueChange = {
            query.value = it
            onQueryChanged(it)
        },
        modifier = modifier,
        singleLine = true,
        placeholder = { Text(stringResource(placeholderRes)) },
        leadingIcon = { Icon(painterResource(iconRes), null, tint = iconTint) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            focusedIndicatorColor = indicatorColor,
            unfocusedIndicatorColor = indicatorColor
        )
    )
}
