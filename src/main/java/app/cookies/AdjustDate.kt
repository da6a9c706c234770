package app.cookies

/**
 * The date of the last Adjust consent, formatted for display; null when none is stored or it is
 * 13 months old or more.
 */
data class AdjustDate(@JvmField val date: String?)
