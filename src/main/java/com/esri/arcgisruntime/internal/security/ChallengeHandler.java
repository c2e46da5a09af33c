/*
 * Answers authentication challenges by the challenge type and blocks the calling thread until the
 * user responds. Self-signed, user-credential and certificate challenges go through
 * ChallengeDialogController.showChallengeAndWait. OAuth challenges build a static
 * OAuthLoginManager, start DefaultOAuthIntentReceiver, and wait on a static latch until
 * onOAuthComplete releases it. The latch, the login manager and the Chrome custom tab settings are
 * static, so every instance shares them, and onOAuthComplete only has an effect while an OAuth
 * challenge is waiting.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.KeyChain;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.io.handler.CredentialStore;
import com.esri.arcgisruntime.internal.io.handler.request.UrlUtils;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthLoginManager;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

/**
 * Implementation of AuthenticationChallengeHandler that shows dialogs for user input.
 */
public final class ChallengeHandler implements AuthenticationChallengeHandler {

  /**
   * Whether to allow custom tabs Chrome browser.
   */
  private static boolean mChromeCustomTabsEnabled = true;
  /**
   * Stays null until setChromeCustomTabsToolbarColor is called; this class only stores it and
   * hands it back through the getter.
   */
  private static Integer mChromeCustomTabsToolbarColor;
  /**
   * Replaced by each OAuth challenge before the login activity starts, so getOAuthLoginManager
   * returns the manager set up for the host of the latest OAuth challenge.
   */
  private static OAuthLoginManager sOAuthLoginManager;

  private final ChallengeDialogController mViewController;
  /**
   * Non-null only between the start of an OAuth challenge in handleChallenge and the end of its
   * wait; onOAuthComplete writes the outcome into it.
   */
  private static OAuthResultLatch sOAuthCountDownLatch;

  public ChallengeHandler(Activity context) {
    mViewController = new ChallengeDialogController(context);
  }

  /**
   * Both results are stored before countDown, so the thread waiting in handleChallenge reads them
   * after await returns. When no OAuth challenge is pending the latch is null and the call is
   * dropped.
   */
  public static void onOAuthComplete(OAuthTokenCredential credential, IOException error) {
    if (sOAuthCountDownLatch != null) {
      sOAuthCountDownLatch.setCredential(credential);
      sOAuthCountDownLatch.setAuthenticationError(error);
      sOAuthCountDownLatch.countDown();
    }
  }

  public static OAuthLoginManager getOAuthLoginManager() {
    return sOAuthLoginManager;
  }

  /**
   * Returns null when the user cancels, when the dialog yields no result, or for any challenge
   * type without a case here; the caller's thread stays blocked while a dialog or the login
   * activity is open.
   */
  @Override
  public AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge authenticationChallenge) {

    AuthenticationChallengeResponse authenticationChallengeResponse = null;

    AuthenticationChallenge.Type challengeType = authenticationChallenge.getType();
    switch (challengeType) {
      case SELF_SIGNED_CHALLENGE:
        SelfSignedResponse selfSignedResponse = (SelfSignedResponse) mViewController.showChallengeAndWait(
          authenticationChallenge,
          R.layout.arcgisruntime_selfsigned_dialog);
        if (selfSignedResponse != null) {
          authenticationChallengeResponse =
            new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE,
              selfSignedResponse);
        }
        break;
      case OAUTH_CREDENTIAL_CHALLENGE:

        // A count of 1 means a single onOAuthComplete call releases the wait. The latch is created
        // before the activity starts, so a completion that arrives quickly is not dropped.
        sOAuthCountDownLatch = new OAuthResultLatch(1);

        String hostName;
        // A federated resource is looked up by the host of its owning system rather than its own
        // host, so the OAuth configuration has to be registered under that host.
        if (authenticationChallenge.isRemoteResourceFederated()) {
          hostName = UrlUtils.hostOf(authenticationChallenge.getRemoteResourceOwningSystemUrl());
        } else {
          hostName = UrlUtils.hostOf(authenticationChallenge.getRemoteResource()
            .getUri());
        }
        // A MalformedURLException leaves config null, which ends in the IllegalStateException
        // below that names the host.
        OAuthConfiguration config = null;
        try {
          config = AuthenticationManager.getOAuthConfiguration(hostName);
        } catch (MalformedURLException e) {
          // pass
        }

        if (config == null) {
          throw new IllegalStateException(
            "Missing OAuthConfiguration for host name " + hostName + ". " +
              "Unable to authenticate, make sure an OAuthConfiguration was added via AuthenticationManager for the specified host name.");
        }

        sOAuthLoginManager = new OAuthLoginManager(hostName, config.getClientId(),
          config.getRedirectUri(), config.getExpiration());
        sOAuthLoginManager.setCulture(config.getCulture());

        // PKCE parameters are set up only when the challenge reports support for them.
        if (authenticationChallenge.isPKCESupported()) {
          sOAuthLoginManager.setupPKCEParameters();
        }

        Intent intent = new Intent(mViewController.getContext(), DefaultOAuthIntentReceiver.class);
        intent.putExtra("redirectUri", config.getRedirectUri());
        mViewController.getContext().startActivity(intent);

        // An interrupt ends the wait early. The latch fields may then still be null, which leads
        // to a null response.
        try {
          sOAuthCountDownLatch.await();
        } catch (InterruptedException e) {
          // ignore
        }

        OAuthTokenCredential credential = sOAuthCountDownLatch.getCredential();
        IOException authenticationError = sOAuthCountDownLatch.getAuthenticationError();

        // A credential takes precedence over an error. When both are null, for example after an
        // interrupt, the response stays null.
        if (credential != null) {
          authenticationChallengeResponse =
            new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL,
              credential);
        } else if (authenticationError != null) {
          authenticationChallengeResponse = new AuthenticationChallengeResponse(authenticationError);
        }

        // Clearing the latch makes any later onOAuthComplete call a no-op until the next OAuth
        // challenge.
        sOAuthCountDownLatch = null;
        break;
      case USER_CREDENTIAL_CHALLENGE:
        UserCredential userCredential = (UserCredential) mViewController.showChallengeAndWait(authenticationChallenge,
          R.layout.arcgisruntime_cred_dialog);
        if (userCredential != null) {
          authenticationChallengeResponse =
            new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL,
              userCredential);
        }
        break;
      case CERTIFICATE_CHALLENGE:
        // The certificate case first tries to load the key for an alias already on the resource's
        // credential. If KeyChain supplies both the chain and the key, they are stored, the
        // credential is marked as applied, and no picker or dialog is shown.
        boolean applyPKICertificateUsingSDK = false;
        // verify the certificate is available on the device
        Credential credential1 = authenticationChallenge.getRemoteResource().getCredential();
        if (credential1 instanceof CertificateCredential) {
          CertificateCredential credential2 = (CertificateCredential) credential1;
          String alias = credential2.getAlias();

          // Only an alias whose private key has not been loaded yet is resolved here; a credential
          // that already has a key goes straight to the picker or dialog.
          if (alias != null && credential2.getPrivateKey() == null) {
            Context appContext = mViewController.getContext().getApplicationContext();
            try {
              X509Certificate[] certificateChain = KeyChain.getCertificateChain(appContext, alias);
              PrivateKey privateKey = KeyChain.getPrivateKey(appContext, alias);

              // If the chain or the key is missing, or KeyChain throws, the flag stays false and
              // control falls through to showChallengeAndWait.
              if (certificateChain != null && privateKey != null) {
                CredentialStore.storeCertificate(alias, privateKey, certificateChain);

                credential2.getInternal().setCertificateChain(certificateChain);
                credential2.getInternal().setPrivateKey(privateKey);
                credential2.getInternal().setClientCertApplied(true);

                applyPKICertificateUsingSDK = true;

                // success...credential has been updated with cert chain and private key that can be applied to http
                // client
                authenticationChallengeResponse =
                  new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT,
                    new CertificateCredential(alias, privateKey, certificateChain));
              }
            } catch (Exception e) {
              // pass
            }
          }
        }

        if (applyPKICertificateUsingSDK) {
          // stop processing and send result to AuthenticationManager
          break;
        }

        // The result is either the CertificateCredential built from the alias chosen in the system
        // picker or the result of the certificate dialog fragment. It is null when the user
        // cancels.
        Object authenticationChallengeResult = mViewController.showChallengeAndWait(authenticationChallenge,
          R.layout.arcgisruntime_cert_dialog);
        if (authenticationChallengeResult != null) {
          authenticationChallengeResponse =
            new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT,
              authenticationChallengeResult);
        }
        break;

      default:
        break;
    }
    return authenticationChallengeResponse;
  }

  /**
   * These accessors are static, so a setting made once applies to every ChallengeHandler.
   */
  public static boolean isChromeCustomTabsEnabled() {
    return mChromeCustomTabsEnabled;
  }

  public static void setChromeCustomTabsEnabled(boolean chromeCustomTabsEnabled) {
    ChallengeHandler.mChromeCustomTabsEnabled = chromeCustomTabsEnabled;
  }

  public static void setChromeCustomTabsToolbarColor(Integer chromeCustomTabsToolbarColor) {
    ChallengeHandler.mChromeCustomTabsToolbarColor = chromeCustomTabsToolbarColor;
  }

  public static Integer getChromeCustomTabsToolbarColor() {
    return mChromeCustomTabsToolbarColor;
  }


  /**
   * Carries the OAuth credential or error alongside the countdown, so one static object holds both
   * the release signal and the outcome.
   */
  private final static class OAuthResultLatch extends CountDownLatch {

    private OAuthTokenCredential mCredential;
    private IOException mAuthenticationError;

    public OAuthResultLatch(int count) {
      super(count);
    }

    public void setCredential(OAuthTokenCredential credential) {
      this.mCredential = credential;
    }

    public OAuthTokenCredential getCredential() {
      return mCredential;
    }

    public IOException getAuthenticationError() {
      return mAuthenticationError;
    }

    public void setAuthenticationError(IOException authenticationError) {
      this.mAuthenticationError = authenticationError;
    }
  }
}
