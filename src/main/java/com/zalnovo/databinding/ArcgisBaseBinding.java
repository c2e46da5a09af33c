/*
 * Gives typed, non-null access to 34 views of the arcgis_base layout under a RelativeLayout root:
 * an ArcGIS MapView, a RecyclerView, a BubbleLayout, a MeasureToolView, a TextView, an ImageView,
 * 14 LinearLayouts and 14 IconTextViews. The inflate overloads create the hierarchy from
 * R.layout.arcgis_base and pass its root to bind, which is also the entry point for a hierarchy
 * inflated elsewhere. bind fetches each child by id in one fixed sequence and calls the private
 * constructor only when all 34 are found. The first absent id ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.zalnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.zalnovo.R;
import com.zalnovo.tool.tools.MeasureToolView;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.xujiaji.happybubble.BubbleLayout;

public final class ArcgisBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; this is the view to attach when the binding is
   * put on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These four containers are plain LinearLayouts. Any listeners or children they need must be set
   * by whoever holds the binding. The fourth is looked up under R.id.app_spot_redo, not an
   * add_spot id.
   */
  @NonNull
  public final LinearLayout addSpotReset;

  @NonNull
  public final LinearLayout addSpotStop;

  @NonNull
  public final LinearLayout addSpotUndo;

  @NonNull
  public final LinearLayout appSpotRedo;

  /**
   * Obtained by lookup, so it is the same MapView instance that was inflated. Calls made on it act
   * on the map the layout displays.
   */
  @NonNull
  public final MapView arcgisMap;

  /**
   * The binding sets no adapter or layout manager. The RecyclerView shows no rows until a user of
   * the binding supplies both.
   */
  @NonNull
  public final RecyclerView baseLayerRecycler;

  @NonNull
  public final LinearLayout baseMenu;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final IconTextView gjxClose;

  @NonNull
  public final ImageView iconTvSave;

  @NonNull
  public final IconTextView mapApplayer;

  @NonNull
  public final LinearLayout mapBh;

  @NonNull
  public final IconTextView mapCenter;

  @NonNull
  public final LinearLayout mapCl;

  @NonNull
  public final IconTextView mapDj;

  /**
   * A BubbleLayout from the happybubble library, found under map_edit_layout. It is a separate
   * view from the editLayout LinearLayout above.
   */
  @NonNull
  public final BubbleLayout mapEditLayout;

  @NonNull
  public final IconTextView mapGjx;

  @NonNull
  public final LinearLayout mapGjxLayout;

  @NonNull
  public final IconTextView mapLayer;

  @NonNull
  public final LinearLayout mapLayerRight;

  @NonNull
  public final IconTextView mapLocation;

  @NonNull
  public final LinearLayout mapPoint;

  @NonNull
  public final LinearLayout mapPolygon;

  @NonNull
  public final LinearLayout mapPolyline;

  @NonNull
  public final IconTextView mapSpjk;

  @NonNull
  public final IconTextView mapSx;

  @NonNull
  public final IconTextView mapWtlb;

  @NonNull
  public final IconTextView mapZb;

  @NonNull
  public final IconTextView mapZoomIn;

  @NonNull
  public final IconTextView mapZoomOut;

  @NonNull
  public final IconTextView mapZzzht;

  /**
   * The same MeasureToolView type that ActivityMeasurBinding binds. Each binding holds the
   * instance from its own inflated layout, so the two never share one.
   */
  @NonNull
  public final MeasureToolView measureTool;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final LinearLayout zoomLayout;

  /**
   * Takes the root plus the 34 children in field order, 35 arguments in all. Arguments are
   * positional and many neighbours share a type, for example the run of IconTextViews from mapSpjk
   * to mapZzzht. A swapped pair in bind's call would still compile and would wire the wrong view
   * to a field.
   */
  private ArcgisBaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addSpotReset,
      @NonNull LinearLayout addSpotStop, @NonNull LinearLayout addSpotUndo,
      @NonNull LinearLayout appSpotRedo, @NonNull MapView arcgisMap,
      @NonNull RecyclerView baseLayerRecycler, @NonNull LinearLayout baseMenu,
      @NonNull LinearLayout editLayout, @NonNull IconTextView gjxClose,
      @NonNull ImageView iconTvSave, @NonNull IconTextView mapApplayer,
      @NonNull LinearLayout mapBh, @NonNull IconTextView mapCenter, @NonNull LinearLayout mapCl,
      @NonNull IconTextView mapDj, @NonNull BubbleLayout mapEditLayout,
      @NonNull IconTextView mapGjx, @NonNull LinearLayout mapGjxLayout,
      @NonNull IconTextView mapLayer, @NonNull LinearLayout mapLayerRight,
      @NonNull IconTextView mapLocation, @NonNull LinearLayout mapPoint,
      @NonNull LinearLayout mapPolygon, @NonNull LinearLayout mapPolyline,
      @NonNull IconTextView mapSpjk, @NonNull IconTextView mapSx, @NonNull IconTextView mapWtlb,
      @NonNull IconTextView mapZb, @NonNull IconTextView mapZoomIn,
      @NonNull IconTextView mapZoomOut, @NonNull IconTextView mapZzzht,
      @NonNull MeasureToolView measureTool, @NonNull TextView tvMsg,
      @NonNull LinearLayout zoomLayout) {
    this.rootView = rootView;
    this.addSpotReset = addSpotReset;
    this.addSpotStop = addSpotStop;
    this.addSpotUndo = addSpotUndo;
    this.appSpotRedo = appSpotRedo;
    this.arcgisMap = arcgisMap;
    this.baseLayerRecycler = baseLayerRecycler;
    this.baseMenu = baseMenu;
    this.editLayout = editLayout;
    this.gjxClose = gjxClose;
    this.iconTvSave = iconTvSave;
    this.mapApplayer = mapApplayer;
    this.mapBh = mapBh;
    this.mapCenter = mapCenter;
    this.mapCl = mapCl;
    this.mapDj = mapDj;
    this.mapEditLayout = mapEditLayout;
    this.mapGjx = mapGjx;
    this.mapGjxLayout = mapGjxLayout;
    this.mapLayer = mapLayer;
    this.mapLayerRight = mapLayerRight;
    this.mapLocation = mapLocation;
    this.mapPoint = mapPoint;
    this.mapPolygon = mapPolygon;
    this.mapPolyline = mapPolyline;
    this.mapSpjk = mapSpjk;
    this.mapSx = mapSx;
    this.mapWtlb = mapWtlb;
    this.mapZb = mapZb;
    this.mapZoomIn = mapZoomIn;
    this.mapZoomOut = mapZoomOut;
    this.mapZzzht = mapZzzht;
    this.measureTool = measureTool;
    this.tvMsg = tvMsg;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Returns the inflated layout root itself, even when inflate also added it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcgisBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; a caller that needs either should
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcgisBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root while still letting a non-null parent
    // generate layout params. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.arcgis_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an arcgis_base hierarchy, since findViewById searches it and its
   * descendants. The lookups run in id order from add_spot_reset to zoom_layout, so when several
   * views are missing the error names the earliest. For example, if map_sx and tv_msg are both
   * absent, the message names map_sx.
   */
  @NonNull
  public static ArcgisBaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.add_spot_reset;
      LinearLayout addSpotReset = rootView.findViewById(id);
      if (addSpotReset == null) {
        break missingId;
      }

      id = R.id.add_spot_stop;
      LinearLayout addSpotStop = rootView.findViewById(id);
      if (addSpotStop == null) {
        break missingId;
      }

      id = R.id.add_spot_undo;
      LinearLayout addSpotUndo = rootView.findViewById(id);
      if (addSpotUndo == null) {
        break missingId;
      }

      id = R.id.app_spot_redo;
      LinearLayout appSpotRedo = rootView.findViewById(id);
      if (appSpotRedo == null) {
        break missingId;
      }

      // The local's declared type casts findViewById's generic result. A view with this id but
      // another class throws ClassCastException at this call rather than reaching the null check.
      id = R.id.arcgis_map;
      MapView arcgisMap = rootView.findViewById(id);
      if (arcgisMap == null) {
        break missingId;
      }

      id = R.id.base_layer_recycler;
      RecyclerView baseLayerRecycler = rootView.findViewById(id);
      if (baseLayerRecycler == null) {
        break missingId;
      }

      id = R.id.base_menu;
      LinearLayout baseMenu = rootView.findViewById(id);
      if (baseMenu == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.gjx_close;
      IconTextView gjxClose = rootView.findViewById(id);
      if (gjxClose == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike its snake_case neighbours. It must be written as
      // R.id.iconTvSave wherever it is looked up.
      id = R.id.iconTvSave;
      ImageView iconTvSave = rootView.findViewById(id);
      if (iconTvSave == null) {
        break missingId;
      }

      id = R.id.map_applayer;
      IconTextView mapApplayer = rootView.findViewById(id);
      if (mapApplayer == null) {
        break missingId;
      }

      id = R.id.map_bh;
      LinearLayout mapBh = rootView.findViewById(id);
      if (mapBh == null) {
        break missingId;
      }

      id = R.id.map_center;
      IconTextView mapCenter = rootView.findViewById(id);
      if (mapCenter == null) {
        break missingId;
      }

      id = R.id.map_cl;
      LinearLayout mapCl = rootView.findViewById(id);
      if (mapCl == null) {
        break missingId;
      }

      id = R.id.map_dj;
      IconTextView mapDj = rootView.findViewById(id);
      if (mapDj == null) {
        break missingId;
      }

      id = R.id.map_edit_layout;
      BubbleLayout mapEditLayout = rootView.findViewById(id);
      if (mapEditLayout == null) {
        break missingId;
      }

      id = R.id.map_gjx;
      IconTextView mapGjx = rootView.findViewById(id);
      if (mapGjx == null) {
        break missingId;
      }

      id = R.id.map_gjx_layout;
      LinearLayout mapGjxLayout = rootView.findViewById(id);
      if (mapGjxLayout == null) {
        break missingId;
      }

      id = R.id.map_layer;
      IconTextView mapLayer = rootView.findViewById(id);
      if (mapLayer == null) {
        break missingId;
      }

      id = R.id.map_layer_right;
      LinearLayout mapLayerRight = rootView.findViewById(id);
      if (mapLayerRight == null) {
        break missingId;
      }

      id = R.id.map_location;
      IconTextView mapLocation = rootView.findViewById(id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.map_point;
      LinearLayout mapPoint = rootView.findViewById(id);
      if (mapPoint == null) {
        break missingId;
      }

      id = R.id.map_polygon;
      LinearLayout mapPolygon = rootView.findViewById(id);
      if (mapPolygon == null) {
        break missingId;
      }

      id = R.id.map_polyline;
      LinearLayout mapPolyline = rootView.findViewById(id);
      if (mapPolyline == null) {
        break missingId;
      }

      id = R.id.map_spjk;
      IconTextView mapSpjk = rootView.findViewById(id);
      if (mapSpjk == null) {
        break missingId;
      }

      id = R.id.map_sx;
      IconTextView mapSx = rootView.findViewById(id);
      if (mapSx == null) {
        break missingId;
      }

      id = R.id.map_wtlb;
      IconTextView mapWtlb = rootView.findViewById(id);
      if (mapWtlb == null) {
        break missingId;
      }

      id = R.id.map_zb;
      IconTextView mapZb = rootView.findViewById(id);
      if (mapZb == null) {
        break missingId;
      }

      id = R.id.map_zoom_in;
      IconTextView mapZoomIn = rootView.findViewById(id);
      if (mapZoomIn == null) {
        break missingId;
      }

      id = R.id.map_zoom_out;
      IconTextView mapZoomOut = rootView.findViewById(id);
      if (mapZoomOut == null) {
        break missingId;
      }

      id = R.id.map_zzzht;
      IconTextView mapZzzht = rootView.findViewById(id);
      if (mapZzzht == null) {
        break missingId;
      }

      id = R.id.measure_tool;
      MeasureToolView measureTool = rootView.findViewById(id);
      if (measureTool == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      LinearLayout zoomLayout = rootView.findViewById(id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only after all 34 lookups returned non-null. The cast requires the layout's root
      // element to be a RelativeLayout.
      return new ArcgisBaseBinding((RelativeLayout) rootView, addSpotReset, addSpotStop,
          addSpotUndo, appSpotRedo, arcgisMap, baseLayerRecycler, baseMenu, editLayout, gjxClose,
          iconTvSave, mapApplayer, mapBh, mapCenter, mapCl, mapDj, mapEditLayout, mapGjx,
          mapGjxLayout, mapLayer, mapLayerRight, mapLocation, mapPoint, mapPolygon, mapPolyline,
          mapSpjk, mapSx, mapWtlb, mapZb, mapZoomIn, mapZoomOut, mapZzzht, measureTool, tvMsg,
          zoomLayout);
    }
    // Reached only through a break, so id still holds the failing lookup. Its name is resolved
    // through the root's own Resources, as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
