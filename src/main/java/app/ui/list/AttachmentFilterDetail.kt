/*
 * Filter-sheet detail rows: the selection for this filter's type is looked up once per
 * composition, and each row's checked state is derived from it. Toggles and select-all go out
 * through callbacks, so the caller owns the selection.
 */
package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.attachment.order.AttachmentFilter
import app.attachment2.FilterHeader
import app.attachment3.AttachmentOrderData
import io.solvevia.android.R

/**
 * One option's detail in the filter sheet: a "select all" row, then one checkbox row per value of
 * [filter] (e.g. the file extensions of a type), checked when the selection of the same type holds it.
 */
@Composable
fun AttachmentFilterDetail(
    option: AttachmentOrderData,
    selectedFilters: List<AttachmentFilter>,
    onValueToggled: (AttachmentFilter, String) -> Unit,
    onReset: () -> Unit,
    onSelectAll: (AttachmentFilter) -> Unit,
    onOptionSelected: (AttachmentOrderData) -> Unit,
    filter: AttachmentFilter
) {
    // Only the first selected filter of the same type counts; when there is none, the list is
    // empty and every value row is unchecked.
    val selected = selectedFilters.firstOrNull { it.type == filter.type }?.filterString.orEmpty()
    FilterHeader(option.textRes, onReset)
    Spacer(Modifier.height(16.dp))
    // Checked when every value is selected; a filter with no values asks containsAll of an empty
    // list, which is true, so select all shows checked.
    CheckRow(stringResource(R.string.cleaning_select_all), selected.containsAll(filter.filterString)) { onSelectAll(filter) }
    LazyColumn {
        items(filter.filterString) { value ->
            CheckRow(value, value in selected) { onValueToggled(filter, value) }
        }
    }
}

@Composable
private fun CheckRow(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onCheckedChange null the box takes no taps of its own; the row's clickable handles
        // them, so a tap toggles only once.
        Checkbox(checked = checked, onCheckedChange = null)
        Spacer(Modifier.width(8.dp))
        Text(label, fontSize = 17.sp)
    }
}
