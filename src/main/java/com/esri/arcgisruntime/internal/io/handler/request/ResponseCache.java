package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.security.CredentialCache;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.security.Credential;

import java.util.AbstractMap;
import java.util.EventObject;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread-safe cache with additional listeners for changes to credentials it holds.
 */
public final class ResponseCache<V> {

  public static final class CacheChangeEvent<V> extends EventObject {

    /**
     * Event types.
     */
    public enum Action {
      ADD, REMOVE, CLEAR, REPLACE, UPDATE
    }

    private final ResponseCache mSource;
    private final Action mAction;
    private final Map.Entry<String, V> mEntry;

    public CacheChangeEvent(ResponseCache source, Action action, Map.Entry<String, V> entry) {
      super(source);
      mSource = source;
      mAction = action;
      mEntry = entry;
    }

    /**
     * Provides the type of action for this event.
     *
     * @return the action.
     */
    public Action getAction() {
      return mAction;
    }

    /**
     * Provides access to the entry of this event.
     *
     * @return the entry.
     */
    public Map.Entry<String, V> getEntry() {
      return mEntry;
    }

    @Override
    public ResponseCache getSource() {
      return mSource;
    }
  }

  public interface ChangeListener {
    void onCacheChanged(CacheChangeEvent event);
  }

  private final Credential.CredentialChangedListener mCredentialChangedListener;
  private final ConcurrentHashMap<String, V> mCache;
  private ChangeListener mHashMapChangedListener;

  public ResponseCache(int initialCapacity, float loadFactor, int concurrencyLevel) {
    // The listener is kept in one field so the same instance is passed to add and remove. A new
    // lambda would not equal the registered one, so removal would not find it.
    mCredentialChangedListener = event -> onCredentialChanged(event);
    mCache = new ConcurrentHashMap(initialCapacity, loadFactor, concurrencyLevel);
  }

  /**
   * Sends UPDATE for the first entry whose credential equals the changed one. If no entry matches,
   * the entry is null. Every value is assumed to be a CredentialCache.CacheEntry with a non-null
   * credential.
   */
  private void notifyCredentialUpdate(Credential.CredentialChangedEvent event) {
    Credential credential = event.getSource();
    AbstractMap.SimpleEntry<String, V> entry = null;
    for (Map.Entry<String, V> mapEntry : mCache.entrySet()) {
      CredentialCache.CacheEntry cacheEntry = ((CredentialCache.CacheEntry) mapEntry.getValue());
      if (cacheEntry.getCredential().equals(credential)) {
        entry = new AbstractMap.SimpleEntry<>(mapEntry.getKey(), mapEntry.getValue());
        break;
      }
    }
    notifyListener(CacheChangeEvent.Action.UPDATE, entry);
  }

  /**
   * Reports an update of the entry holding the changed credential.
   *
   * @param event the change event
   */
  private void onCredentialChanged(Credential.CredentialChangedEvent event) {
    notifyCredentialUpdate(event);
  }

  public V remove(String key) {
    // Keys are normalized the same way in put, get and remove, so all three address the same
    // entry.
    key = normalizeKey(key);
    V result = mCache.remove(key);
    if (result != null) {
      unregisterCredential(result);
      notifyListener(CacheChangeEvent.Action.REMOVE, new AbstractMap.SimpleEntry(key, result));
    }
    return result;
  }

  /**
   * This is a live view of the map. Changes made through it skip credential registration and
   * listener events.
   */
  public Set<Map.Entry<String, V>> entries() {
    return mCache.entrySet();
  }

  private String normalizeKey(String key) {
    Preconditions.checkNotNull(key, "serverContext");
    if (key.toLowerCase(Locale.ENGLISH).startsWith("www.")) {
      key = key.substring(4);
    }
    final String[] tokens = key.split("/");
    if (tokens == null || tokens.length == 0) {
      throw new IllegalArgumentException("Malformed server context");
    }
    if (tokens.length == 1) {
      return tokens[0].toLowerCase(Locale.ENGLISH);
    } else if (tokens.length == 2) {
      final StringBuilder normalizedKey = new StringBuilder(tokens[0].toLowerCase(Locale.ENGLISH));
      normalizedKey.append("/");
      normalizedKey.append(tokens[1]);
      return normalizedKey.toString();
    } else {
      throw new IllegalArgumentException("Malformed server context");
    }
  }

  public V put(String key, V value) {
    key = normalizeKey(key);
    V result = mCache.put(key, value);
    AbstractMap.SimpleEntry<String, V> entry = new AbstractMap.SimpleEntry(key, value);
    // The new value's credential is listened to before the event fires. On replace, the old
    // value's credential stops being listened to.
    registerCredential(value);
    if (result == null) {
      notifyListener(CacheChangeEvent.Action.ADD, entry);
    } else {
      unregisterCredential(result);
      notifyListener(CacheChangeEvent.Action.REPLACE, entry);
    }
    return result;
  }

  public V get(String key) {
    key = normalizeKey(key);
    V value = mCache.get(key);
    // When an arcgis.com key has no entry, the first key containing maps.arcgis.com is used
    // instead. ConcurrentHashMap has no fixed iteration order, so with several such keys the
    // chosen one is not predictable.
    if (value == null && key.startsWith("arcgis.com")) {
      // fall back to an entry stored under a maps.arcgis.com key
      for (Map.Entry<String, V> mapEntry : mCache.entrySet()) {
        if (mapEntry.getKey().toLowerCase(Locale.ENGLISH).contains("maps.arcgis.com")) {
          value = mapEntry.getValue();
          break;
        }
      }
    }
    return value;
  }

  /**
   * Starts listening for changes to the credential in this cache entry.
   *
   * @param value the cache entry containing the credential
   */
  private void registerCredential(V value) {
    if (value instanceof CredentialCache.CacheEntry) {
      Credential credential = ((CredentialCache.CacheEntry) value).getCredential();
      if (credential != null) {
        credential.addCredentialChangedListener(mCredentialChangedListener);
      }
    }
  }

  /**
   * Stops listening for changes to the credential in this cache entry.
   *
   * @param value the cache entry containing the credential
   */
  private void unregisterCredential(V value) {
    if (value instanceof CredentialCache.CacheEntry) {
      Credential credential = ((CredentialCache.CacheEntry) value).getCredential();
      if (credential != null) {
        credential.removeCredentialChangedListener(mCredentialChangedListener);
      }
    }
  }

  /**
   * Empties the cache, unregistering all credentials.
   */
  public void clear() {
    // Credentials are unregistered before the map is emptied. The CLEAR event carries a null
    // entry.
    for (Map.Entry<String, V> entry : mCache.entrySet()) {
      unregisterCredential(entry.getValue());
    }
    mCache.clear();
    notifyListener(CacheChangeEvent.Action.CLEAR, null);
  }

  /**
   * Registers the change listener, replacing any previous one.
   *
   * @param listener for the change event
   */
  public void setChangeListener(ChangeListener listener) {
    mHashMapChangedListener = listener;
  }

  /**
   * @param action {@link CacheChangeEvent.Action}.
   * @param entry The entry associated with the action.
   */
  private void notifyListener(CacheChangeEvent.Action action, Map.Entry<String, V> entry) {
    // Reads the field once so the null check and the call see the same listener.
    ChangeListener listener = mHashMapChangedListener;
    if (listener != null) {
      listener.onCacheChanged(new CacheChangeEvent(this, action, entry));
    }
  }
}
