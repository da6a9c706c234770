package util

import android.app.Activity
import android.content.Context

/** True once the user has given feedback, so the feedback sheet is not offered again. */
fun isFeedbackSuppressed(activity: Activity): Boolean =
    activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        .getBoolean("KEY_HAS_GIVEN_FEEDBACK", false)
