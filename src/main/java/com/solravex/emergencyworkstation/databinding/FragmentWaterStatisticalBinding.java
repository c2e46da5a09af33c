/*
 * Binds the two children of the fragment_water_statistical layout, a LineChart and a TextView, to
 * fields beside its LinearLayout root. inflate creates the view tree and hands it to bind, which
 * checks both children and throws if either is absent.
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

import com.solravex.emergencyworkstation.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentWaterStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart rainDetails;

  @NonNull
  public final TextView waterTime;

  private FragmentWaterStatisticalBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart rainDetails, @NonNull TextView waterTime) {
    this.rootView = rootView;
    this.rainDetails = rainDetails;
    this.waterTime = waterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; when attachToParent is true the root is added
    // to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_water_statistical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterStatisticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rain_details is checked before water_time, so if both are missing the message names
    // rain_details.
    missingId: {
      id = R.id.rain_details;
      LineChart rainDetails = rootView.findViewById(id);
      if (rainDetails == null) {
        break missingId;
      }

      id = R.id.water_time;
      TextView waterTime = rootView.findViewById(id);
      if (waterTime == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the layout root to be a LinearLayout.
      return new FragmentWaterStatisticalBinding((LinearLayout) rootView, rainDetails, waterTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
