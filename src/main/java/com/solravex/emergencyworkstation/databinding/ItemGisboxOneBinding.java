/*
 * Inflates or wraps the item_gisbox_one layout and exposes its single GisBoxView as a typed field,
 * so callers need no lookup by ID. Both inflate overloads end in bind, which looks the view up
 * once and throws if it is absent.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.view.GisBoxView;
import com.solravex.emergencyworkstation.R;

public final class ItemGisboxOneBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to LinearLayout, so a layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GisBoxView boxItem;

  private ItemGisboxOneBinding(@NonNull LinearLayout rootView, @NonNull GisBoxView boxItem) {
    this.rootView = rootView;
    this.boxItem = boxItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGisboxOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGisboxOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, while parent still supplies
    // layout params; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gisbox_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGisboxOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_item;
      GisBoxView boxItem = (GisBoxView) rootView.findViewById(id);
      if (boxItem == null) {
        break missingId;
      }

      return new ItemGisboxOneBinding((LinearLayout) rootView, boxItem);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
