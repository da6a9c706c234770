package io.solvevia.android.data.entity

data class Step(val todo: String,
				val check: String?)
