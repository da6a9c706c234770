/*
 * Wraps a single page URL string.
 */
package io.solvevia.android.data.entity

data class PageTikTok (
   val url: String
)
