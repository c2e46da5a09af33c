/*
 * Inflates or wraps the item_live layout and exposes its image and name views as typed fields.
 * Both inflate overloads route through bind, which finds the two children in order and throws with
 * the resource name of the first one absent.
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

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveName;

  private ItemLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveImg,
      @NonNull TextView liveName) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveName = liveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the result; because attaching is done separately,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // live_img is checked before live_name, so when both are missing the exception names
      // live_img. A cast fails with ClassCastException if the view under an ID is not the expected
      // type.
      id = R.id.live_img;
      ImageView liveImg = (ImageView) rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = (TextView) rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      return new ItemLiveBinding((LinearLayout) rootView, liveImg, liveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
