/*
 * Stand-in for the PTT library's native audio library (libNativeAudio.so), written over Debian's libopus:
 * the nine natives of com.belletor.pttlib.jni.OpusAudio, each one libopus call. Built by the pom with gcc.
 */
#include <jni.h>
#include <stdint.h>
#include <opus/opus.h>

#define OPUS_AUDIO(name) JNICALL Java_com_belletor_pttlib_jni_OpusAudio_##name

/* application: OPUS_APPLICATION_VOIP (2048) as the callers pass it; 0 when the encoder can't be made */
JNIEXPORT jlong OPUS_AUDIO(opusEncoderCreate)(JNIEnv *env, jclass cls, jint sampleRate, jint channelCount, jint application) {
    int error;
    OpusEncoder *encoder = opus_encoder_create(sampleRate, channelCount, application, &error);
    return error == OPUS_OK ? (jlong) (intptr_t) encoder : 0;
}

JNIEXPORT jint OPUS_AUDIO(opusEncoderCtl)(JNIEnv *env, jclass cls, jlong encoder, jint request, jint arg) {
    return opus_encoder_ctl((OpusEncoder *) (intptr_t) encoder, request, arg);
}

JNIEXPORT void OPUS_AUDIO(opusEncoderDestroy)(JNIEnv *env, jclass cls, jlong encoder) {
    opus_encoder_destroy((OpusEncoder *) (intptr_t) encoder);
}

/* pcm: frameSize samples per channel; out: at most outSize bytes; returns the packet's length or an error */
JNIEXPORT jint OPUS_AUDIO(opusEncode)(JNIEnv *env, jclass cls, jlong encoder, jshortArray pcm, jint frameSize, jbyteArray out, jint outSize) {
    jshort *samples = (*env)->GetShortArrayElements(env, pcm, NULL);
    jbyte *packet = (*env)->GetByteArrayElements(env, out, NULL);
    int length = opus_encode((OpusEncoder *) (intptr_t) encoder, samples, frameSize, (unsigned char *) packet, outSize);
    (*env)->ReleaseShortArrayElements(env, pcm, samples, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, packet, 0);
    return length;
}

JNIEXPORT jlong OPUS_AUDIO(opusDecoderCreate)(JNIEnv *env, jclass cls, jint sampleRate, jint channelCount) {
    int error;
    OpusDecoder *decoder = opus_decoder_create(sampleRate, channelCount, &error);
    return error == OPUS_OK ? (jlong) (intptr_t) decoder : 0;
}

JNIEXPORT void OPUS_AUDIO(opusDecoderDestroy)(JNIEnv *env, jclass cls, jlong decoder) {
    opus_decoder_destroy((OpusDecoder *) (intptr_t) decoder);
}

/* data: size bytes of one packet; out: room for frameSize samples per channel; returns the samples decoded */
JNIEXPORT jint OPUS_AUDIO(opusDecode)(JNIEnv *env, jclass cls, jlong decoder, jbyteArray data, jint size, jshortArray out, jint frameSize, jint decodeFec) {
    jbyte *packet = (*env)->GetByteArrayElements(env, data, NULL);
    jshort *samples = (*env)->GetShortArrayElements(env, out, NULL);
    int count = opus_decode((OpusDecoder *) (intptr_t) decoder, (unsigned char *) packet, size, samples, frameSize, decodeFec);
    (*env)->ReleaseByteArrayElements(env, data, packet, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, out, samples, 0);
    return count;
}

JNIEXPORT jint OPUS_AUDIO(opusDecodeFloat)(JNIEnv *env, jclass cls, jlong decoder, jbyteArray data, jint size, jfloatArray out, jint frameSize, jint decodeFec) {
    jbyte *packet = (*env)->GetByteArrayElements(env, data, NULL);
    jfloat *samples = (*env)->GetFloatArrayElements(env, out, NULL);
    int count = opus_decode_float((OpusDecoder *) (intptr_t) decoder, (unsigned char *) packet, size, samples, frameSize, decodeFec);
    (*env)->ReleaseByteArrayElements(env, data, packet, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, out, samples, 0);
    return count;
}

JNIEXPORT jint OPUS_AUDIO(opusPacketGetFrames)(JNIEnv *env, jclass cls, jbyteArray data, jint size) {
    jbyte *packet = (*env)->GetByteArrayElements(env, data, NULL);
    int frames = opus_packet_get_nb_frames((unsigned char *) packet, size);
    (*env)->ReleaseByteArrayElements(env, data, packet, JNI_ABORT);
    return frames;
}
