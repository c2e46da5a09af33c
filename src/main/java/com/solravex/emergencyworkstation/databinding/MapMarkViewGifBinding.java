/*
 * Binds the map_mark_view_gif layout, a LinearLayout root with a single ImageView, mark_gif.
 * Either inflate overload creates the views and calls bind, which looks up mark_gif below the root
 * and throws if it is absent, so markGif is never null.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class MapMarkViewGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markGif;

  private MapMarkViewGifBinding(@NonNull LinearLayout rootView, @NonNull ImageView markGif) {
    this.rootView = rootView;
    this.markGif = markGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkViewGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkViewGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached, if at all, by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_mark_view_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkViewGifBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.mark_gif;
      ImageView markGif = rootView.findViewById(id);
      if (markGif == null) {
        break missingId;
      }

      // The cast happens after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MapMarkViewGifBinding((LinearLayout) rootView, markGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
