// Stand-in for Coil's ResourceMetadata density (library internal).
package decoder

open class DensityInfo(val density: Int)
