// Stand-in for Coil's Size (pixel width and height; UNDEFINED when unknown).
package sizing

data class TargetSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val UNDEFINED = TargetSize(-1, -1)
    }
}
