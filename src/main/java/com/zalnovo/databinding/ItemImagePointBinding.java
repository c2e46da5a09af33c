/*
 * Binds the item_image_point layout, a FrameLayout root holding one ImageView. inflate builds the
 * hierarchy, and bind checks that the ImageView exists before wrapping both views. A missing
 * ImageView ends in a NullPointerException that names its id.
 */
package com.zalnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnovo.R;

public final class ItemImagePointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDrawPoint;

  private ItemImagePointBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDrawPoint) {
    this.rootView = rootView;
    this.ivDrawPoint = ivDrawPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePointBinding bind(@NonNull View rootView) {
    // The labelled block lets the single null check break out with id still set, so the error
    // below can name it.
    int id;
    missingId: {
      id = R.id.ivDrawPoint;
      ImageView ivDrawPoint = rootView.findViewById(id);
      if (ivDrawPoint == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; another root type throws
      // ClassCastException.
      return new ItemImagePointBinding((FrameLayout) rootView, ivDrawPoint);
    }
    // Resolves the failing id to its package:id/entry name; with only one lookup, this is always
    // ivDrawPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
