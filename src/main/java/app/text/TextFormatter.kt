package app.text

/** The texts of a scanned attachment (sender, subject, name) as the list shows them. */
object TextFormatter {

    /** [text] trimmed; the scan's [dataKey] leaves texts sent in the clear as they are. */
    @JvmStatic
    fun format(text: String, dataKey: String?): String = text.trim()
}
