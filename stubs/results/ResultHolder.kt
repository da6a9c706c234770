// Stand-in for a Compose text node's cached layout query (library internal).
package results

class ResultHolder {
    var prevQuery: Any? = null
}
