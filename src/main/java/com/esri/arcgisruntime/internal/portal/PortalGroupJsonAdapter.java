/*
 * Converts portal groups to and from Gson JSON trees. To serialise, a private Gson reflects the
 * group's fields and HelperServicesJsonUtil.addExtraProperties then adds properties held on the
 * group. To deserialise, each top-level key is walked once: recognised keys fill typed locals, and
 * the rest are gathered and split into supported and unsupported maps using
 * UNSUPPORTED_PROPERTY_NAMES. Everything is then handed to populateProperties on either the group
 * given to the constructor or a new one.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.util.JsonUtil.NamingStrategy;
import com.esri.arcgisruntime.portal.PortalGroup;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts between {@link PortalGroup} and JSON.
 */
public final class PortalGroupJsonAdapter
  implements JsonSerializer<PortalGroup>, JsonDeserializer<PortalGroup> {

  /**
   * Names passed to splitUnsupportedProperties as the unsupported list when the leftover keys are
   * divided between the two maps.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {
    "isFav",
    "userMembership"
  };

  /**
   * No adapter is registered for PortalGroup here, so toJsonTree in serialize reflects fields
   * directly instead of calling back into this adapter and recursing.
   */
  private final Gson mGson = new GsonBuilder().setFieldNamingStrategy(new NamingStrategy()).create();
  /**
   * May be null; when set, every deserialize call overwrites and returns this same instance,
   * otherwise each call creates a fresh group.
   */
  private final PortalGroup mPortalGroup;

  /**
   * Pass null to get a new group per call, as PortalInfoJsonAdapter does for nested featured
   * groups.
   */
  public PortalGroupJsonAdapter(PortalGroup portalGroup) {
    mPortalGroup = portalGroup;
  }

  /**
   * src must be non-null, because the reflected tree for null is JsonNull and the cast to
   * JsonObject would fail.
   */
  @Override
  public JsonElement serialize(PortalGroup src, Type typeOfSrc, JsonSerializationContext context) {

    // Serialise all known properties.
    final JsonObject json = (JsonObject) mGson.toJsonTree(src);

    // Add unsupported properties.
    HelperServicesJsonUtil.addExtraProperties(src, json);
    // The returned object is built by the private Gson, so the caller's context and its adapters
    // are not used for the known fields.
    return json;
  }

  /**
   * json must be a JSON object; getAsJsonObject throws IllegalStateException for arrays,
   * primitives or null.
   */
  @Override
  public PortalGroup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    throws JsonParseException {

    // Deserialise all known properties.
    List<String> tags = new ArrayList<>();
    final Set<Map.Entry<String, JsonElement>> jsonProperties = json.getAsJsonObject().entrySet();
    // Sized to the total key count, the most that can land here; Gson gives non-null JsonElement
    // values (JSON null is JsonNull), which Hashtable requires.
    final Map<String, JsonElement> unknownJsonProperties = new Hashtable<>(jsonProperties.size());
    String id = null;
    String title = null;
    String owner = null;
    String description = null;
    String phone = null;
    String snippet = null;
    String thumbnail = null;
    PortalGroup.SortField sortField = null;
    PortalGroup.SortOrder sortOrder = null;
    // Long.MIN_VALUE marks a timestamp missing from the JSON, so it can be told apart from a real
    // value of 0.
    long created = Long.MIN_VALUE;
    long modified = Long.MIN_VALUE;
    PortalGroup.Access access = null;
    // Both flags stay false when their keys are absent.
    boolean isInvitationOnly = false;
    boolean isViewOnly = false;
    // Keys are matched case-sensitively, and a Gson JsonObject holds one value per key, so each
    // branch runs at most once.
    for (Map.Entry<String, JsonElement> currentJsonProperty : jsonProperties) {
      if (currentJsonProperty.getKey().equals("id")) {
        id = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("title")) {
        title = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("isInvitationOnly")) {
        // A JSON null here makes getAsBoolean throw UnsupportedOperationException; a string
        // primitive is parsed, so "true" gives true.
        isInvitationOnly = currentJsonProperty.getValue().getAsBoolean();
      } else if (currentJsonProperty.getKey().equals("owner")) {
        owner = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("description")) {
        description = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("snippet")) {
        snippet = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("tags")) {
        // The raw List.class leaves element types to Gson's defaults; if the key is absent, tags
        // stays the empty list created above.
        tags = context.deserialize(currentJsonProperty.getValue(), List.class);
      } else if (currentJsonProperty.getKey().equals("phone")) {
        phone = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("thumbnail")) {
        thumbnail = HelperServicesJsonUtil.getStringValue(currentJsonProperty);
      } else if (currentJsonProperty.getKey().equals("created")) {
        // A string primitive such as "123" is parsed to 123; non-numeric text throws
        // NumberFormatException.
        created = currentJsonProperty.getValue().getAsLong();
      } else if (currentJsonProperty.getKey().equals("modified")) {
        modified = currentJsonProperty.getValue().getAsLong();
      } else if (currentJsonProperty.getKey().equals("access")) {
        // Enums are mapped through the caller's context, so whatever enum adapter that Gson has
        // decides the constant.
        access = context.deserialize(currentJsonProperty.getValue(), PortalGroup.Access.class);
      } else if (currentJsonProperty.getKey().equals("sortField")) {
        sortField = context.deserialize(currentJsonProperty.getValue(), PortalGroup.SortField.class);
      } else if (currentJsonProperty.getKey().equals("sortOrder")) {
        sortOrder = context.deserialize(currentJsonProperty.getValue(), PortalGroup.SortOrder.class);
      } else if (currentJsonProperty.getKey().equals("isViewOnly")) {
        isViewOnly = currentJsonProperty.getValue().getAsBoolean();
      } else {
        // Every unrecognised key, whether or not it is named in UNSUPPORTED_PROPERTY_NAMES, is
        // kept here for the split below.
        unknownJsonProperties.put(currentJsonProperty.getKey(), currentJsonProperty.getValue());
      }
    }

    // Split unsupported JSON properties into supported and unsupported maps.
    final HashMap<String, Object> supportedJsonProperties = new HashMap<>(unknownJsonProperties.size());
    final HashMap<String, Object> unsupportedJsonProperties = new HashMap<>(unknownJsonProperties.size());
    HelperServicesJsonUtil.splitUnsupportedProperties(UNSUPPORTED_PROPERTY_NAMES, unknownJsonProperties,
      supportedJsonProperties, unsupportedJsonProperties);

    // Reusing mPortalGroup fills a caller-owned object in place instead of returning a detached
    // copy.
    PortalGroup portalGroup = mPortalGroup != null ? mPortalGroup : new PortalGroup();
    portalGroup.populateProperties(id, title, owner, description, phone, snippet, thumbnail, sortField, sortOrder,
      tags, created, modified, access, isInvitationOnly, isViewOnly, supportedJsonProperties, unsupportedJsonProperties);
    return portalGroup;
  }
}
