/*
 * Keeps the sort dialog's selected sort in step with its radio group: a checked button maps to the
 * first or last item of the dialog's sort category, and a button's enabled state is refreshed
 * after every change.
 */
package app.attachments2

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.o3_2
import app.attachment3.AttachmentOrder
import com.google.android.material.button.MaterialButton

class AttachmentSortListener(
    val fragment: AttachmentSortDialog,
    val binding: o3_2
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, @IdRes checkedId: Int) {
        val checkedButton = fragment.view?.findViewById<View>(checkedId) as? RadioButton

        // A null or unchecked view skips the update, yet the enabled state below is still
        // recomputed against the existing selection.
        if (checkedButton != null && checkedButton.isChecked) {
            when (checkedButton) {
                binding.e as RadioButton ->
                    fragment.selectedSort = fragment.getSortCategory().items.first().sort as AttachmentSort
                binding.y as RadioButton ->
                    fragment.selectedSort = fragment.getSortCategory().items.last().sort as AttachmentSort
            }
        }

        // Applying is only possible when the chosen sort differs from the current one.
        (binding.c as MaterialButton).isEnabled = fragment.selectedSort != (fragment.currentOrder.value as AttachmentOrder).sort
    }
}
