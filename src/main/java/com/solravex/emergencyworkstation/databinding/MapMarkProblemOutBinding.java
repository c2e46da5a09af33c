/*
 * Wraps the map_mark_problem_out layout, whose root RelativeLayout is also its one bound view, so
 * bind only checks and casts the root instead of searching children. inflate builds the view and
 * hands it to bind.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class MapMarkProblemOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout supervisorLayout;

  private MapMarkProblemOutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout supervisorLayout) {
    this.rootView = rootView;
    this.supervisorLayout = supervisorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkProblemOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkProblemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_mark_problem_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkProblemOutBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit check reports a null root by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same RelativeLayout object; a root of another type
    // throws ClassCastException.
    RelativeLayout supervisorLayout = (RelativeLayout) rootView;

    return new MapMarkProblemOutBinding((RelativeLayout) rootView, supervisorLayout);
  }
}
