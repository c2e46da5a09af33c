// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.util;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.stream.JsonWriter;
import java.io.Writer;
import java.lang.reflect.Field;

public final class JsonWriters {
    public static class NamingStrategy implements FieldNamingStrategy {
        @Override
        public String translateName(Field field) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
    }

    public static JsonWriter create(Writer writer) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
