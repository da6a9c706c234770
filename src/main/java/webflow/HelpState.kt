package webflow

/** State of the web flow's help panel; NEED_HELP keeps the help title hidden. */
enum class HelpState {
    NEED_HELP,
    HIDE,
    EXPAND,
    COLLAPSE
}
