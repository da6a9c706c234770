// Facade of Compose ui-text's FontStyle value (1 italic, 0 normal) as the merged markdown-text code reads it.
package fonts

class ScriptResult(@JvmField val value: Int)
