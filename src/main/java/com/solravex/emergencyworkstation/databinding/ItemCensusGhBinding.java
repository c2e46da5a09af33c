/*
 * Finds three GisItemEditView children, view1 to view3, in the item_census_gh layout and keeps
 * them with the LinearLayout root. inflate passes the new tree to bind, which checks each child in
 * turn and throws if any is missing.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.view.GisItemEditView;
import com.solravex.emergencyworkstation.R;

public final class ItemCensusGhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding always refers to one view tree.
   */
  @NonNull
  public final GisItemEditView view1;

  @NonNull
  public final GisItemEditView view2;

  @NonNull
  public final GisItemEditView view3;

  private ItemCensusGhBinding(@NonNull LinearLayout rootView, @NonNull GisItemEditView view1,
      @NonNull GisItemEditView view2, @NonNull GisItemEditView view3) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCensusGhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCensusGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_census_gh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCensusGhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, a tree holding view1 and view3 but no view2 leaves the block with id equal to
    // R.id.view2.
    missingId: {
      id = R.id.view1;
      GisItemEditView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      GisItemEditView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      GisItemEditView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemCensusGhBinding((LinearLayout) rootView, view1, view2, view3);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
