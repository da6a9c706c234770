// Stand-in for a library lifecycle listener merged into the app (start and stop callbacks).
package callbacks

interface LifecycleListener {
    fun onStart()
    fun onStop()
}
