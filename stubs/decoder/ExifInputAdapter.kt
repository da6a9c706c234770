// Stand-in for Coil's ExifInterfaceInputStream (library internal): passes the stream on.
package decoder

import java.io.FilterInputStream
import java.io.InputStream

/**
 * available() is the wrapped stream's, unlike Coil's ExifInterfaceInputStream, which reports a
 * large count until the end is read.
 */
class ExifInputAdapter(stream: InputStream) : FilterInputStream(stream)
