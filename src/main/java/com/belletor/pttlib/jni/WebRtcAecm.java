/*
 * Wraps native mobile echo cancellation from the Aecm library behind instance methods. initialize
 * stores the delay, and every later cancelEcho call passes it to native code, so initialize should
 * run first.
 */
package com.belletor.pttlib.jni;

public class WebRtcAecm
	{
		/*
		 * Simple wrapper class of Acoustic Echo Cancellation mobile
		 */        
		public static native int WebRtcAecmInit(int aecm, int ec_burst_suppress);

		public static native int WebRtcAecmEcho(short[] other_speak, short[] mic, short[] in_other_speak_buf_process, int num_samples, int delay);

		public static native void WebRtcAecmDestory(int aecm);
		
		public int delay=0;
		
		public int initialize(int sampleRate, int downsamples, int delay)
		{
			this.delay=delay;
			return WebRtcAecmInit(sampleRate, downsamples);
		}

		public int cancelEcho(short[] other_speak, short[] mic, short[] result)
		{
			// The sample count sent to native code is the length of other_speak, not of mic or
			// result.
			return WebRtcAecmEcho(other_speak, mic, result, other_speak.length, delay);
		}

		public void destroy()
		{
			WebRtcAecmDestory(0);
		}

		static
		{
			System.loadLibrary("Aecm");
		}

	}
