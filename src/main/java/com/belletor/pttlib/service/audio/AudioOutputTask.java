/*
 * Runnable playback loop. addVoicePacket cuts the payload out of an incoming packet and queues it.
 * run, on its own thread, takes queued payloads, decodes them frame by frame with a native Opus
 * decoder and writes the PCM to the sink. The blocking queue is the hand-off between producer and
 * loop. stop takes effect within one poll period, and the decoder is destroyed when run exits.
 */
package com.belletor.pttlib.service.audio;

import android.util.Log;

import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.jni.OpusAudio;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.PacketReader;
import com.belletor.pttlib.service.model.User;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 播放线程：把收到的语音包（每帧 30 字节 Opus）解码成 PCM 交给 AudioSink
 */
public class AudioOutputTask implements Runnable {
    public boolean active = false;
    private volatile boolean running = true;
    private final InterpttService service;
    private final AudioSink sink;
    private final boolean lowLatency;
    private final LinkedBlockingQueue<byte[]> packets = new LinkedBlockingQueue<byte[]>();
    private User talkingUser;

    public AudioOutputTask(InterpttService service, AudioSink sink, boolean lowLatency) {
        this.service = service;
        this.sink = sink;
        this.lowLatency = lowLatency;
    }

    public void stop() {
        running = false;
    }

    public void addVoicePacket(User user, PacketReader reader) {
        int header = (int) reader.readLong();
        // The low 13 bits of the varint header give the payload length, capped at the bytes left.
        // For example, header 0x2040 gives 64, but if only 40 bytes remain, 40 are taken.
        int len = Math.min(header & 0x1fff, reader.left());
        byte[] payload = new byte[len];
        reader.read(payload, len);
        packets.offer(payload);
    }

    public void setUserTalking(User user, boolean talking) {
        talkingUser = talking ? user : null;
        // When talking ends the backlog is dropped, except in low-latency mode, where queued audio
        // still plays out.
        if (!talking && !lowLatency)
            packets.clear();
    }

    @Override
    public void run() {
        // A decoder handle of 0 means there is no decoder. If creation throws, the loop still
        // drains the queue but plays nothing.
        long decoder = 0;
        try {
            decoder = OpusAudio.opusDecoderCreate(LibConstants.SAMPLE_RATE, 1);
        } catch (Throwable e) {
            Log.e(LibConstants.LOG_TAG, "opus decoder unavailable", e);
        }
        short[] pcm = new short[LibConstants.SAMPLES_PER_FRAME];
        while (running) {
            byte[] payload;
            try {
                // The timed poll makes the loop recheck running at least every 100 ms. active then
                // turns false after any empty wait.
                payload = packets.poll(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                break;
            }
            active = payload != null;
            if (payload == null || decoder == 0 || sink == null)
                continue;
            byte[] frame = new byte[LibConstants.BYTES_PER_FRAME];
            // Only whole frames are decoded. With 30-byte frames, a 75-byte payload decodes as two
            // frames and its last 15 bytes are dropped.
            for (int pos = 0; pos + frame.length <= payload.length; pos += frame.length) {
                System.arraycopy(payload, pos, frame, 0, frame.length);
                int samples = OpusAudio.opusDecode(decoder, frame, frame.length, pcm, pcm.length, 0);
                if (samples > 0)
                    sink.write(pcm, samples);
            }
        }
        active = false;
        if (decoder != 0)
            OpusAudio.opusDecoderDestroy(decoder);
    }
}
