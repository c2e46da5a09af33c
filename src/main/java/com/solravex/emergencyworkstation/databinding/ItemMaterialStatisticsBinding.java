/*
 * Inflates or wraps the item_material_statistics layout and exposes its two text views as typed
 * fields. inflate passes the root to bind, which finds tv_color, then tv_name. It builds the
 * binding only if both exist, and otherwise throws with the missing ID's resource name.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class ItemMaterialStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  private ItemMaterialStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the return value; with attachToParent true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_material_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // tv_color is looked up first, so if both views are missing the exception names tv_color.
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast to LinearLayout throws ClassCastException for
      // another root type.
      return new ItemMaterialStatisticsBinding((LinearLayout) rootView, tvColor, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
