// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.security;

public class UserCredential extends Credential {
    private final String username;
    private final String password;

    /**
     * Accepts a null or empty username here; the SDK throws IllegalArgumentException.
     */
    public UserCredential(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() { return username; }

    public String getPassword() { return password; }

    // compile-only: the token members the com.esri.arcgisruntime files use
    public com.esri.arcgisruntime.internal.security.AccessToken getToken() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setToken(com.esri.arcgisruntime.internal.security.AccessToken token) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
