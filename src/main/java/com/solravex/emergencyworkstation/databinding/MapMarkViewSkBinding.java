/*
 * Binds the map_mark_view_sk layout, a LinearLayout root holding a LinearLayout mark_bg, an
 * IconTextView mark_icon, an ImageView mark_sjx and the TextViews mark_title and mark_value. Both
 * inflate overloads create the tree and hand the root to bind, which resolves the five IDs in
 * order and builds the binding only when every lookup succeeds.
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

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class MapMarkViewSkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markBg;

  @NonNull
  public final IconTextView markIcon;

  @NonNull
  public final ImageView markSjx;

  @NonNull
  public final TextView markTitle;

  @NonNull
  public final TextView markValue;

  private MapMarkViewSkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout markBg,
      @NonNull IconTextView markIcon, @NonNull ImageView markSjx, @NonNull TextView markTitle,
      @NonNull TextView markValue) {
    this.rootView = rootView;
    this.markBg = markBg;
    this.markIcon = markIcon;
    this.markSjx = markSjx;
    this.markTitle = markTitle;
    this.markValue = markValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkViewSkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkViewSkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if passed, only provides layout params at inflation; attaching is done once by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_mark_view_sk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkViewSkBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order; with the first four found and mark_value missing, id is
    // R.id.mark_value when the break reaches the throw, and the message names mark_value.
    missingId: {
      id = R.id.mark_bg;
      LinearLayout markBg = rootView.findViewById(id);
      if (markBg == null) {
        break missingId;
      }

      id = R.id.mark_icon;
      // The assignment casts the found view to IconTextView, so the layout's mark_icon must be
      // that type or a ClassCastException is thrown.
      IconTextView markIcon = rootView.findViewById(id);
      if (markIcon == null) {
        break missingId;
      }

      id = R.id.mark_sjx;
      ImageView markSjx = rootView.findViewById(id);
      if (markSjx == null) {
        break missingId;
      }

      id = R.id.mark_title;
      TextView markTitle = rootView.findViewById(id);
      if (markTitle == null) {
        break missingId;
      }

      id = R.id.mark_value;
      TextView markValue = rootView.findViewById(id);
      if (markValue == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; otherwise this cast throws even though all five
      // children were found.
      return new MapMarkViewSkBinding((LinearLayout) rootView, markBg, markIcon, markSjx, markTitle,
          markValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
