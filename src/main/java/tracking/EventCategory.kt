package tracking

<<<<<<< HEAD
/** What an analytics event is about (a button, a popup, a screen...); its [value] is sent as event_category. */
=======
/** What an analytics event is about (the button, popup or step), under the name it is sent with. */
>>>>>>> handlers
interface EventCategory {
    val value: String
}
