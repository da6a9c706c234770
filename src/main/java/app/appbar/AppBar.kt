/*
 * Sets an activity's visible title in up to three places and toggles the up arrow.
 */
package app.appbar

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.solvevia.android.R

/**
 * Shows [title] in the host's title bar (its `textViewToolbarTitle` view when it has one) and, with
 * [showBack], the up arrow.
 */
fun Activity.setAppBarTitle(title: String, showBack: Boolean = false) {
    // Activity.title is set even when a toolbar text view also shows it.
    this.title = title
    // findViewById returns null when the layout lacks the view, and the ?. then skips the
    // assignment.
    findViewById<TextView>(R.id.textViewToolbarTitle)?.text = title
    (this as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
}

/** The form the Java callers use; [defaults] is the mask of the arguments they left out. */
fun setToolbarTitle(activity: Activity, title: String?, showBack: Boolean, defaults: Int) =
    activity.setAppBarTitle(title ?: "", showBack)
