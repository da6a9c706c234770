package chips

import choices.FilterCategory

/** A filter chip above the attachments list. */
class FilterChip(val category: FilterCategory)

/** The user tapped [chip]. */
class FilterChipClick(val chip: FilterChip)
