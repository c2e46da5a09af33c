package com.belletor.pttlib.service.audio;

/**
 * 解码后的 PCM 的去处（扬声器）
 */
public interface AudioSink {
    void write(short[] pcm, int length);
}
