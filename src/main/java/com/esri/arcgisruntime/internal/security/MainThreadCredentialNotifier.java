package com.esri.arcgisruntime.internal.security;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

/**
 * Notifier for the CredentialChangedEvent. When created on the main thread, it dispatches the event to the provided
 * CredentialChangedListener on the main thread.
 */
public final class MainThreadCredentialNotifier extends CredentialChangedListenerBase {

  /**
   * Null unless the constructor ran on the main thread, because the no-argument Handler binds to
   * the creating thread's looper. Without it, events are delivered on whatever thread dispatches
   * them.
   */
  private Handler mHandler;

  public MainThreadCredentialNotifier(CredentialChangedListener listener) {
    super(listener);
    // the handler is only bound to the main thread's looper
    if (ThreadChecker.isMainThread()) {
      mHandler = new Handler();
    }
  }

  private void deliverCredentialChanged(CredentialChangedEvent credentialChangedEvent) {
    listener.credentialChanged(credentialChangedEvent);
  }

  @Override public void dispatchCredentialChanged(CredentialChangedEvent credentialChangedEvent) {
    // On the main thread already, or with no handler, the listener is called synchronously before
    // this method returns.
    if (mHandler == null || ThreadChecker.isMainThread()) {
      listener.credentialChanged(credentialChangedEvent);
    } else {
      // Posting moves delivery to the main thread; the listener runs later, after this method has
      // returned.
      mHandler.post(() -> MainThreadCredentialNotifier.this.deliverCredentialChanged(credentialChangedEvent));
    }
  }
}
