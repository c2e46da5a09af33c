// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.security;

import android.app.FragmentManager;
import com.esri.arcgisruntime.security.AuthenticationChallenge;

/**
 * Every method throws here, unlike the runtime dialog.
 */
public class ChallengeDialogFragment {
    public void initialize(int layoutId, AuthenticationChallenge challenge) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void show(FragmentManager fragmentManager, String tag) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Object getResult() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
