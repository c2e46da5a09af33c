/*
 * Reads microphone PCM on a background thread named "audio capture" and hands each chunk to the
 * registered listener on that thread. start launches one thread per recording. stop clears a
 * volatile flag that ends the read loop, and the recorder is then released.
 */
package cn.cb.watermarkcamera.record

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

/**
 * 录音：44.1 kHz 双声道 16 位 PCM，交给 captureListener
 */
class AudioCapture {

    fun interface CaptureListener {
        fun onCapture(pcm: ByteArray, length: Int)
    }

    private var listener: CaptureListener? = null

    val captureListener: CaptureListener?
        get() = listener

    /**
     * Written by start and stop on the caller's thread and read by the capture loop, so it is
     * volatile.
     */
    @Volatile
    private var recording = false

    fun setCaptureListener(listener: CaptureListener) {
        this.listener = listener
    }

    fun start() {
        // A second start while recording launches no second thread.
        if (recording) return
        recording = true
        Thread({
            val size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT)
            // getMinBufferSize returns a negative error code when the format is unsupported. The
            // fallback of 4096 bytes holds 1024 stereo 16-bit frames, about 23 ms at 44.1 kHz.
            val bufferSize = if (size > 0) size else 4096
            val record = try {
                AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            } catch (e: Exception) {
                // Resets the flag so a later start can try again.
                recording = false
                return@Thread
            }
            val buffer = ByteArray(bufferSize)
            try {
                record.startRecording()
                while (recording) {
                    val len = record.read(buffer, 0, buffer.size)
                    // copyOf gives the listener its own array, because buffer is overwritten by
                    // the next read. Reads of zero bytes or error codes are skipped.
                    if (len > 0) captureListener?.onCapture(buffer.copyOf(len), len)
                }
            } catch (e: Exception) {
            } finally {
                // Runs on both a normal stop and an exception, so an opened recorder is released.
                record.release()
            }
        }, "audio capture").start()
    }

    fun stop() {
        recording = false
    }
}
