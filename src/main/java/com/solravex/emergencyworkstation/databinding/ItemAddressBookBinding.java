/*
 * Binds an IconTextView and a TextView from the item_address_book layout to fields next to its
 * RelativeLayout root. The inflate overloads create the view tree and pass it to bind, which
 * resolves both children or throws naming the first one it could not find.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class ItemAddressBookBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast by the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView ivRightarrow;

  @NonNull
  public final TextView tvItem;

  private ItemAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView ivRightarrow, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivRightarrow = ivRightarrow;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is always the item root; attachment, if asked
    // for, happens after.
    View root = inflater.inflate(R.layout.item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_rightarrow is missing, tv_item is never looked up and the message names iv_rightarrow.
    missingId: {
      id = R.id.iv_rightarrow;
      IconTextView ivRightarrow = rootView.findViewById(id);
      if (ivRightarrow == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemAddressBookBinding((RelativeLayout) rootView, ivRightarrow, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
