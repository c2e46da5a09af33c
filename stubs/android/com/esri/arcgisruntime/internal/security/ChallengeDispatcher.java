// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;

public final class ChallengeDispatcher {
    public static AuthenticationChallengeHandler getHandler() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
