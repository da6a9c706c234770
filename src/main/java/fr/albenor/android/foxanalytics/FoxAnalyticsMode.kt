/*
 * Picks the pixel endpoint that every tracker request starts from.
 */
package fr.albenor.android.foxanalytics

enum class FoxAnalyticsMode(internal val url: String) {
    SANDBOX("https://analytics.tracker.example/pixel.png?v=s"),
    PRODUCTION("https://analytics.tracker.example/pixel.png?v=p")
}
