// Stand-in for a text output target of a merged library class (no members called).
package output

open class OutputTarget
