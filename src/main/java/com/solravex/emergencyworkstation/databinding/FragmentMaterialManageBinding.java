/*
 * Wraps fragment_material_manage, exposing two RecyclerViews, a RelativeLayout container, five
 * text views and a page LinearLayout as typed fields. Callers get a binding from inflate, which
 * inflates the layout and delegates to bind, or call bind directly on an existing root. bind walks
 * nine ids in field order and either returns a fully populated holder or throws, naming the first
 * id it could not find. getRoot returns the LinearLayout that the layout's root must be.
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

public final class FragmentMaterialManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * home_zcfg_layout is looked up as a RelativeLayout here, so the view carrying that id in this
   * layout must be a RelativeLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout homeZcfgLayout;

  @NonNull
  public final RecyclerView managerRecycler;

  @NonNull
  public final TextView managerUpload;

  @NonNull
  public final TextView materialCurrentPages;

  @NonNull
  public final TextView materialNext;

  @NonNull
  public final TextView materialNum;

  @NonNull
  public final RecyclerView materialRecy;

  @NonNull
  public final TextView materialTop;

  @NonNull
  public final LinearLayout pageLayout;

  private FragmentMaterialManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homeZcfgLayout, @NonNull RecyclerView managerRecycler,
      @NonNull TextView managerUpload, @NonNull TextView materialCurrentPages,
      @NonNull TextView materialNext, @NonNull TextView materialNum,
      @NonNull RecyclerView materialRecy, @NonNull TextView materialTop,
      @NonNull LinearLayout pageLayout) {
    this.rootView = rootView;
    this.homeZcfgLayout = homeZcfgLayout;
    this.managerRecycler = managerRecycler;
    this.managerUpload = managerUpload;
    this.materialCurrentPages = materialCurrentPages;
    this.materialNext = materialNext;
    this.materialNum = materialNum;
    this.materialRecy = materialRecy;
    this.materialTop = materialTop;
    this.pageLayout = pageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens in the next
    // step when attachToParent is true, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_material_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; because id is reassigned before each search, a break always
    // carries the id of the view that failed, such as R.id.material_next when the first four views
    // are present and material_next is not.
    missingId: {
      id = R.id.home_zcfg_layout;
      RelativeLayout homeZcfgLayout = rootView.findViewById(id);
      if (homeZcfgLayout == null) {
        break missingId;
      }

      id = R.id.manager_recycler;
      RecyclerView managerRecycler = rootView.findViewById(id);
      if (managerRecycler == null) {
        break missingId;
      }

      id = R.id.manager_upload;
      TextView managerUpload = rootView.findViewById(id);
      if (managerUpload == null) {
        break missingId;
      }

      id = R.id.material_current_pages;
      TextView materialCurrentPages = rootView.findViewById(id);
      if (materialCurrentPages == null) {
        break missingId;
      }

      id = R.id.material_next;
      TextView materialNext = rootView.findViewById(id);
      if (materialNext == null) {
        break missingId;
      }

      id = R.id.material_num;
      TextView materialNum = rootView.findViewById(id);
      if (materialNum == null) {
        break missingId;
      }

      id = R.id.material_recy;
      RecyclerView materialRecy = rootView.findViewById(id);
      if (materialRecy == null) {
        break missingId;
      }

      id = R.id.material_top;
      TextView materialTop = rootView.findViewById(id);
      if (materialTop == null) {
        break missingId;
      }

      id = R.id.page_layout;
      LinearLayout pageLayout = rootView.findViewById(id);
      if (pageLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several
      // neighbouring parameters share the TextView type and a swap would still compile.
      return new FragmentMaterialManageBinding((LinearLayout) rootView, homeZcfgLayout,
          managerRecycler, managerUpload, materialCurrentPages, materialNext, materialNum,
          materialRecy, materialTop, pageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
