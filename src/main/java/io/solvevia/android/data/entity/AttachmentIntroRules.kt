/*
 * Intro flags whose defaults describe a first launch: isFirstLaunched is true and every other flag
 * is false.
 */
package io.solvevia.android.data.entity

data class AttachmentIntroRules(val isFirstLaunched: Boolean = true,
                                val hasAction: Boolean = false,
                                val hasSeenPopup: Boolean = false,
                                val hasSeenTooltip: Boolean = false,
                                val hasSeenAttachment: Boolean = false)
