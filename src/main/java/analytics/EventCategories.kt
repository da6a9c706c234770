/*
 * Declares the string constants that screens pass to the tracking calls, grouped into enums by the
 * role of the argument. Every enum implements both EventCategory and AnalyticsContext, so the
 * compiler lets any constant fill either argument of trackEvent or logEvent; only the enum a
 * caller picks shows which role is meant. Each wire string is spelled out in value rather than
 * taken from name, so renaming a constant keeps what is sent, while editing a value changes it.
 * Several strings occur in more than one enum, and two constants with equal values send the same
 * text.
 */
package analytics

import tracking.AnalyticsContext
import tracking.EventCategory

/*
 * The analytics categories of the screens (what a click, popup or info event is about), each under the name its
 * callers use; a constant is sent as its lower-case name.
 */
enum class ActionName(override val value: String) : EventCategory, AnalyticsContext {
    /**
     * Each _SWIPE constant sends a string distinct from its plain twin, for example delete against
     * delete_swipe.
     */
    AUTODELETE("autodelete"),
    AUTODELETE_SWIPE("autodelete_swipe"),
    DELETE("delete"),
    DELETE_SWIPE("delete_swipe"),
    KEEP("keep"),
    KEEP_SWIPE("keep_swipe"),
    SHARING("sharing"),
    SORT_LATER("sort_later"),
    SORT_LATER_SWIPE("sort_later_swipe"),
    STORIES("stories"),
}

/**
 * Its autodelete, delete and keep equal ActionName's, and add_inbox equals
 * AnalyticsTarget.ADD_INBOX.
 */
enum class ActionSource(override val value: String) : EventCategory, AnalyticsContext {
    ADD_INBOX("add_inbox"),
    AUTODELETE("autodelete"),
    CANCEL("cancel"),
    CONFIRM("confirm"),
    /**
     * The CONFIRMATION_ constants put confirmation_ before the three action strings and keep
     * autodelete as one word.
     */
    CONFIRMATION_AUTODELETE("confirmation_autodelete"),
    CONFIRMATION_DELETE("confirmation_delete"),
    CONFIRMATION_KEEP("confirmation_keep"),
    DELETE("delete"),
    DOWNLOAD_APP("download_app"),
    DO_NOT_ASK("do_not_ask"),
    KEEP("keep"),
    MYACTIONS("myactions"),
    REFRESH("refresh"),
    SELECT_ALL("select_all"),
    STATS("stats"),
}

/**
 * CLICK, INFO and POPUP send the same strings as the AnalyticsCategory constants of those names.
 */
enum class AnalyticsAction(override val value: String) : EventCategory, AnalyticsContext {
    APP_PASSWORD_CONTINUE("app_password_continue"),
    BACK_IMAP("back_imap"),
    CLICK("click"),
    ERROR("error"),
    INFO("info"),
    POPUP("popup"),
}

/** The app-password web flow's buttons. */
enum class AnalyticsDetail(override val value: String) : EventCategory, AnalyticsContext {
    ACTIVATE_AUTOMATICALLY("activate_automatically"),
    ACTIVATE_MANUALLY("activate_manually"),
    LETS_GO("lets_go"),
    RETRY("retry"),
}

/** The app-password web flow's "create it manually" button. */
enum class AnalyticsCreateDetail(override val value: String) : EventCategory, AnalyticsContext {
    CREATE_MANUALLY("create_manually"),
}

/** The email-changed dialog's buttons. */
enum class AnalyticsEvent2(override val value: String) : EventCategory, AnalyticsContext {
    CONTINUE_WITH_FIRST_EMAIL("continue_with_first_email"),
    RESTART_WITH_NEW_EMAIL("restart_with_new_email"),
}

/**
 * Its next equals the NEXT of ClickTarget, CheckReconnectElement, MagicLinkElement,
 * PresenterElement and StepAction, and its cancel equals the CANCEL of ActionSource,
 * AnalyticsCategory and FilterState.
 */
enum class AnalyticsButton(override val value: String) : EventCategory, AnalyticsContext {
    CANCEL("cancel"),
    NEXT("next"),
}

/**
 * UNKNOWN_PROVIDER here, in AnalyticsEvent and in ClickTarget all send unknown_provider.
 */
enum class AnalyticsCategory(override val value: String) : EventCategory, AnalyticsContext {
    CANCEL("cancel"),
    CLICK("click"),
    HOW_IT_WORKS("how_it_works"),
    INFO("info"),
    LOGIN_EMAIL("login_email"),
    NOTIFICATIONS_GLOBAL("notifications_global"),
    NOTIFICATIONS_MARKETING("notifications_marketing"),
    NOTIFICATIONS_USAGE("notifications_usage"),
    POPUP("popup"),
    PROVIDER("provider"),
    START("start"),
    UNKNOWN_PROVIDER("unknown_provider"),
    VALIDATE("validate"),
}

/**
 * Both constants end in gmail_error_app_password and differ only in their back_ or next_ prefix.
 */
enum class AnalyticsElement(override val value: String) : EventCategory, AnalyticsContext {
    BACK_GMAIL_ERROR_APP_PASSWORD("back_gmail_error_app_password"),
    NEXT_GMAIL_ERROR_APP_PASSWORD("next_gmail_error_app_password"),
}

/**
 * The constants are in alphabetical order. Shared strings include sort_later and stories with
 * ActionName, stats with ActionSource, appearance with AnalyticsTarget, card_marketing with
 * CardTarget, google_chrome_update with AnalyticsLabel, and advanced_connection with
 * AnalyticsScreen.
 */
enum class AnalyticsEvent(override val value: String) : EventCategory, AnalyticsContext {
    ADVANCED_CONNECTION("advanced_connection"),
    APPEARANCE("appearance"),
    ATTACHMENT("attachment"),
    BOTTOM_MAILBOXES("bottom_mailboxes"),
    BOTTOM_SHEET_DELETE("bottom_sheet_delete"),
    BOTTOM_SORT_EMAILS("bottom_sort_emails"),
    CARD_MARKETING("card_marketing"),
    CLEANING_CARD("cleaning_card"),
    CLEANING_LIST("cleaning_list"),
    /**
     * CLEANING_TUTO_1 and CLEANING_TUTO_BS_1 to _3 carry their numbers in the value, so a new step
     * needs a new constant.
     */
    CLEANING_TUTO_1("cleaning_tuto_1"),
    CLEANING_TUTO_BS_1("cleaning_tuto_bs_1"),
    CLEANING_TUTO_BS_2("cleaning_tuto_bs_2"),
    CLEANING_TUTO_BS_3("cleaning_tuto_bs_3"),
    CLICK_2FA("click_2fa"),
    COOKIES_C("cookies_c"),
    FEEDBACK_RATING("feedback_rating"),
    FEEDBACK_SURVEY("feedback_survey"),
    FETCH("fetch"),
    FETCH_DONE("fetch_done"),
    FETCH_DONE_EMPTY("fetch_done_empty"),
    FETCH_ERROR("fetch_error"),
    FETCH_PREVIEW_READY("fetch_preview_ready"),
    FINAL_STATUS_CONNECTION("final_status_connection"),
    /**
     * Unlike most values, ondomchange has no underscores between its words, so a search for
     * on_dom_change misses it.
     */
    FLOW_ONDOMCHANGE("flow_ondomchange"),
    GOOGLE_CHROME_UPDATE("google_chrome_update"),
    IMAP_ACTIVATION("imap_activation"),
    IMAP_ADVANCED("imap_advanced"),
    IMAP_ALREADY("imap_already"),
    LOGIN_GMAIL_ERROR_INVALID_CREDENTIALS("login_gmail_error_invalid_credentials"),
    MAGIC_CHECK_MAIL("magic_check_mail"),
    MAGIC_REQUEST_MAIL("magic_request_mail"),
    POP_UP_EXISTING_ACCOUNT("pop_up_existing_account"),
    REFERRAL("referral"),
    SEARCH_RESULT("search_result"),
    SEARCH_RESULT_EMPTY("search_result_empty"),
    SETTINGS("settings"),
    SETTINGS_COOKIES("settings_cookies"),
    SETTINGS_FETCH("settings_fetch"),
    SETTINGS_MAILBOX("settings_mailbox"),
    SETTINGS_NOTIFICATION("settings_notification"),
    SETTINGS_OPEN("settings_open"),
    SETTINGS_PANEL("settings_panel"),
    SHARING_APPEARED("sharing_appeared"),
    SORT_LATER("sort_later"),
    STATS("stats"),
    STATUS_CONNECTION_FAIL("status_connection_fail"),
    STATUS_CONNECTION_STARTED("status_connection_started"),
    STORIES("stories"),
    TAB_ALL("tab_all"),
    TAB_NEWSLETTERS("tab_newsletters"),
    TAB_SPAMS("tab_spams"),
    TAB_SPAMS_EMPTY("tab_spams_empty"),
    TRUSTED("trusted"),
    UNKNOWN_PROVIDER("unknown_provider"),
}

/**
 * BACK equals Element.BACK, and GOOGLE_CHROME_UPDATE equals the AnalyticsEvent constant of that
 * name.
 */
enum class AnalyticsLabel(override val value: String) : EventCategory, AnalyticsContext {
    ACTIVATE_IMAP("activate_imap"),
    BACK("back"),
    CONTACT_SUPPORT("contact_support"),
    GOOGLE_CHROME_UPDATE("google_chrome_update"),
    PREVIOUS_WEBVIEW("previous_webview"),
    TFA_ALREADY("tfa_already"),
    TFA_NEEDED("tfa_needed"),
}

/**
 * Its one value keeps the trailing 2 of the constant's name.
 */
enum class AnalyticsPopup(override val value: String) : EventCategory, AnalyticsContext {
    TOOLTIP_2("tooltip_2"),
}

/**
 * The SORT_ and FILTER_ constants give each sort key and filter its own value; appearance and
 * add_inbox also occur in AnalyticsEvent and ActionSource.
 */
enum class AnalyticsTarget(override val value: String) : EventCategory, AnalyticsContext {
    ACCOUNT("account"),
    ADD_INBOX("add_inbox"),
    APPEARANCE("appearance"),
    CONFIRM_DELETE_MAILBOX("confirm_delete_mailbox"),
    COOKIES_MANAGE("cookies_manage"),
    COOKIES_POLICY("cookies_policy"),
    DELETE_MAILBOX("delete_mailbox"),
    FILTER_SENDER("filter_sender"),
    FILTER_STATUS("filter_status"),
    FILTER_TYPE("filter_type"),
    LOGOUT("logout"),
    PANEL("panel"),
    PANEL_STATUS("panel_status"),
    SORT_DATE("sort_date"),
    SORT_WEIGHT("sort_weight"),
    TAB_DOWNLOAD("tab_download"),
    TAB_FILES("tab_files"),
}

/**
 * Its only value equals AnalyticsEvent.CARD_MARKETING.
 */
enum class CardTarget(override val value: String) : EventCategory, AnalyticsContext {
    CARD_MARKETING("card_marketing"),
}

/**
 * This is one of five enums holding only NEXT with the value next; which of them a caller uses
 * does not change the string.
 */
enum class CheckReconnectElement(override val value: String) : EventCategory, AnalyticsContext {
    NEXT("next"),
}

/**
 * RETRY equals EventName.RETRY and AnalyticsDetail.RETRY.
 */
enum class ClickTarget(override val value: String) : EventCategory, AnalyticsContext {
    NEXT("next"),
    RETRY("retry"),
    UNKNOWN_PROVIDER("unknown_provider"),
}

/**
 * Its back equals AnalyticsLabel.BACK.
 */
enum class Element(override val value: String) : EventCategory, AnalyticsContext {
    BACK("back"),
}

/**
 * The CLEAN_ values write auto_delete with an underscore, while ActionName and ActionSource send
 * autodelete.
 */
enum class EventAction(override val value: String) : EventCategory, AnalyticsContext {
    CLEAN_AUTO_DELETE("clean_auto_delete"),
    CLEAN_DELETE("clean_delete"),
    CLEAN_KEEP("clean_keep"),
    CLICK("click"),
    CONNECT("connect"),
    DELETE_OPTOUT("delete_optout"),
    EXIT("exit"),
    RATING("rating"),
}

/**
 * ONBOARDING_OK equals OnboardingAction.ONBOARDING_OK, so the two send the same text.
 */
enum class EventName(override val value: String) : EventCategory, AnalyticsContext {
    ONBOARDING_OK("onboarding_ok"),
    RECEIVED_NEW_SENDER("received_new_sender"),
    RETRY("retry"),
    SELECT_MAILBOX("select_mailbox"),
}

enum class EventSource(override val value: String) : EventCategory, AnalyticsContext {
    BACK_PRESSED("back_pressed"),
}

/**
 * CARDS equals UiElement.CARDS. Origin.CARDS has the same text but implements neither interface,
 * so it cannot stand in for either.
 */
enum class EventTarget(override val value: String) : EventCategory, AnalyticsContext {
    CARDS("cards"),
    LIST("list"),
}

/**
 * Rollbacks come in pairs, ROLLBACK_X and POP_UP_ROLLBACK_X, for autodelete, keep and search.
 * pop_up here has an underscore, while AnalyticsAction and AnalyticsCategory send popup.
 */
enum class FilterState(override val value: String) : EventCategory, AnalyticsContext {
    CANCEL("cancel"),
    DELETE_ACTION("delete_action"),
    POP_UP_ROLLBACK_AUTODELETE("pop_up_rollback_autodelete"),
    POP_UP_ROLLBACK_KEEP("pop_up_rollback_keep"),
    POP_UP_ROLLBACK_SEARCH("pop_up_rollback_search"),
    ROLLBACK_AUTODELETE("rollback_autodelete"),
    ROLLBACK_KEEP("rollback_keep"),
    ROLLBACK_SEARCH("rollback_search"),
    SEARCH("search"),
}

/**
 * It has the same single next as CheckReconnectElement.
 */
enum class MagicLinkElement(override val value: String) : EventCategory, AnalyticsContext {
    NEXT("next"),
}

enum class OnboardingAction(override val value: String) : EventCategory, AnalyticsContext {
    ONBOARDING_OK("onboarding_ok"),
}

enum class OnboardingSwitchMaps(override val value: String) : EventCategory, AnalyticsContext {
    ACCEPT("accept"),
    CUSTOMIZE("customize"),
    REFUSE("refuse"),
}

enum class PresenterElement(override val value: String) : EventCategory, AnalyticsContext {
    NEXT("next"),
}

enum class StepAction(override val value: String) : EventCategory, AnalyticsContext {
    NEXT("next"),
}

/**
 * CARDS matches EventTarget.CARDS, and SEARCH matches FilterState.SEARCH.
 */
enum class UiElement(override val value: String) : EventCategory, AnalyticsContext {
    CARDS("cards"),
    PREVIEW_NEW_NOTIFICATION("preview_new_notification"),
    REFRESH_PREVIEW("refresh_preview"),
    REFRESH_SCAN_DONE("refresh_scan_done"),
    SEARCH("search"),
    SORT("sort"),
}

/**
 * Unlike the String constants of Screen, these are enum values that fit the same interface-typed
 * arguments as every other enum here.
 */
enum class AnalyticsScreen(override val value: String) : EventCategory, AnalyticsContext {
    ADVANCED_CONNECTION("advanced_connection"),
    ADVANCED_CONNECTION_FORM("advanced_connection_form"),
    ADVANCED_CONNECTION_INVALID_CREDENTIALS("advanced_connection_invalid_credentials"),
    ADVANCED_CONNECTION_INVALID_NOT_FOUND("advanced_connection_invalid_not_found"),
    EMAIL_CHANGED_DIALOG("email_changed_dialog"),
    IMAP_ERROR_CREDENTIALS("imap_error_credentials"),
    /**
     * The NO_WEB_VIEW_FLOW_ values number steps 1 to 3 in the string itself.
     */
    NO_WEB_VIEW_FLOW_APPLICATION_PASSWORD("no_web_view_flow_application_password"),
    NO_WEB_VIEW_FLOW_CLICK_2FA("no_web_view_flow_click_2fa"),
    NO_WEB_VIEW_FLOW_STEP_1("no_web_view_flow_step_1"),
    NO_WEB_VIEW_FLOW_STEP_2("no_web_view_flow_step_2"),
    NO_WEB_VIEW_FLOW_STEP_3("no_web_view_flow_step_3"),
    REDIRECT_ADVANCED_LOGIN("redirect_advanced_login"),
    WEB_VIEW_GMAIL_CANCEL_CONFIRM("web_view_gmail_cancel_confirm"),
    WEB_VIEW_GMAIL_CANCEL_IMAP_CONFIRM("web_view_gmail_cancel_imap_confirm"),
    WEB_VIEW_GMAIL_IMAP("web_view_gmail_imap"),
    WEB_VIEW_GMAIL_IMAP_ALREADY("web_view_gmail_imap_already"),
    WEB_VIEW_GMAIL_IMAP_DONE("web_view_gmail_imap_done"),
}
