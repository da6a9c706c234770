/*
 * Test helpers that poll a condition while moving Robolectric's main clock, open home on a chosen
 * tab, and click or list the visible texts of a view tree. until drives the looper between checks
 * of work done on other threads. click and texts share the same rule: hidden subtrees are skipped
 * and texts match whole.
 */
package io.solvevia.android.testing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.home.view.HomePage
import io.solvevia.android.view.home.HomeActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Waiting for the app's background work (network on the stand-in, Room) and reading what a screen shows. */
object Screens {
    /**
     * Each round moves the main clock 20 ms, checks, then sleeps 20 ms of real time. The deadline
     * is tested only after a check, so a check still runs once the time is up. It throws naming
     * what, with the default limit at 10 seconds.
     */
    fun until(what: String, timeoutMs: Long = 10_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // the main clock moves with the wait, so delayed posts of the screens come due
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Home opened on the tab [page], and that tab's fragment [T]. */
    inline fun <reified T : Fragment> home(page: HomePage): Pair<HomeActivity, T> {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("KEY_HOME_PAGE", page)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // single() throws unless exactly one attached fragment is of type T.
        return home to home.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Clicks the row that shows [text]: the nearest view up from the text that listens to clicks. */
    fun click(root: View, text: String) {
        // When the text is missing, the error lists every visible text so the failure shows what
        // the screen held.
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Walks up the parents until a view has a click listener. For example, a title inside a
        // row layout that listens clicks that row. If no parent listens, the loop ends at null.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" is not clickable")).performClick()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        // The comparison uses the plain string, so spans and styling do not matter but the whole
        // text must match.
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        collect(view, out)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
