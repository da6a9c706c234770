// Stand-in for okio's end-of-central-directory record (library internal).
package zip

class ZipDirectoryRecord(val commentByteCount: Int, val entryCount: Long, val centralDirectoryOffset: Long)
