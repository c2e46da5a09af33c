/*
 * Inflates or wraps the item_main_icon_menu layout, whose root is a RelativeLayout, and exposes
 * its one IconTextView as a typed field. bind does the lookup once and throws with the resource
 * name if the view is missing.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class ItemMainIconMenuBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to it, so a layout with another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView itemMainMenu;

  private ItemMainIconMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView itemMainMenu) {
    this.rootView = rootView;
    this.itemMainMenu = itemMainMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainIconMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainIconMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_icon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainIconMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_main_menu;
      IconTextView itemMainMenu = (IconTextView) rootView.findViewById(id);
      if (itemMainMenu == null) {
        break missingId;
      }

      return new ItemMainIconMenuBinding((RelativeLayout) rootView, itemMainMenu);
    }
    // Reached only through the break, when item_main_menu was not found; id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
