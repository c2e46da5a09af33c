/*
 * Converts HelperServices to and from JSON with Gson. Serializing builds a tree with a private
 * Gson that uses the JsonWriters naming strategy, then lets HelperServicesJsonUtil.addProperties
 * add further properties to that object. Deserializing visits each top-level key once. Nineteen
 * known keys each become a SimpleHelperService, and the "defaultElevationLayers" and "geocode"
 * arrays are appended to lists. Every other key is collected and split by
 * HelperServicesJsonUtil.separateProperties into unmodeled and unsupported maps. The
 * HelperServices constructor then receives all of these values.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.ElevationServiceInfo;
import com.esri.arcgisruntime.portal.GeocodeServiceInfo;
import com.esri.arcgisruntime.portal.HelperServices;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HelperServicesDeserializer implements JsonSerializer<HelperServices>, JsonDeserializer<HelperServices> {

  /**
   * Built once per instance and used only by serialize; its field names are mapped by the
   * JsonWriters naming strategy rather than by the context's settings.
   */
  private final Gson mGson = new GsonBuilder().setFieldNamingStrategy(
      new com.esri.arcgisruntime.internal.util.JsonWriters.NamingStrategy()).create();

  /**
   * Passed to separateProperties as the names to treat as unsupported; being empty, it names none.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = new String[0];

  @Override
  public JsonElement serialize(HelperServices src, Type typeOfSrc, JsonSerializationContext context) {

    JsonElement jsonElement = mGson.toJsonTree(src);
    // The cast needs an object tree; for a null src, Gson's toJsonTree returns JsonNull and this
    // cast throws ClassCastException.
    JsonObject jsonObject = (JsonObject) jsonElement;
    HelperServicesJsonUtil.addProperties(src, jsonObject);

    return jsonObject;
  }

  @Override
  public HelperServices deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {

    // Each service starts null, so a key missing from the JSON leaves that service null in the
    // result, while the two lists start empty rather than null.
    HelperServices.SimpleHelperService analysis = null;
    HelperServices.SimpleHelperService asyncClosestFacility = null;
    HelperServices.SimpleHelperService asyncLocationAllocation = null;
    HelperServices.SimpleHelperService asyncODCostMatrix = null;
    HelperServices.SimpleHelperService asyncRoute = null;
    HelperServices.SimpleHelperService asyncServiceArea = null;
    HelperServices.SimpleHelperService asyncVRP = null;
    HelperServices.SimpleHelperService closestFacility = null;
    HelperServices.SimpleHelperService elevation = null;
    HelperServices.SimpleHelperService elevationSync = null;
    HelperServices.SimpleHelperService geoenrichment = null;
    HelperServices.SimpleHelperService geometry = null;
    HelperServices.SimpleHelperService hydrology = null;
    HelperServices.SimpleHelperService locationTracking = null;
    HelperServices.SimpleHelperService printTask = null;
    HelperServices.SimpleHelperService route = null;
    HelperServices.SimpleHelperService serviceArea = null;
    HelperServices.SimpleHelperService syncVRP = null;
    HelperServices.SimpleHelperService traffic = null;
    List<ElevationServiceInfo> defaultElevationLayers = new ArrayList<>();
    List<GeocodeServiceInfo> defaultGeocoders = new ArrayList<>();

    // Throws IllegalStateException when the input is not a JSON object, for example an array.
    final JsonObject jsonObject = json.getAsJsonObject();
    final Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
    // Sized to the entry count because at most every key can end up here; JSON nulls arrive as
    // JsonNull elements, so the Hashtable never receives a Java null.
    final Map<String, JsonElement> unknownOrUnmodeledJsonFields = new Hashtable<>(entries.size());

    for (Map.Entry<String, JsonElement> entry : entries) {
      final String key = entry.getKey();
      if (key.equals("analysis")) {
        analysis = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("asyncClosestFacility")) {
        asyncClosestFacility = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("asyncLocationAllocation")) {
        asyncLocationAllocation = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("asyncODCostMatrix")) {
        asyncODCostMatrix = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("asyncRoute")) {
        asyncRoute = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("asyncServiceArea")) {
        asyncServiceArea = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("asyncVRP")) {
        asyncVRP = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("closestFacility")) {
        closestFacility = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("elevation")) {
        elevation = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("elevationSync")) {
        elevationSync = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("geoenrichment")) {
        geoenrichment = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("geometry")) {
        geometry = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("hydrology")) {
        hydrology = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("locationTracking")) {
        locationTracking = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("printTask")) {
        printTask = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("route")) {
        route = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("serviceArea")) {
        serviceArea = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("syncVRP")) {
        syncVRP = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("traffic")) {
        traffic = context.deserialize(entry.getValue(), HelperServices.SimpleHelperService.class);
      } else if (key.equals("defaultElevationLayers")) {
        // Each element of the JSON array becomes one ElevationServiceInfo; an array of two objects
        // adds two entries to defaultElevationLayers.
        ElevationServiceInfo[] elevationServiceInfos = context.deserialize(entry.getValue(),
            ElevationServiceInfo[].class);
        defaultElevationLayers.addAll(Arrays.asList(elevationServiceInfos));
      } else if (key.equals("geocode")) {
        GeocodeServiceInfo[] geocodeServiceInfos = context.deserialize(entry.getValue(), GeocodeServiceInfo[].class);
        defaultGeocoders.addAll(Arrays.asList(geocodeServiceInfos));
      } else {
        // Keys not matched above are kept with their raw JsonElement value so separateProperties
        // can classify them.
        unknownOrUnmodeledJsonFields.put(key, entry.getValue());
      }
    }
    Map<String, Object> unsupportedProperties;
    Map<String, Object> unmodeledProperties;

    // Separate supported and unsupported properties from `JsonElement`s that JSON deserialization could not handle
    // automatically.
    unmodeledProperties = new HashMap<>(unknownOrUnmodeledJsonFields.size());
    unsupportedProperties = new HashMap<>(unknownOrUnmodeledJsonFields.size());
    HelperServicesJsonUtil.separateProperties(
        UNSUPPORTED_PROPERTY_NAMES,
        unknownOrUnmodeledJsonFields,
        unmodeledProperties,
        unsupportedProperties);
    // Arguments are positional and must follow the constructor's parameter order; the nineteen
    // services share one type, so swapping two would still compile but put one service in the
    // other's slot.
    return new HelperServices(
        analysis,
        asyncClosestFacility,
        asyncLocationAllocation,
        asyncODCostMatrix,
        asyncRoute,
        asyncServiceArea,
        asyncVRP,
        closestFacility,
        elevation,
        elevationSync,
        geoenrichment,
        geometry,
        hydrology,
        locationTracking,
        printTask,
        route,
        serviceArea,
        syncVRP,
        traffic,
        defaultElevationLayers,
        defaultGeocoders,
        unmodeledProperties,
        unsupportedProperties);
  }
}
