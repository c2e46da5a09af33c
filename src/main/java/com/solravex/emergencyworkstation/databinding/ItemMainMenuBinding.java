/*
 * Inflates or wraps the item_main_menu layout and exposes six child views as typed fields: a
 * RelativeLayout container, two images, an IconTextView, a name label and a plain View. inflate
 * loads the layout and passes the root to bind, which finds each child in a fixed order and only
 * then constructs the binding. If any lookup returns null, the search stops and a
 * NullPointerException names that ID.
 */
package com.solravex.emergencyworkstation.databinding;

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

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class ItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemContentView;

  @NonNull
  public final ImageView itemMainBottom;

  @NonNull
  public final IconTextView itemMainMenu;

  @NonNull
  public final ImageView itemMainTop;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so bind accepts any view type under view_round without a cast.
   */
  @NonNull
  public final View viewRound;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so all fields are non-null.
   */
  private ItemMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemContentView, @NonNull ImageView itemMainBottom,
      @NonNull IconTextView itemMainMenu, @NonNull ImageView itemMainTop, @NonNull TextView tvName,
      @NonNull View viewRound) {
    this.rootView = rootView;
    this.itemContentView = itemContentView;
    this.itemMainBottom = itemMainBottom;
    this.itemMainMenu = itemMainMenu;
    this.itemMainTop = itemMainTop;
    this.tvName = tvName;
    this.viewRound = viewRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root; attaching is done separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failing ID. For example, with
    // item_content_view and item_main_bottom present but item_main_menu absent, the exception
    // names item_main_menu, and item_main_top, tv_name and view_round are not searched.
    missingId: {
      id = R.id.item_content_view;
      RelativeLayout itemContentView = (RelativeLayout) rootView.findViewById(id);
      if (itemContentView == null) {
        break missingId;
      }

      id = R.id.item_main_bottom;
      ImageView itemMainBottom = (ImageView) rootView.findViewById(id);
      if (itemMainBottom == null) {
        break missingId;
      }

      id = R.id.item_main_menu;
      // The cast throws ClassCastException if the view under item_main_menu is not an
      // IconTextView.
      IconTextView itemMainMenu = (IconTextView) rootView.findViewById(id);
      if (itemMainMenu == null) {
        break missingId;
      }

      id = R.id.item_main_top;
      ImageView itemMainTop = (ImageView) rootView.findViewById(id);
      if (itemMainTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_round;
      View viewRound = rootView.findViewById(id);
      if (viewRound == null) {
        break missingId;
      }

      return new ItemMainMenuBinding((LinearLayout) rootView, itemContentView, itemMainBottom,
          itemMainMenu, itemMainTop, tvName, viewRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
