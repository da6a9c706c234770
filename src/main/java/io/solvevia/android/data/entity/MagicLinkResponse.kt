/*
 * Magic link response that reports only whether the request was done.
 */
package io.solvevia.android.data.entity

data class MagicLinkResponse(val done: Boolean)
