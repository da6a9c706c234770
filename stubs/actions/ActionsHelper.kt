// Stand-in for the library helper that TaggedCallback's else kind calls (not identified): resolves nothing further,
// the node itself is the result.
package actions

object ActionsHelper {
    @JvmStatic
    fun resolve(node: content.ContentNode, defaults: Any?): Any? = node
}
