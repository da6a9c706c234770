/*
 * Reordering or inserting constants shifts the later ordinals and so breaks their match with the
 * analytics events.
 */
package webflow

/** State of the web flow's help panel; NEED_HELP keeps the help title hidden. The order is that of the sheet's analytics events (CollectorAdapter case 7). */
enum class HelpState {
    NEED_HELP,
    COLLAPSE,
    EXPAND,
    HIDE
}
