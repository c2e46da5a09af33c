/*
 * Converts the portal's self-description to and from Gson JSON trees. Serialisation reflects the
 * object through a private Gson that carries adapters for basemaps, geometries and portal groups,
 * then appends extra properties held on the object. Deserialisation instead goes through the
 * caller's context: it walks each top-level key once, fills typed locals for recognised keys and
 * sends the rest through the same supported/unsupported split used by PortalGroupJsonAdapter. The
 * final PortalInfo also receives the whole input as JSON text.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.util.JsonUtil.NamingStrategy;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.portal.HelperServices;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.SubscriptionInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Converts between {@link PortalInfo} and JSON.
 */
public final class PortalInfoJsonAdapter implements JsonSerializer<PortalInfo>, JsonDeserializer<PortalInfo> {

  /**
   * Leftover keys are checked against this list by splitUnsupportedProperties; keys that the loop
   * below handles by name never reach that split.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {
    "analysisLayersGroupQuery",
    "appInfo",
    "authorizedCrossOriginDomains",
    "availableCredits",
    "backgroundImage",
    "canListApps",
    "canListData",
    "canListPreProvisionedItems",
    "canProvisionDirectPurchase",
    "canSignInArcGIS",
    "canSignInIDP",
    "colorSetsGroupQuery",
    "creditAssignments",
    "defaultUserCreditAssignment",
    "galleryTemplatesGroupQuery",
    "helpBase",
    "httpPort",
    "httpsPort",
    "layerTemplatesGroupQuery",
    "livingAtlasGroupQuery",
    "maxTokenExpirationMinutes",
    "metadataEditable",
    "metadataFormats",
    "orgEmail",
    "orgPhone",
    "orgUrl",
    "portalHostname",
    "portalProperties",
    "region",
    "rotatorPanels",
    "supportsHostedServices",
    "templatesGroupQuery",
    "units",
    "updateUserProfileDisabled",
    "useStandardizedQuery",
    "mfaAdmins",
    "contacts",
    "mfaEnabled",
    "user"
  };

  /**
   * Used only by serialize; deserialize relies on the caller's context, so adapters registered
   * here do not affect reading.
   */
  private final Gson mGson;

  public PortalInfoJsonAdapter() {
    // Nested PortalGroup values are written through a PortalGroupJsonAdapter with no target group,
    // so each nested group's fields are reflected by that adapter's own Gson and extra properties
    // are added.
    mGson = new GsonBuilder()
      .setFieldNamingStrategy(new NamingStrategy())
      .registerTypeAdapter(Basemap.class, new BasemapJsonAdapter())
      .registerTypeAdapter(Geometry.class, new GeometryJsonAdapter())
      .registerTypeAdapter(PortalGroup.class, new PortalGroupJsonAdapter(null))
      .create();
  }

  /**
   * src must be non-null, because a null source reflects to JsonNull and the cast to JsonObject
   * would fail.
   */
  @Override
  public JsonElement serialize(PortalInfo src, Type typeOfSrc, JsonSerializationContext context) {

    // Serialise all known properties.
    final JsonObject json = (JsonObject) mGson.toJsonTree(src);

    // Add unsupported properties.
    HelperServicesJsonUtil.addExtraProperties(src, json);
    // Extra properties are added after reflection, so the added entries are merged into the same
    // object that is returned.
    return json;
  }

  /**
   * json must be a JSON object; any other element makes getAsJsonObject throw
   * IllegalStateException.
   */
  @Override
  public PortalInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    throws JsonParseException {

    // Deserialise all known properties.
    List<PortalGroup> featuredGroups = new ArrayList<>();
    // Gson keeps one value per key, so each branch of the loop below runs at most once.
    final Set<Entry<String, JsonElement>> jsonProperties = json.getAsJsonObject().entrySet();
    // Sized to the total key count, the most that can land here; Hashtable rejects null, which
    // Gson values never are because JSON null is JsonNull.
    final Map<String, JsonElement> unknownJsonProperties = new Hashtable<>(jsonProperties.size());
    PortalInfo.Access access = null;
    boolean allSSL = false;
    // canSearchPublic, canSharePublic and commentsEnabled default to true when absent, unlike the
    // other flags, which default to false.
    boolean canSearchPublic = true;
    boolean canShareBingPublic = false;
    boolean canSharePublic = true;
    boolean commentsEnabled = true;
    // Long.MIN_VALUE marks a timestamp absent from the JSON, distinct from a real epoch value of
    // 0.
    long created = Long.MIN_VALUE;
    long modified = Long.MIN_VALUE;
    // Reference-typed fields stay null when their keys are absent; featuredGroups stays an empty
    // list.
    Basemap defaultBasemap = null;
    Basemap defaultVectorBasemap = null;
    Geometry defaultExtent = null;
    HelperServices helperServices = null;
    String basemapGalleryGroupQuery = null;
    String bingKey = null;
    String culture = null;
    String customBaseUrl = null;
    String description = null;
    String devBasemapGalleryGroupQuery = null;
    String featuredItemsGroupQuery = null;
    String homePageFeaturedContent = null;
    String id = null;
    String ipCntryCode = null;
    String livingAtlasGroupQuery = null;
    String name = null;
    String portalName = null;
    String portalThumbnail = null;
    String readOnlyMessage = null;
    String stylesGroupQuery = null;
    String symbolSetsGroupQuery = null;
    String thumbnail = null;
    String urlKey = null;
    String vectorBasemapGalleryGroupQuery = null;
    SubscriptionInfo subscriptionInfo = null;
    boolean useVectorBasemaps = false;
    boolean isPortal = false;
    boolean isReadOnly = false;
    boolean showHomePageDescription = false;
    boolean supportsOAuth = false;
    // 0 is the value when the key is absent; a JSON value that is not numeric makes getAsInt throw
    // NumberFormatException.
    int homePageFeaturedContentCount = 0;
    Portal.Mode portalMode = null;
    // Keys are compared exactly and case-sensitively; any spelling variant falls through to the
    // unknown map.
    for (Entry<String, JsonElement> currentJsonProperty : jsonProperties) {
      if (currentJsonProperty.getKey().equals("access")) {
        // Enum and nested object values go through the caller's context, so its registered
        // adapters, not mGson's, decide how Access, Basemap, Geometry, HelperServices, Portal.Mode
        // and SubscriptionInfo are read.
        access = context.deserialize(currentJsonProperty.getValue(), PortalInfo.Access.class);
      } else if (currentJsonProperty.getKey().equals("allSSL")) {
        // A JSON null here makes getAsBoolean throw UnsupportedOperationException; the string
        // "true" is parsed to true.
        allSSL = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("basemapGalleryGroupQuery")) {
        basemapGalleryGroupQuery = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("bingKey")) {
        bingKey = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("canSearchPublic")) {
        canSearchPublic = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("canShareBingPublic")) {
        canShareBingPublic = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("canSharePublic")) {
        canSharePublic = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("commentsEnabled")) {
        commentsEnabled = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("created")) {
        created = currentJsonProperty.getValue().getAsLong();
      } else if (currentJsonProperty.getKey().equals("culture")) {
        culture = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("customBaseUrl")) {
        customBaseUrl = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("defaultBasemap")) {
        // defaultBasemap and defaultVectorBasemap are read the same way and stored separately;
        // neither replaces the other.
        defaultBasemap = context.deserialize(currentJsonProperty.getValue(), Basemap.class);
      } else if (currentJsonProperty.getKey().equals("defaultExtent")) {
        // The declared type is the Geometry base type, so the concrete geometry built depends on
        // the adapter the context has for Geometry.
        defaultExtent = context.deserialize(currentJsonProperty.getValue(), Geometry.class);
      } else if (currentJsonProperty.getKey().equals("description")) {
        description = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("devBasemapGalleryGroupQuery")) {
        devBasemapGalleryGroupQuery = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("featuredGroups")) {
        // The value is read as a PortalGroup array and copied into the list, so featuredGroups is
        // always a list object even when the key is missing; the order of the JSON array is kept.
        Collections.addAll(featuredGroups, context.<PortalGroup[]>deserialize(
          currentJsonProperty.getValue(), PortalGroup[].class));
      } else if (currentJsonProperty.getKey().equals("featuredItemsGroupQuery")) {
        featuredItemsGroupQuery = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("helperServices")) {
        helperServices = context.deserialize(currentJsonProperty.getValue(), HelperServices.class);
      } else if (currentJsonProperty.getKey().equals("homePageFeaturedContent")) {
        homePageFeaturedContent = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("homePageFeaturedContentCount")) {
        // Stored as an int, so a count beyond int range cannot be represented.
        homePageFeaturedContentCount = currentJsonProperty.getValue().getAsInt();
      } else if (currentJsonProperty.getKey().equals("id")) {
        id = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("ipCntryCode")) {
        ipCntryCode = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("isPortal")) {
        isPortal = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("isReadOnly")) {
        isReadOnly = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("livingAtlasGroupQuery")) {
        livingAtlasGroupQuery = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("modified")) {
        modified = currentJsonProperty.getValue().getAsLong();
      } else if (currentJsonProperty.getKey().equals("name")) {
        name = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("portalMode")) {
        // Unrecognised enum text is handled by the context's enum adapter, not here.
        portalMode = context.deserialize(currentJsonProperty.getValue(), Portal.Mode.class);
      } else if (currentJsonProperty.getKey().equals("portalName")) {
        portalName = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("portalThumbnail")) {
        portalThumbnail = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("readOnlyMessage")) {
        readOnlyMessage = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("showHomePageDescription")) {
        showHomePageDescription = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("stylesGroupQuery")) {
        stylesGroupQuery = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("subscriptionInfo")) {
        subscriptionInfo = context.deserialize(currentJsonProperty.getValue(), SubscriptionInfo.class);
      } else if (currentJsonProperty.getKey().equals("supportsOAuth")) {
        supportsOAuth = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("symbolSetsGroupQuery")) {
        symbolSetsGroupQuery = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("thumbnail")) {
        thumbnail = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("urlKey")) {
        urlKey = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("defaultVectorBasemap")) {
        defaultVectorBasemap = context.deserialize(currentJsonProperty.getValue(), Basemap.class);
      } else if (currentJsonProperty.getKey().equals("useVectorBasemaps")) {
        useVectorBasemaps = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("vectorBasemapGalleryGroupQuery")) {
        vectorBasemapGalleryGroupQuery = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else {
        // Keys left here are split below; some are routed to the unsupported map by the name list.
        unknownJsonProperties.put(currentJsonProperty.getKey(), currentJsonProperty.getValue());
      }
    }

    // Split unsupported JSON properties into supported and unsupported maps.
    final HashMap<String, Object> supportedJsonProperties = new HashMap<>(unknownJsonProperties.size());
    final HashMap<String, Object> unsupportedJsonProperties = new HashMap<>(unknownJsonProperties.size());
    // Both maps are sized to the leftover count, enough for every leftover to land in either one.
    HelperServicesJsonUtil.splitUnsupportedProperties(UNSUPPORTED_PROPERTY_NAMES, unknownJsonProperties,
      supportedJsonProperties, unsupportedJsonProperties);
    // Argument order must match the PortalInfo constructor's parameter order exactly, because many
    // neighbouring arguments share a type and a swap would still compile; json.toString() passes
    // the complete input text.
    return new PortalInfo(access, allSSL, basemapGalleryGroupQuery, bingKey, canSearchPublic, canShareBingPublic,
      canSharePublic, commentsEnabled, created, culture, customBaseUrl, defaultBasemap, defaultExtent, description,
      devBasemapGalleryGroupQuery, featuredGroups, featuredItemsGroupQuery, helperServices, homePageFeaturedContent,
      homePageFeaturedContentCount, id, ipCntryCode, isPortal, isReadOnly, livingAtlasGroupQuery, modified, name,
      portalMode, portalName, portalThumbnail, readOnlyMessage, showHomePageDescription, stylesGroupQuery,
      subscriptionInfo, supportsOAuth, symbolSetsGroupQuery, thumbnail, urlKey, defaultVectorBasemap,
      useVectorBasemaps, vectorBasemapGalleryGroupQuery, supportedJsonProperties, unsupportedJsonProperties,
      json.toString());
  }
}
