// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.geometry.Geometry;
import java.util.HashMap;
import java.util.List;

/**
 * Each method and the constructor here throw UnsupportedOperationException, whereas the ArcGIS
 * class reports the portal's settings, such as OAuth or PKCE support.
 */
public class PortalInfo {
    public enum Access { }

    public boolean isSupportsOAuth() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isPKCESupported() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public PortalInfo(Access access, boolean allSSL, String basemapGalleryGroupQuery, String bingKey, boolean canSearchPublic, boolean canShareBingPublic, boolean canSharePublic, boolean commentsEnabled, long created, String culture, String customBaseUrl, Basemap defaultBasemap, Geometry defaultExtent, String description, String devBasemapGalleryGroupQuery, List<PortalGroup> featuredGroups, String featuredItemsGroupQuery, HelperServices helperServices, String homePageFeaturedContent, int homePageFeaturedContentCount, String id, String ipCntryCode, boolean isPortal, boolean isReadOnly, String livingAtlasGroupQuery, long modified, String name, Portal.Mode portalMode, String portalName, String portalThumbnail, String readOnlyMessage, boolean showHomePageDescription, String stylesGroupQuery, SubscriptionInfo subscriptionInfo, boolean supportsOAuth, String symbolSetsGroupQuery, String thumbnail, String urlKey, Basemap defaultVectorBasemap, boolean useVectorBasemaps, String vectorBasemapGalleryGroupQuery, HashMap<String, Object> supportedJsonProperties, HashMap<String, Object> unsupportedJsonProperties, String json) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
