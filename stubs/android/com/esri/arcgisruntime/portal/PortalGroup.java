// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.portal;

import java.util.HashMap;
import java.util.List;

public class PortalGroup {
    public enum Access { }

    public enum SortField { }

    public enum SortOrder { }

    public void populateProperties(String id, String title, String owner, String description, String phone, String snippet, String thumbnail, SortField sortField, SortOrder sortOrder, List<String> tags, long created, long modified, Access access, boolean isInvitationOnly, boolean isViewOnly, HashMap<String, Object> supportedJsonProperties, HashMap<String, Object> unsupportedJsonProperties) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
