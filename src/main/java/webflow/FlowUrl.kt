/*
 * Wraps a URL string. The constructor is private, so instances come only from of.
 */
package webflow

/** The URL a provider flow starts on. */
class FlowUrl private constructor(val url: String) {
    companion object {
        fun of(url: String) = FlowUrl(url)
    }
}
