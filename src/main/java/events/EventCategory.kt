/*
 * Each constant carries the exact string sent, and that string overrides value from both tracking
 * interfaces.
 */
package events

/** Event categories shared by several screens, under the names they are sent with. */
enum class EventCategory(override val value: String) : tracking.EventCategory, tracking.AnalyticsContext {
    SWITCH("switch"),
    SHARING("sharing"),
    POPUP("popup"),
    /**
     * Sends the same string as ShareAction.DOWNLOAD, so the value alone does not tell the two
     * apart.
     */
    DOWNLOAD("download"),
    SELECT_ALL_ATTACHMENTS("select_all_attachments"),
    READY_KO("ready_ko"),
    FETCH_ERROR_CTA("fetch_error_cta"),
    DEMO_MODE_EXIT_CONTINUE_DEMO("demo_mode_exit_continue_demo"),
    DEMO_MODE_EXIT_CONNECT_MAILBOX("demo_mode_exit_connect_mailbox"),
    DELETE("delete"),
    DELETE_SEE_ALL("delete_see_all"),
    DELETE_OPTOUT("delete_optout"),
    DELETE_KO("delete_ko"),
}
