/*
 * Gives typed access to the fragment_home layout. Its root is a LinearLayout holding TextViews,
 * layouts, three RecyclerViews and an MPAndroidChart PieChart. inflate builds the tree and passes
 * the root to bind, and bind can also wrap a view already inflated. bind resolves sixteen child
 * views by ID in a fixed order and stops with an exception at the first missing one. An instance
 * is built only after all sixteen are found, so no field of a returned binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeCcfwNum;

  @NonNull
  public final LinearLayout homeClzLayout;

  @NonNull
  public final TextView homeClzNum;

  @NonNull
  public final LinearLayout homeDbsxLayout;

  @NonNull
  public final TextView homeDbsxNum;

  @NonNull
  public final TextView homeLxrsNum;

  /**
   * The three RecyclerView fields need a layout manager and an adapter set by the caller before
   * they show rows.
   */
  @NonNull
  public final RecyclerView homeSstjRecycler;

  /**
   * PieChart from the MPAndroidChart library; its data and styling are set by whoever holds the
   * binding.
   */
  @NonNull
  public final PieChart homeWztjChart;

  @NonNull
  public final RecyclerView homeWztjRecycler;

  @NonNull
  public final RecyclerView homeYjgjRecy;

  @NonNull
  public final LinearLayout homeYwcLayout;

  @NonNull
  public final TextView homeYwcNum;

  @NonNull
  public final TextView homeZxrsNum;

  /**
   * The only RelativeLayout among the children; its lookup is typed to match and fails with
   * ClassCastException if the layout uses another class.
   */
  @NonNull
  public final RelativeLayout materialLayout;

  @NonNull
  public final LinearLayout materialLayoutMore;

  @NonNull
  public final TextView materialName;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked against null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView homeCcfwNum,
      @NonNull LinearLayout homeClzLayout, @NonNull TextView homeClzNum,
      @NonNull LinearLayout homeDbsxLayout, @NonNull TextView homeDbsxNum,
      @NonNull TextView homeLxrsNum, @NonNull RecyclerView homeSstjRecycler,
      @NonNull PieChart homeWztjChart, @NonNull RecyclerView homeWztjRecycler,
      @NonNull RecyclerView homeYjgjRecy, @NonNull LinearLayout homeYwcLayout,
      @NonNull TextView homeYwcNum, @NonNull TextView homeZxrsNum,
      @NonNull RelativeLayout materialLayout, @NonNull LinearLayout materialLayoutMore,
      @NonNull TextView materialName) {
    this.rootView = rootView;
    this.homeCcfwNum = homeCcfwNum;
    this.homeClzLayout = homeClzLayout;
    this.homeClzNum = homeClzNum;
    this.homeDbsxLayout = homeDbsxLayout;
    this.homeDbsxNum = homeDbsxNum;
    this.homeLxrsNum = homeLxrsNum;
    this.homeSstjRecycler = homeSstjRecycler;
    this.homeWztjChart = homeWztjChart;
    this.homeWztjRecycler = homeWztjRecycler;
    this.homeYjgjRecy = homeYjgjRecy;
    this.homeYwcLayout = homeYwcLayout;
    this.homeYwcNum = homeYwcNum;
    this.homeZxrsNum = homeZxrsNum;
    this.materialLayout = materialLayout;
    this.materialLayoutMore = materialLayoutMore;
    this.materialName = materialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the root is added to it
    // below only if asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out here; only a pass that finds all sixteen views reaches the
    // return.
    missingId: {
      id = R.id.home_ccfw_num;
      TextView homeCcfwNum = rootView.findViewById(id);
      if (homeCcfwNum == null) {
        break missingId;
      }

      id = R.id.home_clz_layout;
      LinearLayout homeClzLayout = rootView.findViewById(id);
      if (homeClzLayout == null) {
        break missingId;
      }

      id = R.id.home_clz_num;
      TextView homeClzNum = rootView.findViewById(id);
      if (homeClzNum == null) {
        break missingId;
      }

      id = R.id.home_dbsx_layout;
      LinearLayout homeDbsxLayout = rootView.findViewById(id);
      if (homeDbsxLayout == null) {
        break missingId;
      }

      id = R.id.home_dbsx_num;
      TextView homeDbsxNum = rootView.findViewById(id);
      if (homeDbsxNum == null) {
        break missingId;
      }

      id = R.id.home_lxrs_num;
      TextView homeLxrsNum = rootView.findViewById(id);
      if (homeLxrsNum == null) {
        break missingId;
      }

      id = R.id.home_sstj_recycler;
      RecyclerView homeSstjRecycler = rootView.findViewById(id);
      if (homeSstjRecycler == null) {
        break missingId;
      }

      id = R.id.home_wztj_chart;
      // The generic findViewById casts its result to PieChart at this assignment, so a different
      // view class under this ID throws ClassCastException here.
      PieChart homeWztjChart = rootView.findViewById(id);
      if (homeWztjChart == null) {
        break missingId;
      }

      id = R.id.home_wztj_recycler;
      RecyclerView homeWztjRecycler = rootView.findViewById(id);
      if (homeWztjRecycler == null) {
        break missingId;
      }

      id = R.id.home_yjgj_recy;
      RecyclerView homeYjgjRecy = rootView.findViewById(id);
      if (homeYjgjRecy == null) {
        break missingId;
      }

      id = R.id.home_ywc_layout;
      LinearLayout homeYwcLayout = rootView.findViewById(id);
      if (homeYwcLayout == null) {
        break missingId;
      }

      id = R.id.home_ywc_num;
      TextView homeYwcNum = rootView.findViewById(id);
      if (homeYwcNum == null) {
        break missingId;
      }

      id = R.id.home_zxrs_num;
      TextView homeZxrsNum = rootView.findViewById(id);
      if (homeZxrsNum == null) {
        break missingId;
      }

      id = R.id.material_layout;
      RelativeLayout materialLayout = rootView.findViewById(id);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.material_layout_more;
      LinearLayout materialLayoutMore = rootView.findViewById(id);
      if (materialLayoutMore == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, homeCcfwNum, homeClzLayout,
          homeClzNum, homeDbsxLayout, homeDbsxNum, homeLxrsNum, homeSstjRecycler, homeWztjChart,
          homeWztjRecycler, homeYjgjRecy, homeYwcLayout, homeYwcNum, homeZxrsNum, materialLayout,
          materialLayoutMore, materialName);
    }
    // id still holds the lookup that failed. For example, if home_ywc_layout is absent, the text
    // names it and home_ywc_num and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
