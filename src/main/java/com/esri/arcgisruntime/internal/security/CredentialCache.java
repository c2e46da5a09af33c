package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CallableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExecutorHolder;
import com.esri.arcgisruntime.internal.io.handler.CredentialStore;
import com.esri.arcgisruntime.internal.io.handler.request.ResponseCache;
import com.esri.arcgisruntime.internal.io.handler.request.UrlUtils;
import com.esri.arcgisruntime.internal.util.JsonWriters;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.CredentialCacheEntry;
import com.esri.arcgisruntime.security.CredentialPersistence;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A cache of credentials used to authenticate to remote servers.
 */
public final class CredentialCache {

  private static final String JSON_CREDENTIAL = "credential";
  private static final String JSON_SERVER_CONTEXT = "serverContext";
  private static CredentialCache sInstance;
  /**
   * Every put, remove and clear on this cache reaches dispatchCacheAction through the change
   * listener set in the constructor.
   */
  private final ResponseCache<CacheEntry> mCredentialCache = new ResponseCache<>(4, .75f, 4);
  private final List<CacheChangedListenerWrapper> mCredentialCacheChangedListenerRunners = new CopyOnWriteArrayList<>();
  private static CredentialPersistence sCredentialPersistence;

  private CredentialCache() {
    mCredentialCache.setChangeListener(this::dispatchCacheAction);
  }

  public static CredentialCache getInstance() {
    if (sInstance == null) {
      sInstance = new CredentialCache();
    }
    return sInstance;
  }

  /**
   * Get the persistence used for credential caching.
   *
   * @return the current persistence if set.
   */
  public static CredentialPersistence getCredentialPersistence() {
    return sCredentialPersistence;
  }

  /**
   * Set a persistence for the cache.
   *
   * @param credentialPersistence the persistence implementation.
   */
  public static void setCredentialPersistence(CredentialPersistence credentialPersistence) {
    // Persistence is set to null before clearing, so the CLEAR goes to no persistence. The new
    // store is assigned only after its entries have been loaded.
    sCredentialPersistence = null;
    CredentialCache.getInstance().clearCache();
    if (credentialPersistence != null) {
      ExecutorHolder.getExecutor().execute(() -> loadPersistedCredentials(credentialPersistence));
    }
  }

  private void notifyCacheChanged() {
    if (!mCredentialCacheChangedListenerRunners.isEmpty()) {
      AuthenticationManager.CredentialCache.CredentialCacheChangedEvent credentialCacheChangedEvent =
          new AuthenticationManager.CredentialCache.CredentialCacheChangedEvent();
      for (CacheChangedListenerWrapper runner : mCredentialCacheChangedListenerRunners) {
        runner.getListener().credentialCacheChanged(credentialCacheChangedEvent);
      }
    }
  }

  /**
   * Get the credential for the specified server context url. Returns null if there is no entry or the entry is
   * invalid.
   */
  public Credential getCredential(String serverContextUrl) {
    CacheEntry cacheEntry = getCacheEntry(serverContextUrl);

    // An INVALID entry is treated the same as no entry.
    if (cacheEntry == null || cacheEntry.getValidity() == CredentialValidity.INVALID) {
      return null;
    }

    return cacheEntry.getCredential();
  }

  public CacheEntry getCacheEntry(String serverContextUrl) {
    return mCredentialCache.get(serverContextUrl);
  }

  /**
   * Add an entry for a credential. The entry's initial validity state will be UNDETERMINED.
   *
   * @param serverContextUrl the server context url to store in the cache entry.
   * @param credential the credential to add.
   */
  public void addCredential(String serverContextUrl, Credential credential) {
    // New entries start out validating, which is the only state in which invalidateCredential acts
    // on them.
    mCredentialCache.put(serverContextUrl, new CacheEntry(credential, CredentialValidity.UNDETERMINED, true));
  }

  /**
   * Upsert (updating and/or inserting) an entry in the cache. The behavior can be summarized as:
   *
   * <pre>
   * if an entry for the specified serverContextUrl is not present in the cache:
   *     - if the provided state is VALID and the passed in credential is not null, insert the entry
   *     - otherwise do nothing
   * if an entry for the specified serverContextUrl is present in the cache:
   *     - if the cache entry's credential is null, do nothing
   *     - if the cache entry's credential is equal to the provided credential, update the state
   *     - if the cache entry's credential is not equal to the provided credential,
   *         replace the entry with the provided credential if the provided state is VALID, otherwise do nothing
   * </pre>
   * <p>
   * A side-effect of this method is that if the provided state is INVALID for an existing entry whose credential
   * equals the provided credential, that entry's credential will be removed from the cache and CredentialStore.
   * </p>
   *
   * @param serverContextUrl the server context url used as a key by the cache.
   * @param credential the credential to add to the cache
   * @param validity the validity
   */
  public void updateValidity(String serverContextUrl, Credential credential, CredentialValidity validity) {
    CacheEntry entry = getCacheEntry(serverContextUrl);

    // Three cases are handled here. The same credential gets a state update. A different
    // credential is replaced only by a VALID one. A missing entry is inserted only when the state
    // is VALID and the credential is non-null.
    if (entry != null && entry.getCredential() != null && entry.getCredential().equals(credential)) {
      if (entry.getValidity() != validity) {
        if (validity == CredentialValidity.INVALID) {
          // The entry is removed first, but it still receives setValidity below, so threads
          // waiting on it are woken.
          removeCredential(serverContextUrl, credential);
        }

        // Setting the validity also clears the validating flag and wakes threads waiting on this
        // entry.
        entry.setValidity(validity);
      }
    } else if (entry != null && entry.getCredential() != null && !entry.getCredential().equals(credential)) {
      if (validity == CredentialValidity.VALID) {
        // Replacement and inserted entries are not marked validating, so invalidateCredential
        // leaves them alone.
        mCredentialCache.put(serverContextUrl, new CacheEntry(credential, CredentialValidity.VALID, false));
      }
    } else if (entry == null && validity == CredentialValidity.VALID && credential != null) {
      mCredentialCache.put(serverContextUrl, new CacheEntry(credential, CredentialValidity.VALID, false));
    }
  }

  public AccessToken getToken2(String serverContextUrl, Credential userCredential) {
    CacheEntry entry = getCacheEntry(serverContextUrl);
    if (entry != null) {
      Credential credential = entry.getCredential();
      if (credential instanceof TokenCredential) {
        // A null userCredential matches any cached token credential.
        if (userCredential == null || userCredential.equals(credential)) {
          return ((TokenCredential) credential).getToken();
        }
      }
    }
    return null;
  }

  public void invalidateCredential(String serverContextUrl, Credential credential) {
    CacheEntry cacheEntry = getCacheEntry(serverContextUrl);

    // Only entries still being validated are invalidated. Entries loaded from JSON or persistence
    // are never validating.
    if (cacheEntry != null && cacheEntry.isValidating()) {
      updateValidity(serverContextUrl, credential, CredentialValidity.INVALID);
    }
  }

  /**
   * Remove an entry from the credential cache.
   *
   * @param serverContextUrl the url to use for the server context.
   * @param credential the credential to remove.
   */
  public void removeCredential(String serverContextUrl, Credential credential) {
    CacheEntry entry = mCredentialCache.get(serverContextUrl);

    // Nothing is removed unless the cached credential equals the one given, so a newer credential
    // under the same key is kept.
    if (entry == null || entry.getCredential() == null || !entry.getCredential().equals(credential)) {
      return;
    }

    mCredentialCache.remove(serverContextUrl);
    CredentialStore.removeServerContext(serverContextUrl);

    if (credential instanceof CertificateCredential) {
      try {
        CertificateCredential c = (CertificateCredential) credential;
        CredentialStore.removeCertificate(c.getAlias());

        // the certificate was removed from the CredentialStore, so it is no longer applied
        c.getInternal().setClientCertApplied(false);
      } catch (IOException e) {
        // swallow the error...the cache entry is removed and can't be used
      }
    }
  }

  private static void clearHttpCredentials() {
    try {
      CredentialStore.deleteHttpCredentials();
    } catch (IOException e) {
      // ignore
    }

    UrlUtils.clearAuthentication(AuthenticationType.HTTP);
  }

  private static void clearCertificateCredentials() {
    try {
      CredentialStore.deleteCertificateCredentials();
    } catch (IOException e) {
      // ignore
    }

    UrlUtils.clearAuthentication(AuthenticationType.CERTIFICATE);
  }

  private void dispatchCacheAction(ResponseCache.CacheChangeEvent action) {
    notifyCacheChanged();
    // Listeners are notified before persistence. The field is read once so that a concurrent
    // change cannot swap the store partway through. REPLACE and UPDATE both map to update.
    CredentialPersistence credentialPersistence = sCredentialPersistence;
    if (credentialPersistence != null) {
      Map.Entry<String, CacheEntry> entry = action.getEntry();
      switch (action.getAction()) {
        case ADD:
          credentialPersistence.add(new CredentialCacheEntry(entry.getKey(), entry.getValue().getCredential()));
          break;
        case REPLACE:
        case UPDATE:
          credentialPersistence.update(new CredentialCacheEntry(entry.getKey(), entry.getValue().getCredential()));
          break;
        case CLEAR:
          credentialPersistence.clear();
          break;
        case REMOVE:
          credentialPersistence.remove(entry.getKey());
          break;
        default:
          throw new UnsupportedOperationException("Value not found in Actions: " + action.getAction());
      }
    }
  }

  /**
   * Remove a cached credential.
   *
   * @param credential the credential to remove from the cache.
   */
  private void removeCredentialFromCache(Credential credential) {
    Preconditions.checkNotNull(credential, "credential");
    // For every key cached with this credential, the host is forgotten in UrlUtils and then the
    // entry is removed.
    for (Map.Entry<String, CacheEntry> entry : mCredentialCache.entries()) {
      if (entry.getValue().getCredential().equals(credential)) {
        UrlUtils.forgetHost(entry.getKey());
        removeCredential(entry.getKey(), credential);
      }
    }
  }

  /**
   * Add an AuthenticationManager.CredentialCache.CredentialCacheChangedListener for credential cache changed events.
   *
   * @param listener to add.
   */
  public void addCacheChangedListener(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    mCredentialCacheChangedListenerRunners.add(new CacheChangedListenerAdapter(listener));
  }

  /**
   * Removes a AuthenticationManager.CredentialCache.CredentialCacheChangedListener previously added with #addCacheChangedListener.
   *
   * @param listener to remove.
   * @return boolean true if the listener was successfully removed.
   */
  public boolean removeCacheChangedListener(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    for (CacheChangedListenerWrapper cl : mCredentialCacheChangedListenerRunners) {
      // Listeners are matched by identity, and only the first matching wrapper is removed.
      if (cl.getListener() == listener) {
        return mCredentialCacheChangedListenerRunners.remove(cl);
      }
    }
    return false;
  }

  /**
   * Empties the in-memory cache and clears the stored HTTP and certificate credentials.
   */
  public void clearCache() {
    mCredentialCache.clear();
    // remove all AuthenticationType.TOKEN for all hosts from the UrlUtils
    UrlUtils.clearAuthentication(AuthenticationType.TOKEN);

    clearHttpCredentials();
    clearCertificateCredentials();
  }

  /**
   * Revokes and removes the credential from the cache.
   *
   * @param credential to revoke.
   * @return a completion tracker that indicates when the credential has been removed from the cache and revoked.
   */
  public ListenableFuture<Void> revokeCredential(Credential credential) {
    Preconditions.checkNotNull(credential, "credential");
    final Credential toRevoke = credential;
    CallableFuture<Void> future = new CallableFuture<>(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        removeCredentialFromCache(toRevoke);
        if (toRevoke instanceof OAuthTokenCredential) {
          ((OAuthTokenCredential) toRevoke).revokeToken();
        }
        return null;
      }
    });
    ExecutorHolder.getExecutor().execute(future);
    return future;
  }

  /**
   * Attempts to revoke tokens for all servers. Any exceptions encountered are added to any return value.
   *
   * @return a completion tracker that indicates when all tokens have been removed from the cache and revoked, the
   * value is a map of credentials that failed along with the error encountered.
   */
  public ListenableFuture<Map<Credential, Exception>> revokeAllTokens() {
    final CallableFuture<Map<Credential, Exception>> future = new CallableFuture<>(
      new Callable<Map<Credential, Exception>>() {
        @Override
        public Map<Credential, Exception> call() {
          Map<Credential, Exception> exceptions = new HashMap<>();
          // Every OAuth token is attempted and the cache is then cleared even if some revocations
          // fail. Failures are collected per credential.
          for (Map.Entry<String, CacheEntry> entry : mCredentialCache.entries()) {
            Credential credential = entry.getValue().getCredential();
            if (credential instanceof OAuthTokenCredential) {
              try {
                ((OAuthTokenCredential) credential).revokeToken();
              } catch (Exception e) {
                exceptions.put(credential, e);
              }
            }
          }
          clearCache();
          return exceptions;
        }
      });
    ExecutorHolder.getExecutor().execute(future);
    return future;
  }

  /**
   * Get the current cache data as a json string. Entries whose validity is INVALID are not included.
   */
  public String toJson2() {
    // Null is returned if writing fails.
    String string = null;
    StringWriter stringWriter = new StringWriter();
    JsonWriter jsonWriter = JsonWriters.create(stringWriter);
    try {
      jsonWriter.beginArray();
      for (Map.Entry<String, CacheEntry> entry : mCredentialCache.entries()) {
        // Entries whose validity is INVALID are left out of the output. UNDETERMINED and VALID
        // entries are written.
        if (entry.getValue().getValidity() == CredentialValidity.INVALID) {
          continue;
        }
        jsonWriter
          .beginObject()
          .name(JSON_SERVER_CONTEXT).value(entry.getKey())
          .name(JSON_CREDENTIAL).value(entry.getValue().getCredential().toJson())
          .endObject();
      }
      jsonWriter.endArray();
      string = stringWriter.toString();

    } catch (IOException e) {
      // ignore
    } finally {
      try {
        jsonWriter.close();
      } catch (IOException e) {
        // ignore
      }
    }
    return string;
  }

  /**
   * Update the cache using the json string.
   */
  public void loadFromJson(String json) {
    if (StringUtils.isNullOrEmpty(json)) {
      throw new IllegalArgumentException("CredentialCache json cannot be null or empty string.");
    }

    // The cache is cleared before parsing, so a parse error leaves only the entries read before
    // the failure.
    mCredentialCache.clear();

    JsonReader jsonReader = new JsonReader(new StringReader(json));
    try {
      jsonReader.beginArray();
      while (jsonReader.hasNext()) {
        jsonReader.beginObject();
        String serverContext = null;
        Credential credential = null;

        while (jsonReader.hasNext()) {
          String jsonName = jsonReader.nextName();
          if (JSON_SERVER_CONTEXT.equals(jsonName)) {
            serverContext = jsonReader.nextString();
          } else if (JSON_CREDENTIAL.equals(jsonName)) {
            credential = Credential.fromJson(jsonReader.nextString());
          } else {
            // Unknown fields are skipped. An object missing either the server context or the
            // credential is dropped.
            jsonReader.skipValue();
          }
        }

        jsonReader.endObject();

        if (serverContext != null && credential != null) {
          // Entries loaded from JSON start UNDETERMINED and are not validating.
          mCredentialCache.put(serverContext, new CacheEntry(credential, CredentialValidity.UNDETERMINED, false));
        }
      }

    } catch (IOException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    } finally {
      try {
        jsonReader.close();
      } catch (IOException e) {
        // ignore
      }
    }
  }

  private static void loadPersistedCredentials(CredentialPersistence credentialPersistence) {
    List<CredentialCacheEntry> credentialCacheEntries = credentialPersistence.getCredentials();
    if (null != credentialCacheEntries) {
      for (CredentialCacheEntry credentialCacheEntry : credentialCacheEntries) {
        // Persisted entries go through updateValidity as VALID, so they are inserted only when the
        // key is not already cached with a different credential.
        CredentialCache.getInstance()
          .updateValidity(credentialCacheEntry.getServerContext(),
            credentialCacheEntry.getCredential(),
            CredentialValidity.VALID);
      }
    }
    // The store is assigned only after loading, so the loaded entries are not written back to it
    // as additions.
    sCredentialPersistence = credentialPersistence;
  }

  /**
   * Enum for the validity of an authentication challenge for a url.
   */
  public enum CredentialValidity {

    /**
     * Indicates the associated credential is not valid.
     */
    INVALID,

    /**
     * Indicates the validity of the associated credential is not known.
     */
    UNDETERMINED,

    /**
     * Indicates the authentication challenge for a url was successfully handled.
     */
    VALID
  }

  /**
   * The entry's monitor is used for waiting on validation. setValidity is synchronized so that it
   * can call notifyAll.
   */
  public final class CacheEntry {

    private final Credential mCredential;
    /**
     * These fields are volatile because they are read without the lock, from threads other than
     * the one that sets them.
     */
    private volatile CredentialValidity mValidity;
    private volatile boolean mIsValidating;

    public CacheEntry(Credential credential, CredentialValidity validity, boolean isValidating) {
      mCredential = credential;
      mValidity = validity;
      mIsValidating = isValidating;
    }

    public Credential getCredential() {
      return mCredential;
    }

    public synchronized void setValidity(CredentialValidity newValidity) {
      mValidity = newValidity;
      mIsValidating = false;
      notifyAll();
    }

    public CredentialValidity getValidity() {
      return mValidity;
    }

    public boolean isValidating() {
      return mIsValidating;
    }

    public void setValidating(boolean isValidating) {
      mIsValidating = isValidating;
    }
  }
}
