/*
 * Exposes native noise suppression and gain control from the WebRtcAudio library. Each Init
 * returns a long handle, which the matching process and free calls take.
 */
package com.belletor.pttlib.jni;

public class WebRtcAudio
{
	public static native long WebRtcNsInit(int sampleRate);
	public static native void WebRtcNsFree(long NS_inst);
	public static native short[] WebRtcNsProcess(long NS_inst, short[] buffer);
	
	public static native long WebRtcAgcInit(long minLevel, long maxLevel, long sampleRate);
	public static native int WebRtcAgcFun(long in, int nrOfFilterBanks,short[] buffer, short[] result, long capturelevel);
	public static native void WebRtcAgcFree(long agc);
	
	static
	{
		System.loadLibrary("WebRtcAudio");
	}
}
