package app.cleaning.ui

import androidx.annotation.StringRes
import io.solvevia.android.R

/**
 * The action a list tab or a confirmation dialog is about; the ordinal order is delete, auto-delete
 * (block), keep.
 */
enum class SubscriptionActionType(@StringRes val labelRes: Int) {
    DELETE(R.string.cleaning_tab_delete),
    AUTO_DELETE(R.string.cleaning_tab_autodelete),
    KEEP(R.string.cleaning_tab_keep),
}
