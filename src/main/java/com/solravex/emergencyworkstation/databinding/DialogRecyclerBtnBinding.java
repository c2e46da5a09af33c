/*
 * Binds a dialog layout rooted in a LinearLayout to three views: popDismiss, a RecyclerView and a
 * TextView. inflate creates the tree unattached, adds it to a parent only if asked, and hands the
 * root to bind. bind finds all three views in a fixed order or throws naming the first missing
 * one.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class DialogRecyclerBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with the pop_dismiss id is accepted without a cast failure.
   */
  @NonNull
  public final View popDismiss;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView recyclerSure;

  private DialogRecyclerBtnBinding(@NonNull LinearLayout rootView, @NonNull View popDismiss,
      @NonNull RecyclerView recycler, @NonNull TextView recyclerSure) {
    this.rootView = rootView;
    this.popDismiss = popDismiss;
    this.recycler = recycler;
    this.recyclerSure = recyclerSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_recycler_btn, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_dismiss;
      // Lookup order is pop_dismiss, recycler, recycler_sure. When several are missing, only the
      // earliest one is reported.
      View popDismiss = rootView.findViewById(id);
      if (popDismiss == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_sure;
      TextView recyclerSure = rootView.findViewById(id);
      if (recyclerSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three lookups have
      // succeeded.
      return new DialogRecyclerBtnBinding((LinearLayout) rootView, popDismiss, recycler,
          recyclerSure);
    }
    // The id left from the failed step is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
