// Stand-in under the name ComponentHolder2.updateSetting uses for its settings-update block: the real body is
// app.util.SuspendTask kind 16, which does not compile yet; this one does nothing and returns null.
package app.util

class SuspendBlock(val holder: Any?, val name: Any?, val value: Any?, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = null
}
