/*
 * Groups integer fields; title and url default to null when omitted.
 */
package io.solvevia.android.data.entity

data class Tips(val icon: Int,
				val desc: Int,
				val title: Int? = null,
				val url: Int? = null)
