// Stand-in for the crash reporter's non-fatal report (not served here): records nothing.
package diagnostics

object Diagnostics {
    @JvmStatic fun report() {}
}
