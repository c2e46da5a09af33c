/*
 * Keeps three TextViews from the item_command layout with its LinearLayout root. inflate builds
 * the view tree and hands the root to bind, which finds each child and constructs the binding, or
 * throws if one cannot be found.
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

public final class ItemCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commandXh;

  @NonNull
  public final TextView itemCommandCk;

  @NonNull
  public final TextView itemCommandTitle;

  /**
   * Stores the references as given; the null checks happen earlier in bind.
   */
  private ItemCommandBinding(@NonNull LinearLayout rootView, @NonNull TextView commandXh,
      @NonNull TextView itemCommandCk, @NonNull TextView itemCommandTitle) {
    this.rootView = rootView;
    this.commandXh = commandXh;
    this.itemCommandCk = itemCommandCk;
    this.itemCommandTitle = itemCommandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go command_xh, item_command_ck, item_command_title; the first null one ends the
    // block with id still set to it.
    missingId: {
      id = R.id.command_xh;
      TextView commandXh = rootView.findViewById(id);
      if (commandXh == null) {
        break missingId;
      }

      id = R.id.item_command_ck;
      TextView itemCommandCk = rootView.findViewById(id);
      if (itemCommandCk == null) {
        break missingId;
      }

      id = R.id.item_command_title;
      TextView itemCommandTitle = rootView.findViewById(id);
      if (itemCommandTitle == null) {
        break missingId;
      }

      return new ItemCommandBinding((LinearLayout) rootView, commandXh, itemCommandCk,
          itemCommandTitle);
    }
    // Maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
