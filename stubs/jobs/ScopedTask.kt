// Stand-in for a Compose-internal scoped suspend block (merged into u0_2 kinds 4/5/6/22): runs nothing.
package jobs

class ScopedTask(vararg val captured: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
