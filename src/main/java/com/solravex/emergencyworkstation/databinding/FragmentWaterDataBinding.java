/*
 * Finds ten child views of the fragment_water_data layout once and keeps them as final fields next
 * to the LinearLayout root, so callers avoid repeated findViewById calls. Both inflate overloads
 * end in bind, the only place an instance is built, and bind throws if any child is missing, so
 * every field of a live instance is non-null.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentWaterDataBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout msgTabLinear;

  @NonNull
  public final TextView page0;

  @NonNull
  public final View page0Devi;

  @NonNull
  public final TextView page1;

  @NonNull
  public final View page1Devi;

  @NonNull
  public final BarChart waterDataBarchartDetails;

  @NonNull
  public final LineChart waterDataDetails;

  @NonNull
  public final LinearLayout waterDataTime;

  @NonNull
  public final LinearLayout waterDataYjLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentWaterDataBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull LinearLayout msgTabLinear, @NonNull TextView page0, @NonNull View page0Devi,
      @NonNull TextView page1, @NonNull View page1Devi, @NonNull BarChart waterDataBarchartDetails,
      @NonNull LineChart waterDataDetails, @NonNull LinearLayout waterDataTime,
      @NonNull LinearLayout waterDataYjLayout) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.msgTabLinear = msgTabLinear;
    this.page0 = page0;
    this.page0Devi = page0Devi;
    this.page1 = page1;
    this.page1Devi = page1Devi;
    this.waterDataBarchartDetails = waterDataBarchartDetails;
    this.waterDataDetails = waterDataDetails;
    this.waterDataTime = waterDataTime;
    this.waterDataYjLayout = waterDataYjLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, but attachToRoot is always false so inflate returns
    // the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_water_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code after it; id is set
    // before each lookup, so it then holds the identifier that came back null.
    missingId: {
      id = R.id.date_tv;
      // Lookups run in a fixed order and stop at the first miss: with date_tv present but
      // msg_tab_linear absent, the block is left with id equal to R.id.msg_tab_linear.
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.msg_tab_linear;
      LinearLayout msgTabLinear = rootView.findViewById(id);
      if (msgTabLinear == null) {
        break missingId;
      }

      id = R.id.page_0;
      TextView page0 = rootView.findViewById(id);
      if (page0 == null) {
        break missingId;
      }

      id = R.id.page_0_devi;
      View page0Devi = rootView.findViewById(id);
      if (page0Devi == null) {
        break missingId;
      }

      id = R.id.page_1;
      TextView page1 = rootView.findViewById(id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page_1_devi;
      View page1Devi = rootView.findViewById(id);
      if (page1Devi == null) {
        break missingId;
      }

      id = R.id.water_data_barchart_details;
      BarChart waterDataBarchartDetails = rootView.findViewById(id);
      if (waterDataBarchartDetails == null) {
        break missingId;
      }

      id = R.id.water_data_details;
      LineChart waterDataDetails = rootView.findViewById(id);
      if (waterDataDetails == null) {
        break missingId;
      }

      id = R.id.water_data_time;
      LinearLayout waterDataTime = rootView.findViewById(id);
      if (waterDataTime == null) {
        break missingId;
      }

      id = R.id.water_data_yj_layout;
      LinearLayout waterDataYjLayout = rootView.findViewById(id);
      if (waterDataYjLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type passes every
      // lookup and then fails here with a ClassCastException.
      return new FragmentWaterDataBinding((LinearLayout) rootView, dateTv, msgTabLinear, page0,
          page0Devi, page1, page1Devi, waterDataBarchartDetails, waterDataDetails, waterDataTime,
          waterDataYjLayout);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
