/*
 * Base of the per-provider page handlers of the app-password web flow. It fits them into the
 * automated-flow interface so they can be handed around as flow states.
 */
package app.util2

/**
 * The page handler of one mail provider's app-password web flow: for the URL the web view has
 * reached, what to do next (the script to run, the state to show, or the URL as unknown).
 */
abstract class AppUtils : automation.AppPasswordFlowAutoState {

    /** The web view client drives a page handler page by page (executeQuery), so starting runs nothing of its own. */
    override suspend fun start() {}

    /**
     * Each subclass decides what to return for a pair of URLs. currentUrl may be null, so handlers
     * must work without it.
     */
    abstract suspend fun executeQuery(requestUrl: String, currentUrl: String?): Any?
}
