/*
 * Binds the map_mark_view_image_tv layout: a LinearLayout root holding the ImageView mark_icon and
 * the TextView mark_value. inflate creates the views and calls bind, which resolves both IDs in
 * order and builds the binding only if neither is missing.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class MapMarkViewImageTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final TextView markValue;

  private MapMarkViewImageTvBinding(@NonNull LinearLayout rootView, @NonNull ImageView markIcon,
      @NonNull TextView markValue) {
    this.rootView = rootView;
    this.markIcon = markIcon;
    this.markValue = markValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkViewImageTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkViewImageTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so it happens once; when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.map_mark_view_image_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkViewImageTvBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // id is assigned before each lookup, so with mark_icon found and mark_value missing, the throw
    // below reports R.id.mark_value by name.
    missingId: {
      id = R.id.mark_icon;
      ImageView markIcon = rootView.findViewById(id);
      if (markIcon == null) {
        break missingId;
      }

      id = R.id.mark_value;
      // findViewById returns whatever view carries this ID, cast to TextView by the assignment; a
      // view of another type there throws ClassCastException.
      TextView markValue = rootView.findViewById(id);
      if (markValue == null) {
        break missingId;
      }

      return new MapMarkViewImageTvBinding((LinearLayout) rootView, markIcon, markValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
