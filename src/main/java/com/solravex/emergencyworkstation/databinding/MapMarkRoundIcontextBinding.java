/*
 * Wraps the map_mark_round_icontext layout, whose root is itself an IconTextView and the only
 * bound view. inflate creates it and bind casts it with no child lookups, so the layout must keep
 * IconTextView as its root.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class MapMarkRoundIcontextBinding implements ViewBinding {
  @NonNull
  private final IconTextView rootView;

  @NonNull
  public final IconTextView markTxtView;

  private MapMarkRoundIcontextBinding(@NonNull IconTextView rootView,
      @NonNull IconTextView markTxtView) {
    this.rootView = rootView;
    this.markTxtView = markTxtView;
  }

  @Override
  @NonNull
  public IconTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkRoundIcontextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkRoundIcontextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView do it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.map_mark_round_icontext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkRoundIcontextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // markTxtView and rootView are the same IconTextView; changes through either field affect the
    // one view.
    IconTextView markTxtView = (IconTextView) rootView;

    return new MapMarkRoundIcontextBinding((IconTextView) rootView, markTxtView);
  }
}
