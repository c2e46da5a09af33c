/*
 * Declares static native bindings to an Opus encoder and decoder in the NativeAudio library, which
 * is loaded at class initialization. Each create call returns a native handle as a long. The ctl,
 * encode, decode and destroy calls take that handle as their first argument, so the caller must
 * hold it until it calls destroy.
 */
package com.belletor.pttlib.jni;

public class OpusAudio
{
    public static native long opusEncoderCreate(int sampleRate, int channelCount, int bandwidth);

    public static native int opusEncoderCtl(long encoder, int request, int arg);

    public static native void opusEncoderDestroy(long encoder);

    public static native int opusEncode(long encoder, short[] data, int offset, byte[] out, int bufferOffset);

    public static native long opusDecoderCreate(int samplingRate, int channelCount);

    public static native void opusDecoderDestroy(long decoder);

    public static native int opusDecode(long decoder, byte[] data, int size, short[] out, int bufferSize, int decodeFec);

    public static native int opusDecodeFloat(long decoder, byte[] data, int size, float[] out, int bufferSize, int decodeFec);

    public static native int opusPacketGetFrames(byte[] data, int bufferSize);

    static
    {
        System.loadLibrary("NativeAudio");
    }

}
