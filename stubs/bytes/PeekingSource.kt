// Facade: okio's BufferedSource.peek() under the name the merged class uses.
package bytes

import okio.BufferedSource
import okio.Source

class PeekingSource(source: BufferedSource) : Source by source.peek()
