/*
 * Holds direct references to the LinearLayout, the image and the name text of the gis_box layout.
 * bind checks gis_box_layout, gis_img and gis_name in that order under the given root. It either
 * wraps them with the root or throws, naming the first id not found.
 */
package com.selvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.R;

public final class GisBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gisBoxLayout;

  @NonNull
  public final ImageView gisImg;

  @NonNull
  public final TextView gisName;

  private GisBoxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gisBoxLayout,
      @NonNull ImageView gisImg, @NonNull TextView gisName) {
    this.rootView = rootView;
    this.gisBoxLayout = gisBoxLayout;
    this.gisImg = gisImg;
    this.gisName = gisName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs. Parent only shapes the
    // layout params and is added to by hand, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gis_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gis_box_layout;
      LinearLayout gisBoxLayout = rootView.findViewById(id);
      if (gisBoxLayout == null) {
        break missingId;
      }

      id = R.id.gis_img;
      // findViewById searches the whole subtree under rootView, so gis_img is found whether it
      // sits inside gis_box_layout or beside it.
      ImageView gisImg = rootView.findViewById(id);
      if (gisImg == null) {
        break missingId;
      }

      id = R.id.gis_name;
      TextView gisName = rootView.findViewById(id);
      if (gisName == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GisBoxBinding((RelativeLayout) rootView, gisBoxLayout, gisImg, gisName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
