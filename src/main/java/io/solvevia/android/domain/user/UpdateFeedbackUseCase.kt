/*
 * Contract for submitting feedback made of a mood, a list of tags and a free-text message.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.FeedbackMood

interface UpdateFeedbackUseCase {
    suspend fun execute(mood: FeedbackMood, tags: List<String>, message: String)
}
