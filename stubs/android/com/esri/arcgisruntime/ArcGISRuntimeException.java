// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime;

public class ArcGISRuntimeException extends RuntimeException {
    public enum ErrorDomain { ARCGIS_RUNTIME }

    public ArcGISRuntimeException(int errorCode, ErrorDomain errorDomain, String message, String additionalMessage, Throwable cause) {
        super(message, cause);
    }

    public static ArcGISRuntimeException createFromInternal(com.esri.arcgisruntime.internal.jni.CoreError error) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
