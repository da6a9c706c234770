// Stand-in for a library node the else kind of TaggedCallback resolves (not identified, not served): a plain node.
package content

open class ContentNode
