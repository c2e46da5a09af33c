// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.HelperServices;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Each static method throws UnsupportedOperationException, so no properties are added, read or
 * split here, unlike the ArcGIS Runtime helper.
 */
public final class HelperServicesJsonUtil {
    public static void addProperties(HelperServices helperServices, JsonObject jsonObject) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void addExtraProperties(PortalInfo portalInfo, JsonObject jsonObject) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void addExtraProperties(PortalGroup portalGroup, JsonObject jsonObject) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String getStringValue(Map.Entry<String, JsonElement> entry) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void separateProperties(String[] supported, Map<String, JsonElement> properties, Map<String, Object> supportedProperties, Map<String, Object> unsupportedProperties) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void splitUnsupportedProperties(String[] supported, Map<String, JsonElement> properties, Map<String, Object> supportedProperties, Map<String, Object> unsupportedProperties) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
