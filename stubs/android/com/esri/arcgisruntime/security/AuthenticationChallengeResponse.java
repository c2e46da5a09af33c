// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.security;

import java.io.IOException;

public class AuthenticationChallengeResponse {
    public enum Action { CONTINUE_WITH_CREDENTIAL, CONTINUE_WITH_SELF_SIGNED_RESPONSE, CONTINUE_AFTER_APPLYING_CLIENT_CERT, CANCEL }

    public AuthenticationChallengeResponse(Action action, Object param) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public AuthenticationChallengeResponse(IOException authenticationError) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Action getAction() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Object getParam() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public IOException getAuthenticationError() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
