/*
 * Reusable holder for one received voice clip. data is a 1 MiB scratch array, and only its first
 * length bytes count. reset zeroes the metadata but leaves the contents of data as they are. copy
 * makes a snapshot trimmed to length, so a length of 4800 gives a 4800-byte array.
 */
package com.belletor.pttlib.service.model;

/**
 * 一段收到的语音（Opus 帧），讲话结束后存入历史记录
 */
public class AudioBuffer {
    public int length;
    public int userId;
    public int channelId;
    public int frameSize;
    public int audioSource;
    public String nick = "";
    public byte[] data = new byte[1024 * 1024];

    public void reset() {
        length = 0;
        userId = 0;
        channelId = 0;
        frameSize = 0;
        audioSource = 0;
        nick = "";
    }

    public AudioBuffer copy() {
        AudioBuffer buffer = new AudioBuffer();
        buffer.length = length;
        buffer.userId = userId;
        buffer.channelId = channelId;
        buffer.frameSize = frameSize;
        buffer.audioSource = audioSource;
        buffer.nick = nick;
        buffer.data = new byte[length];
        System.arraycopy(data, 0, buffer.data, 0, length);
        return buffer;
    }
}
