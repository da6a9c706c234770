/*
 * Registered on the review-request task, it passes the resulting ReviewInfo to launchReviewFlow
 * and chains onDone onto the completion of that flow.
 */
package review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * When the review request succeeds on an activity, starts the in-app review flow and runs
 * [onDone] once it ends; a failed request runs [onDone] at once.
 */
class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val context: Context,
    private val onDone: () -> Unit,
    private val kind: Int,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        // A context that is not an Activity skips the flow even on success, because
        // launchReviewFlow needs an activity.
        if (task.isSuccessful && context is Activity) {
            reviewManager.launchReviewFlow(context, task.result).addOnCompleteListener { onDone() }
        } else {
            onDone()
        }
    }
}
