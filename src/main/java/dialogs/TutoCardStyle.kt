package dialogs

/** A screen that hosts the app-password help dialog and receives its button callbacks. */
interface TutoCardStyle
