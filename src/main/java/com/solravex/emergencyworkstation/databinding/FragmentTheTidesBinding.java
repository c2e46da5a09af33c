/*
 * Looks up the views of the fragment_the_tides layout once and keeps them in final fields, so
 * callers get typed references instead of calling findViewById themselves. Both inflate overloads
 * end in bind. bind finds each required id under the root, stops at the first one that is absent
 * and throws a NullPointerException naming it. If every view is found, bind passes them all to the
 * private constructor. A binding therefore exists only when every listed view was found, and its
 * fields never change afterwards. getRoot hands back the same LinearLayout that bind received, for
 * the caller to place or return as its view.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentTheTidesBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout. It is private and reachable only through
   * getRoot, while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout problemAdd;

  /**
   * This field is a chart view, not a plain widget. bind casts the view found under tides_details
   * to LineChart, so a layout that gives that id to another view type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final LineChart tidesDetails;

  @NonNull
  public final TextView tidesName;

  /**
   * The rq1 and rq2 groups each hold one TextView plus eight more TextViews with matching
   * suffixes. All of them are looked up and null-checked the same way in bind.
   */
  @NonNull
  public final TextView tidesRq1;

  @NonNull
  public final TextView tidesRq1DrdcCg;

  @NonNull
  public final TextView tidesRq1DrdcCs;

  @NonNull
  public final TextView tidesRq1DrgcCg;

  @NonNull
  public final TextView tidesRq1DrgcCs;

  @NonNull
  public final TextView tidesRq1DydcCg;

  @NonNull
  public final TextView tidesRq1DydcCs;

  @NonNull
  public final TextView tidesRq1DygcCg;

  @NonNull
  public final TextView tidesRq1DygcCs;

  @NonNull
  public final TextView tidesRq2;

  @NonNull
  public final TextView tidesRq2DrdcCg;

  @NonNull
  public final TextView tidesRq2DrdcCs;

  @NonNull
  public final TextView tidesRq2DrgcCg;

  @NonNull
  public final TextView tidesRq2DrgcCs;

  @NonNull
  public final TextView tidesRq2DydcCg;

  @NonNull
  public final TextView tidesRq2DydcCs;

  @NonNull
  public final TextView tidesRq2DygcCg;

  @NonNull
  public final TextView tidesRq2DygcCs;

  private FragmentTheTidesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dateLayout,
      @NonNull TextView dateTv, @NonNull LinearLayout problemAdd, @NonNull LineChart tidesDetails,
      @NonNull TextView tidesName, @NonNull TextView tidesRq1, @NonNull TextView tidesRq1DrdcCg,
      @NonNull TextView tidesRq1DrdcCs, @NonNull TextView tidesRq1DrgcCg,
      @NonNull TextView tidesRq1DrgcCs, @NonNull TextView tidesRq1DydcCg,
      @NonNull TextView tidesRq1DydcCs, @NonNull TextView tidesRq1DygcCg,
      @NonNull TextView tidesRq1DygcCs, @NonNull TextView tidesRq2,
      @NonNull TextView tidesRq2DrdcCg, @NonNull TextView tidesRq2DrdcCs,
      @NonNull TextView tidesRq2DrgcCg, @NonNull TextView tidesRq2DrgcCs,
      @NonNull TextView tidesRq2DydcCg, @NonNull TextView tidesRq2DydcCs,
      @NonNull TextView tidesRq2DygcCg, @NonNull TextView tidesRq2DygcCs) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.problemAdd = problemAdd;
    this.tidesDetails = tidesDetails;
    this.tidesName = tidesName;
    this.tidesRq1 = tidesRq1;
    this.tidesRq1DrdcCg = tidesRq1DrdcCg;
    this.tidesRq1DrdcCs = tidesRq1DrdcCs;
    this.tidesRq1DrgcCg = tidesRq1DrgcCg;
    this.tidesRq1DrgcCs = tidesRq1DrgcCs;
    this.tidesRq1DydcCg = tidesRq1DydcCg;
    this.tidesRq1DydcCs = tidesRq1DydcCs;
    this.tidesRq1DygcCg = tidesRq1DygcCg;
    this.tidesRq1DygcCs = tidesRq1DygcCs;
    this.tidesRq2 = tidesRq2;
    this.tidesRq2DrdcCg = tidesRq2DrdcCg;
    this.tidesRq2DrdcCs = tidesRq2DrdcCs;
    this.tidesRq2DrgcCg = tidesRq2DrgcCg;
    this.tidesRq2DrgcCs = tidesRq2DrgcCs;
    this.tidesRq2DydcCg = tidesRq2DydcCg;
    this.tidesRq2DydcCs = tidesRq2DydcCs;
    this.tidesRq2DygcCg = tidesRq2DygcCg;
    this.tidesRq2DygcCs = tidesRq2DygcCs;
  }

  /**
   * Returns the exact root view that bind was given, typed as LinearLayout, to satisfy the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheTidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheTidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the inflated root itself. With true it would return parent, and bind would then
    // search from the wrong view and cast it.
    View root = inflater.inflate(R.layout.fragment_the_tides, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheTidesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it.
    int id;
    // Checks run in the order written and stop at the first failure. If date_tv and tides_name are
    // both absent, the message names date_tv and the later lookups never run. The label and the
    // String declared after the block share a name but sit in separate namespaces, so they do not
    // clash.
    missingId: {
      id = R.id.date_layout;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a RelativeLayout, this cast throws ClassCastException, which the null check that
      // follows cannot catch.
      RelativeLayout dateLayout = (RelativeLayout) rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.problem_add;
      LinearLayout problemAdd = (LinearLayout) rootView.findViewById(id);
      if (problemAdd == null) {
        break missingId;
      }

      id = R.id.tides_details;
      LineChart tidesDetails = (LineChart) rootView.findViewById(id);
      if (tidesDetails == null) {
        break missingId;
      }

      id = R.id.tides_name;
      TextView tidesName = (TextView) rootView.findViewById(id);
      if (tidesName == null) {
        break missingId;
      }

      id = R.id.tides_rq1;
      TextView tidesRq1 = (TextView) rootView.findViewById(id);
      if (tidesRq1 == null) {
        break missingId;
      }

      id = R.id.tides_rq1_drdc_cg;
      TextView tidesRq1DrdcCg = (TextView) rootView.findViewById(id);
      if (tidesRq1DrdcCg == null) {
        break missingId;
      }

      id = R.id.tides_rq1_drdc_cs;
      TextView tidesRq1DrdcCs = (TextView) rootView.findViewById(id);
      if (tidesRq1DrdcCs == null) {
        break missingId;
      }

      id = R.id.tides_rq1_drgc_cg;
      TextView tidesRq1DrgcCg = (TextView) rootView.findViewById(id);
      if (tidesRq1DrgcCg == null) {
        break missingId;
      }

      id = R.id.tides_rq1_drgc_cs;
      TextView tidesRq1DrgcCs = (TextView) rootView.findViewById(id);
      if (tidesRq1DrgcCs == null) {
        break missingId;
      }

      id = R.id.tides_rq1_dydc_cg;
      TextView tidesRq1DydcCg = (TextView) rootView.findViewById(id);
      if (tidesRq1DydcCg == null) {
        break missingId;
      }

      id = R.id.tides_rq1_dydc_cs;
      TextView tidesRq1DydcCs = (TextView) rootView.findViewById(id);
      if (tidesRq1DydcCs == null) {
        break missingId;
      }

      id = R.id.tides_rq1_dygc_cg;
      TextView tidesRq1DygcCg = (TextView) rootView.findViewById(id);
      if (tidesRq1DygcCg == null) {
        break missingId;
      }

      id = R.id.tides_rq1_dygc_cs;
      TextView tidesRq1DygcCs = (TextView) rootView.findViewById(id);
      if (tidesRq1DygcCs == null) {
        break missingId;
      }

      id = R.id.tides_rq2;
      TextView tidesRq2 = (TextView) rootView.findViewById(id);
      if (tidesRq2 == null) {
        break missingId;
      }

      id = R.id.tides_rq2_drdc_cg;
      TextView tidesRq2DrdcCg = (TextView) rootView.findViewById(id);
      if (tidesRq2DrdcCg == null) {
        break missingId;
      }

      id = R.id.tides_rq2_drdc_cs;
      TextView tidesRq2DrdcCs = (TextView) rootView.findViewById(id);
      if (tidesRq2DrdcCs == null) {
        break missingId;
      }

      id = R.id.tides_rq2_drgc_cg;
      TextView tidesRq2DrgcCg = (TextView) rootView.findViewById(id);
      if (tidesRq2DrgcCg == null) {
        break missingId;
      }

      id = R.id.tides_rq2_drgc_cs;
      TextView tidesRq2DrgcCs = (TextView) rootView.findViewById(id);
      if (tidesRq2DrgcCs == null) {
        break missingId;
      }

      id = R.id.tides_rq2_dydc_cg;
      TextView tidesRq2DydcCg = (TextView) rootView.findViewById(id);
      if (tidesRq2DydcCg == null) {
        break missingId;
      }

      id = R.id.tides_rq2_dydc_cs;
      TextView tidesRq2DydcCs = (TextView) rootView.findViewById(id);
      if (tidesRq2DydcCs == null) {
        break missingId;
      }

      id = R.id.tides_rq2_dygc_cg;
      TextView tidesRq2DygcCg = (TextView) rootView.findViewById(id);
      if (tidesRq2DygcCg == null) {
        break missingId;
      }

      id = R.id.tides_rq2_dygc_cs;
      TextView tidesRq2DygcCs = (TextView) rootView.findViewById(id);
      if (tidesRq2DygcCs == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The root cast also requires the
      // layout's top view to be a LinearLayout.
      return new FragmentTheTidesBinding((LinearLayout) rootView, dateLayout, dateTv, problemAdd,
          tidesDetails, tidesName, tidesRq1, tidesRq1DrdcCg, tidesRq1DrdcCs, tidesRq1DrgcCg,
          tidesRq1DrgcCs, tidesRq1DydcCg, tidesRq1DydcCs, tidesRq1DygcCg, tidesRq1DygcCs, tidesRq2,
          tidesRq2DrdcCg, tidesRq2DrdcCs, tidesRq2DrgcCg, tidesRq2DrgcCs, tidesRq2DydcCg,
          tidesRq2DydcCs, tidesRq2DygcCg, tidesRq2DygcCs);
    }
    // Only a break reaches this line, so id still holds the id whose lookup failed.
    // getResourceName turns it into text of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure reaches the caller of bind, or of either inflate overload, as a
    // NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
