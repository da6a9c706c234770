// Stand-in for a buffered text output of a merged library class: its pending text.
package buffer

import output.OutputTarget

class BufferedOutput : OutputTarget() {
    val buffer = Buffer()

    class Buffer {
        val builder = StringBuilder()
    }
}
