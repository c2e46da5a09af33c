/*
 * Wraps the map_cluster_view layout, a RelativeLayout holding an ImageView and a TextView, in a
 * binding with typed fields. inflate builds the tree and bind resolves icon_text then text_value,
 * throwing with the resource name of whichever is missing first.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class MapClusterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconText;

  @NonNull
  public final TextView textValue;

  private MapClusterViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconText,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.iconText = iconText;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view is attached exactly once, by addView below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_cluster_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // If icon_text is found but text_value is not, id was already reassigned to R.id.text_value,
    // so the message below names text_value.
    missingId: {
      id = R.id.icon_text;
      ImageView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // Only reached with both children found; the root must be a RelativeLayout or the cast
      // fails.
      return new MapClusterViewBinding((RelativeLayout) rootView, iconText, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
