package com.belletor.pttlib.jni;

public class JitterBuffer
{
	/**
	 * The content is length bytes of data starting at index offset.
	 */
	public static class Packet
	{
		/**
		 * Data of the packet
		 */
		public byte[] data;
		
		/**
		 * Start position of the packet
		 */
		public int offset;
		
		/**
		 * Length of the packet content
		 */
		public int length;
		
	}
	static
	{
		System.loadLibrary("jitterbuffer");
	}
}
