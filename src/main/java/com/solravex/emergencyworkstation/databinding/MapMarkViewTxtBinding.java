/*
 * Wraps the map_mark_view_txt layout, whose root is a lone TextView that is also its only bound
 * view. inflate builds it and bind just null-checks and casts the root, with no child lookups.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class MapMarkViewTxtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView markTxtView;

  private MapMarkViewTxtBinding(@NonNull TextView rootView, @NonNull TextView markTxtView) {
    this.rootView = rootView;
    this.markTxtView = markTxtView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkViewTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkViewTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_mark_view_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkViewTxtBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check gives a clear NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // markTxtView and rootView are one TextView; a root of another type throws ClassCastException.
    TextView markTxtView = (TextView) rootView;

    return new MapMarkViewTxtBinding((TextView) rootView, markTxtView);
  }
}
