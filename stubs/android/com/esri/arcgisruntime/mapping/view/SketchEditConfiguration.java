// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.mapping.view;

public class SketchEditConfiguration {
    public enum SketchVertexEditMode { INTERACTION_EDIT }

    public boolean isAllowPartSelection() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public SketchVertexEditMode getVertexEditMode() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isContextMenuEnabled() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isRequireSelectionBeforeDrag() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
