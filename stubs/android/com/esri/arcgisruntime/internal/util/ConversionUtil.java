// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.location.NmeaAccuracyType;
import com.esri.arcgisruntime.location.NmeaFixType;
import com.esri.arcgisruntime.geometry.SpatialReference;
import java.util.UUID;

/**
 * Every conversion throws UnsupportedOperationException instead of returning the converted spatial
 * reference, transformation, table, UUID or NMEA type that ArcGIS Runtime gives.
 */
public final class ConversionUtil {
    public static SpatialReference toSpatialReference(CoreSpatialReference receiverSpatialReference) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static DatumTransformation toDatumTransformation(CoreDatumTransformation outputDatumTransformation) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static FeatureTable toFeatureTable(CoreFeatureTable positioningTable) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static UUID toUuid(CoreGUID positioningId) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static NmeaAccuracyType toNmeaAccuracyType(int accuracyType) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static NmeaFixType toNmeaFixType(int fixType) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
