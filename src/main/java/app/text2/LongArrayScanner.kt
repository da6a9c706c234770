package app.text2

internal suspend fun LongArrayHolder.scanLongArray(scanOutput: fn.f_2, sequence: fn.j<Any?>) {
    // The loop covers words 0 to size - 2, so the final metadata word is never read.
    val end = metadata.size - 1 - 1
    for (i in 0..end) {
        var current = metadata[i]
        // Skip groups in which no byte is below 0x80 (mask is 0x8080808080808080)
        if ((current.inv() shl 7) and current and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // The last group holds only 7 entries
            val count = 8 - ((i - end).inv() ushr 31)
            repeat(count) {
                if (current and 0xFFL < 0x80L) {
                    // Eight slots per word, so word 2, byte 3 gives index 19.
                    val index = (i shl 3) + it
                    scanOutput.c = index

                    sequence.b(elements[index])
                }
                // This brings the next slot's byte into the low 8 bits.
                current = current shr 8
            }
            if (count != 8) return
        }
    }
}
