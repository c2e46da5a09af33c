/*
 * Wraps fragment_map_overview, giving typed access to the details_edit and details_look text views
 * and three GisItemTextView children. inflate builds the tree from the layout resource and calls
 * bind; bind looks up the five views in a fixed order and stops at the first one it cannot find.
 * Since every field is final and checked in bind, code holding the binding can use each field
 * without null checks.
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

import com.selvenor.view.GisItemTextView;
import com.solravex.emergencyworkstation.R;

public final class FragmentMapOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsEdit;

  @NonNull
  public final TextView detailsLook;

  /**
   * Typed as GisItemTextView, so the view with id txt0 must be that class or a subclass; the
   * result of findViewById is cast on assignment in bind, and a different class throws
   * ClassCastException there.
   */
  @NonNull
  public final GisItemTextView txt0;

  @NonNull
  public final GisItemTextView txt1;

  @NonNull
  public final GisItemTextView txt2;

  private FragmentMapOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsEdit, @NonNull TextView detailsLook, @NonNull GisItemTextView txt0,
      @NonNull GisItemTextView txt1, @NonNull GisItemTextView txt2) {
    this.rootView = rootView;
    this.detailsEdit = detailsEdit;
    this.detailsLook = detailsLook;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup; e.g. when details_edit and details_look
    // exist but txt0 does not, the break leaves id = R.id.txt0 and the exception message ends with
    // that id's resource name.
    missingId: {
      id = R.id.details_edit;
      TextView detailsEdit = rootView.findViewById(id);
      if (detailsEdit == null) {
        break missingId;
      }

      id = R.id.details_look;
      TextView detailsLook = rootView.findViewById(id);
      if (detailsLook == null) {
        break missingId;
      }

      id = R.id.txt0;
      GisItemTextView txt0 = rootView.findViewById(id);
      if (txt0 == null) {
        break missingId;
      }

      id = R.id.txt1;
      GisItemTextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      GisItemTextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      return new FragmentMapOverviewBinding((LinearLayout) rootView, detailsEdit, detailsLook, txt0,
          txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
