/*
 * Computes a loudness figure in decibels from 16-bit little-endian PCM bytes.
 */
package cn.cb.watermarkcamera.utils

import kotlin.math.log10

object ByteUtils {
    /**
     * 16 位小端 PCM 的分贝值
     */
    @JvmStatic
    fun calcDecibelValue(buffer: ByteArray, length: Int): Double {
        var sum = 0.0
        var count = 0
        var i = 0
        while (i + 1 < length && i + 1 < buffer.size) {
            // Low byte unsigned, high byte signed: bytes 0xff 0xff give -1, and 0x00 0x01 give
            // 256. A trailing odd byte is ignored.
            val sample = (buffer[i].toInt() and 0xff) or (buffer[i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
            count++
            i += 2
        }
        // Silence, or fewer than two bytes, returns 0 instead of log10(0).
        if (count == 0 || sum == 0.0) return 0.0
        // Ten times log10 of the mean square, so one sample of 256 gives 10 * log10(65536), about
        // 48.2.
        return 10 * log10(sum / count)
    }
}
