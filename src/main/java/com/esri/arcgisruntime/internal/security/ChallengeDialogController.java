package com.esri.arcgisruntime.internal.security;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.CertificateCredential;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Creates, controls, and destroys the dialog fragment to display authentication challenges and waits for the dialog to
 * be dismissed and then returns the results.
 */
public final class ChallengeDialogController {

  /**
   * An Activity, not just a Context, is needed because both the fragment manager and the system
   * key picker are reached through it.
   */
  private final Activity mContext;
  private final Object mLock = new Object();
  private ChallengeDialogFragment mDialogFrag;
  private Object mResults;

  public ChallengeDialogController(Activity context) {
    mContext = context;
  }

  /**
   * Notifies any threads waiting on showChallengeAndWait().
   */
  private void notifyWaiter() {
    synchronized (mLock) {
      mLock.notify();
    }
  }

  /**
   * Checks if the keyguard is secured (pin/password/pattern).
   */
  private boolean isDeviceSecured() {
    KeyguardManager km = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
    return km != null && km.isKeyguardSecure();
  }

  protected Context getContext() {
    return mContext;
  }

  /**
   * Any layout id other than the three dialog layouts yields null.
   */
  private ChallengeDialogFragment createDialogFragment(int layoutId) {
    if (layoutId == R.layout.arcgisruntime_cred_dialog) {
      return new CredentialDialogFragment();
    } else if (layoutId == R.layout.arcgisruntime_selfsigned_dialog) {
      return new SelfSignedDialogFragment();
    } else if (layoutId == R.layout.arcgisruntime_cert_dialog) {
      // Devices on Q and above get CertificateDialogFragment; older devices get
      // LegacyCertificateDialogFragment.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
        new CertificateDialogFragment() :
        new LegacyCertificateDialogFragment();
    }
    return null;
  }

  /**
   * Create a dialog that displays information from the ChallengeDialogFragment, or the system certificate picker for
   * certificate challenges where it is supported.
   * <p>
   * This method blocks the calling thread until the challenge is completed.
   *
   * @param authenticationChallenge the AuthenticationChallenge that provides objects and logic for handling the
   *                                challenge.
   * @param layoutId the layout of the dialog to show.
   * @return an Object that represents the user's response to the dialog. The Object is dependent on the
   * AuthenticationChallenge provided. null is returned if the user cancelled the dialog.
   */
  public Object showChallengeAndWait(AuthenticationChallenge authenticationChallenge, int layoutId) {
    synchronized (mLock) {
      ChallengeCompleteReceiver receiver = new ChallengeCompleteReceiver(authenticationChallenge);

      // The receiver is registered before any dialog or picker appears, so a completion broadcast
      // cannot arrive before it is listening.
      LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
        new IntentFilter("arcgis_auth_challenge_complete"));

      // The system key picker is used on Q and above, or on older devices with a secured lock
      // screen. Otherwise the certificate fragment dialog is shown.
      boolean sdkCertPickerSupported = layoutId == R.layout.arcgisruntime_cert_dialog &&
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isDeviceSecured());

      if (sdkCertPickerSupported) {
        choosePrivateKey(authenticationChallenge);
      } else {

        mDialogFrag = createDialogFragment(layoutId);
        mDialogFrag.initialize(layoutId, authenticationChallenge);
        mDialogFrag.show(mContext.getFragmentManager(), "arcgis_auth_challenge_dialog_fragment");
      }

      try {
        // The dialog is shown while this thread holds mLock, and notifyWaiter also needs mLock. So
        // the notify cannot run until wait() has released the lock, and it cannot be missed.
        mLock.wait();
      } catch (InterruptedException e) {
        // do nothing...
      }

      // The result is read and then reset, so the next call starts with no result left over from
      // this one.
      Object results = mResults;
      mResults = null;
      mDialogFrag = null;
      LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);

      return results;
    }
  }

  private void choosePrivateKey(AuthenticationChallenge challenge) {
    KeyChainAliasCallback callback = (String alias) -> {
      onKeyAliasChosen(challenge, alias);
    };
    // No key type or issuer filter is applied. The resource URI is passed as the host, -1 leaves
    // the port unspecified, and no alias is preselected.
    KeyChain.choosePrivateKeyAlias(mContext,
      callback,
      null,
      null, challenge.getRemoteResource().getUri(), -1, null);
  }

  private void onKeyAliasChosen(AuthenticationChallenge challenge, String alias) {
    // the challenge is completed unless a certificate dialog is shown instead
    boolean success = true;
    try {
      if (alias == null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          mDialogFrag = createDialogFragment(R.layout.arcgisruntime_cert_dialog);
          mDialogFrag.initialize(R.layout.arcgisruntime_cert_dialog, challenge);
          mDialogFrag.show(mContext.getFragmentManager(), "arcgis_auth_challenge_dialog_fragment");
          // No broadcast is sent here, because the dialog just shown sends its own when it closes.
          success = false;
        }
      } else {
        X509Certificate[] certificateChain = KeyChain.getCertificateChain(mContext, alias);
        PrivateKey privateKey = KeyChain.getPrivateKey(getContext(), alias);
        mResults = new CertificateCredential(alias, privateKey, certificateChain);
      }
    } catch (Exception e) {
      // complete the challenge without a result
    } finally {
      if (success) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(
          "arcgis_auth_challenge_complete"));
      }
    }
  }

  private class ChallengeCompleteReceiver extends BroadcastReceiver {

    AuthenticationChallenge challenge;

    ChallengeCompleteReceiver(AuthenticationChallenge challenge) {
      this.challenge = challenge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // The "pick_certificate" extra reopens the system picker instead of finishing the challenge.
      boolean certPickerSdk = intent.getBooleanExtra("pick_certificate", false);
      if (certPickerSdk) {
        choosePrivateKey(challenge);
      } else {
        if (mDialogFrag != null && !(mDialogFrag instanceof LegacyCertificateDialogFragment)) {
          // intermediate certificate picker dialog has no result
          mResults = mDialogFrag.getResult();
        }
        notifyWaiter();
      }
    }
  }
}
