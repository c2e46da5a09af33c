/*
 * Binds four static native methods to the Busy library, which is loaded when the class
 * initializes.
 */
package com.belletor.pttlib.jni;

public class Busy
{
	public static native int Openbusy();
	public static native void Closebusy();
	public static native int Ath(byte[ ] data);
	public static native int Writebusy(int cnt);
	
	static
	{
		System.loadLibrary("Busy");
	}
}
