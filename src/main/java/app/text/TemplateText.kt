package app.text

/** The text with each `{name}` placeholder replaced by its value. */
fun String.formatTemplate(vararg params: Pair<String, String>): String =
    params.fold(this) { text, (name, value) -> text.replace("{$name}", value) }
