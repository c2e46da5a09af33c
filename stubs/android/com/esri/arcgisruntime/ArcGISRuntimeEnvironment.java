// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
    private static String license;

    private ArcGISRuntimeEnvironment() {
    }

    /** The real one loads the native core; the stand-in has none. */
    public static void initialize() {
    }

    /** Keeps the licence string; the stand-in has no licence levels to unlock. */
    public static void setLicense(String licenseString) {
        license = licenseString;
    }
}
