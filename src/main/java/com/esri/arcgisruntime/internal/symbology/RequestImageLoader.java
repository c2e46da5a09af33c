/*
 * Loads the image bytes for one core request on a background executor and reports the outcome back
 * to that request. start submits a task that reads the bytes, completes the request with either
 * the bytes or a wrapped error, and then registers a cancel callback on the request. readBytes
 * takes the bytes from the converter for raw URLs and reads the URL otherwise.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.internal.concurrent.CallableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExceptionWrapper;
import com.esri.arcgisruntime.internal.concurrent.ExecutorHolder;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.requestable.RequestResultCallbacks;
import com.esri.arcgisruntime.internal.util.UriReader;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RequestImageLoader {

  private CoreRequest mCoreRequest;
  private ImageByteConverter mImageToRawByteConverter;

  public RequestImageLoader(CoreRequest coreRequest, ImageByteConverter imageByteConverter) {
    mCoreRequest = coreRequest;
    mImageToRawByteConverter = imageByteConverter;
  }

  public void start() {
    CallableFuture<byte[]> task = new CallableFuture<>(new Callable<byte[]>() {
      @Override
      public byte[] call() {
        byte[] bytes = null;
        Throwable error = null;
        try {
          // On success error stays null; on failure bytes stays null, so complete always receives
          // exactly one of the two.
          bytes = readBytes();
        } catch (Exception e) {
          // Wrapped so the request is completed with the error instead of the exception escaping
          // the task.
          error = ExceptionWrapper.wrap(e);
        }
        RequestResultCallbacks.complete(mCoreRequest, bytes, error);
        return bytes;
      }
    });
    Executor executor = ExecutorHolder.getExecutor();
    executor.execute(task);
    // Cancelling the core request cancels the future with interruption allowed.
    mCoreRequest.setCancelCallback(() -> cancelTask(task));
  }

  /**
   * Uses the converter only when one was given and the URL starts with raw; for example,
   * "raw12345" with a converter returns toRawBytes, and the same URL without one is passed to
   * UriReader.
   */
  public byte[] readBytes() throws IOException {
    // "raw" URLs stand for images supplied by the converter rather than read from a location
    return (mImageToRawByteConverter != null && mCoreRequest.getUrl().startsWith("raw")) ?
        mImageToRawByteConverter.toRawBytes() : UriReader.readBytes(mCoreRequest.getUrl());
  }

  private static void cancelTask(CallableFuture<byte[]> task) {
    task.cancel(true);
  }
}
