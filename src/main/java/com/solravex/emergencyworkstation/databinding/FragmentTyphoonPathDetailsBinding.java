/*
 * Binds the eight views of the fragment_typhoon_path_details layout, all of type GisItemTextView,
 * under a LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves each
 * details_* id in a fixed order, stops at the first missing one with a NullPointerException naming
 * it, and otherwise constructs the binding. The fields are final, and because only bind reaches
 * the constructor, they are never null.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.view.GisItemTextView;
import com.solravex.emergencyworkstation.R;

public final class FragmentTyphoonPathDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field here is a GisItemTextView. bind casts each lookup to that type, so a layout that
   * puts a view of any other class under one of these ids fails with ClassCastException.
   */
  @NonNull
  public final GisItemTextView detailsBh;

  @NonNull
  public final GisItemTextView detailsDj;

  @NonNull
  public final GisItemTextView detailsFs;

  @NonNull
  public final GisItemTextView detailsSj;

  @NonNull
  public final GisItemTextView detailsWz;

  @NonNull
  public final GisItemTextView detailsYdfx;

  @NonNull
  public final GisItemTextView detailsYq;

  @NonNull
  public final GisItemTextView detailsYs;

  private FragmentTyphoonPathDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull GisItemTextView detailsBh, @NonNull GisItemTextView detailsDj,
      @NonNull GisItemTextView detailsFs, @NonNull GisItemTextView detailsSj,
      @NonNull GisItemTextView detailsWz, @NonNull GisItemTextView detailsYdfx,
      @NonNull GisItemTextView detailsYq, @NonNull GisItemTextView detailsYs) {
    this.rootView = rootView;
    this.detailsBh = detailsBh;
    this.detailsDj = detailsDj;
    this.detailsFs = detailsFs;
    this.detailsSj = detailsSj;
    this.detailsWz = detailsWz;
    this.detailsYdfx = detailsYdfx;
    this.detailsYq = detailsYq;
    this.detailsYs = detailsYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTyphoonPathDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the result is a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTyphoonPathDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself. bind needs that view, whereas
    // true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_typhoon_path_details, parent, false);
    // addView requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTyphoonPathDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it.
    int id;
    // Order matters only for the message. If details_fs and details_yq are both absent, the
    // exception names details_fs.
    missingId: {
      id = R.id.details_bh;
      GisItemTextView detailsBh = (GisItemTextView) rootView.findViewById(id);
      if (detailsBh == null) {
        break missingId;
      }

      id = R.id.details_dj;
      GisItemTextView detailsDj = (GisItemTextView) rootView.findViewById(id);
      if (detailsDj == null) {
        break missingId;
      }

      id = R.id.details_fs;
      GisItemTextView detailsFs = (GisItemTextView) rootView.findViewById(id);
      if (detailsFs == null) {
        break missingId;
      }

      id = R.id.details_sj;
      GisItemTextView detailsSj = (GisItemTextView) rootView.findViewById(id);
      if (detailsSj == null) {
        break missingId;
      }

      id = R.id.details_wz;
      GisItemTextView detailsWz = (GisItemTextView) rootView.findViewById(id);
      if (detailsWz == null) {
        break missingId;
      }

      id = R.id.details_ydfx;
      GisItemTextView detailsYdfx = (GisItemTextView) rootView.findViewById(id);
      if (detailsYdfx == null) {
        break missingId;
      }

      id = R.id.details_yq;
      GisItemTextView detailsYq = (GisItemTextView) rootView.findViewById(id);
      if (detailsYq == null) {
        break missingId;
      }

      id = R.id.details_ys;
      GisItemTextView detailsYs = (GisItemTextView) rootView.findViewById(id);
      if (detailsYs == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root cast throws ClassCastException unless
      // the top view is a LinearLayout.
      return new FragmentTyphoonPathDetailsBinding((LinearLayout) rootView, detailsBh, detailsDj,
          detailsFs, detailsSj, detailsWz, detailsYdfx, detailsYq, detailsYs);
    }
    // Only a break reaches this line, so id is the id of the failed lookup, turned into
    // package:id/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
