/*
 * Draws the attachment filter sheet's pieces in Compose: a title row with a reset link, and a
 * category list built from it with one tappable row per option. The list hands each tapped option
 * back through onOptionSelected, and filterOptionItem lets code that holds the composer itself
 * draw a single option row.
 */
package app.attachment2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.attachment3.AttachmentOrderCategory
import app.attachment3.AttachmentOrderData
import io.solvevia.android.R

/** The title row of a filter sheet section, with the reset action on the right. */
@Composable
fun FilterHeader(titleRes: Int, onReset: () -> Unit) {
    // The row takes the full width with 16 dp side padding, matching the option rows.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 takes all the width left over, pushing the reset text to the right edge.
        Text(stringResource(titleRes), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Only this text is tappable; the title row itself ignores taps.
        Text(
            stringResource(R.string.attachment_sort_clear),
            Modifier.clickable { onReset() },
            color = MaterialTheme.colorScheme.primary,
            fontSize = 15.sp
        )
    }
}

/** A category's options, one row each; a tap opens that option. */
@Composable
fun FilterCategoryList(
    category: AttachmentOrderCategory,
    onReset: () -> Unit,
    onOptionSelected: (AttachmentOrderData) -> Unit
) {
    FilterHeader(category.title, onReset)
    Spacer(Modifier.height(16.dp))
    LazyColumn {
        // Rows follow the category's item order, e.g. DATE lists descending before ascending.
        items(category.items) { option ->
            FilterOptionRow(option) { onOptionSelected(option) }
        }
    }
}

/** One option of a category: its name; a tap calls [onClick]. */
@Composable
fun FilterOptionRow(option: AttachmentOrderData, onClick: () -> Any?) {
    // clickable sits before padding, so the padded area is part of the tap target.
    Text(
        stringResource(option.textRes),
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        fontSize = 17.sp
    )
}

/** [FilterOptionRow] for the item lambdas that hold the composer themselves. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun filterOptionItem(option: AttachmentOrderData, onClick: () -> Any?, composer: Composer, changed: Int) {
    // The wrapper is called with the composer and a changed mask; only bit 0 passes, so 7 becomes
    // 1.
    val row: @Composable () -> Unit = { FilterOptionRow(option, onClick) }
    (row as Function2<Composer, Int, Any?>).invoke(composer, changed and 1)
}
