@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text2

import androidx.collection.ScatterSet
import kotlin.jvm.internal.Ref

internal suspend fun SequenceScope<Any?>.scanLongArray(holder: ScatterSet<*>, scanOutput: Ref.IntRef) {
    // The loop covers words 0 to size - 2, so the final metadata word is never read.
    val end = holder.metadata.size - 1 - 1
    for (i in 0..end) {
        var current = holder.metadata[i]
        // Skip groups in which no byte is below 0x80 (mask is 0x8080808080808080)
        if ((current.inv() shl 7) and current and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // The last group holds only 7 entries
            val count = 8 - ((i - end).inv() ushr 31)
            repeat(count) {
                if (current and 0xFFL < 0x80L) {
                    // Eight slots per word, so word 2, byte 3 gives index 19.
                    val index = (i shl 3) + it
                    scanOutput.element = index

                    yield(holder.elements[index])
                }
                // This brings the next slot's byte into the low 8 bits.
                current = current shr 8
            }
            if (count != 8) return
        }
    }
}
