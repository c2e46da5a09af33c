/*
 * Gives typed access to the five child views of the activity_measur layout, whose root is a
 * RelativeLayout: a FrameLayout, three IconTextViews and a MeasureToolView. Both inflate overloads
 * build the hierarchy from R.layout.activity_measur and pass its root to bind. bind can also be
 * called directly on a hierarchy inflated elsewhere. bind looks up each child by id in a fixed
 * sequence and creates the binding only when all five are found. The fields are final, so one
 * binding stays tied to one hierarchy.
 */
package com.zalnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.zalnovo.R;
import com.zalnovo.tool.tools.MeasureToolView;

public final class ActivityMeasurBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final IconTextView mapLocation;

  @NonNull
  public final IconTextView mapZoomIn;

  @NonNull
  public final IconTextView mapZoomOut;

  @NonNull
  public final MeasureToolView measureTool;

  /**
   * Private, so every instance comes from bind, which has already null-checked each view it passes
   * in.
   */
  private ActivityMeasurBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mapFrame,
      @NonNull IconTextView mapLocation, @NonNull IconTextView mapZoomIn,
      @NonNull IconTextView mapZoomOut, @NonNull MeasureToolView measureTool) {
    this.rootView = rootView;
    this.mapFrame = mapFrame;
    this.mapLocation = mapLocation;
    this.mapZoomIn = mapZoomIn;
    this.mapZoomOut = mapZoomOut;
    this.measureTool = measureTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-generated layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. A given parent still supplies layout params, but the
    // call returns the layout's own root rather than the parent, and bind needs that root. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_measur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.map_frame;
      FrameLayout mapFrame = rootView.findViewById(id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.map_location;
      IconTextView mapLocation = rootView.findViewById(id);
      if (mapLocation == null) {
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

      id = R.id.measure_tool;
      MeasureToolView measureTool = rootView.findViewById(id);
      if (measureTool == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityMeasurBinding((RelativeLayout) rootView, mapFrame, mapLocation, mapZoomIn,
          mapZoomOut, measureTool);
    }
    // The name comes in package:type/entry form, so the message shows which view was absent rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
