/*
 * Describes the attachments list's filters: each filter pairs a type with the strings it keeps.
 * The default extensions include their leading dot and are listed in the order image, video,
 * document.
 */
package filter

/** One filter of the attachments list: its type and the values it keeps (extensions or senders). */
class AttachmentFilter(val type: AttachmentFilterType, var values: List<String> = emptyList())

enum class AttachmentFilterType {
    FILTER_BY_IMAGE,
    FILTER_BY_VIDEO,
    FILTER_BY_DOCUMENT,
    FILTER_BY_OTHER,
    FILTER_BY_SENDER,
}

/** The extensions that the image, video and document filters know. */
object AttachmentFilterDefaults {
    @JvmField
    val extensions: List<String> = listOf(
        ".jpg", ".jpeg", ".png", ".gif", ".heic", ".webp",
        ".mp4", ".mov", ".avi", ".mkv",
        ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".csv", ".zip",
    )
}
