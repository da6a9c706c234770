package app.util2

/**
 * The page handler of one mail provider's app-password web flow: for the URL the web view has
 * reached, what to do next (the script to run, the state to show, or the URL as unknown).
 */
abstract class AppUtils {

    abstract suspend fun executeQuery(requestUrl: String, currentUrl: String?): Any?
}
