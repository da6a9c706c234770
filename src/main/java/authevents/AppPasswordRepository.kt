package authevents

/** The app-password store the web flows are handed; they hold it for the flow's lifetime. */
class AppPasswordRepository
