/*
 * Binds the map fragment's layout: a root RelativeLayout with two FrameLayouts and an
 * IconTextView. inflate returns the layout root, which is added to a parent only when
 * attachToParent is true, and passes it to bind. bind finds the three children in order and throws
 * on the first one absent. A returned binding therefore always carries all three views.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class FragmentAppMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mapContentContainer;

  @NonNull
  public final FrameLayout mapRegulatoryContainer;

  @NonNull
  public final IconTextView regionalTl;

  /**
   * Private, so every binding is built by bind after its lookups succeed.
   */
  private FragmentAppMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mapContentContainer, @NonNull FrameLayout mapRegulatoryContainer,
      @NonNull IconTextView regionalTl) {
    this.rootView = rootView;
    this.mapContentContainer = mapContentContainer;
    this.mapRegulatoryContainer = mapRegulatoryContainer;
    this.regionalTl = regionalTl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_app_map, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMapBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it set to the first child not found.
    missingId: {
      id = R.id.map_content_container;
      FrameLayout mapContentContainer = rootView.findViewById(id);
      if (mapContentContainer == null) {
        break missingId;
      }

      id = R.id.map_regulatory_container;
      FrameLayout mapRegulatoryContainer = rootView.findViewById(id);
      if (mapRegulatoryContainer == null) {
        break missingId;
      }

      id = R.id.regional_tl;
      // A view under regional_tl that is not an IconTextView fails this assignment with
      // ClassCastException instead of the missing-id error.
      IconTextView regionalTl = rootView.findViewById(id);
      if (regionalTl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FragmentAppMapBinding((RelativeLayout) rootView, mapContentContainer,
          mapRegulatoryContainer, regionalTl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without map_regulatory_container gives "Missing required view with ID:
    // <package>:id/map_regulatory_container".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
