/*
 * Collects nine child views of the item_census_txt layout, among them a RecyclerView, a
 * GisAttachView and a GisItemEditView, and holds them as public final fields alongside the
 * LinearLayout root. Both inflate overloads lead to bind, which resolves the children in a fixed
 * order and either builds the object or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvenor.view.GisItemEditView;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.view.GisAttachView;

public final class ItemCensusTxtBinding implements ViewBinding {
  /**
   * Only readable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachIszd;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final GisAttachView attachView;

  @NonNull
  public final TextView censusCheck;

  @NonNull
  public final TextView censusTitle;

  @NonNull
  public final TextView ghAdd;

  @NonNull
  public final LinearLayout ghLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final GisItemEditView view2;

  /**
   * Private; bind is the single caller and passes only non-null references.
   */
  private ItemCensusTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView attachIszd,
      @NonNull LinearLayout attachLayout, @NonNull GisAttachView attachView,
      @NonNull TextView censusCheck, @NonNull TextView censusTitle, @NonNull TextView ghAdd,
      @NonNull LinearLayout ghLayout, @NonNull RecyclerView recycler,
      @NonNull GisItemEditView view2) {
    this.rootView = rootView;
    this.attachIszd = attachIszd;
    this.attachLayout = attachLayout;
    this.attachView = attachView;
    this.censusCheck = censusCheck;
    this.censusTitle = censusTitle;
    this.ghAdd = ghAdd;
    this.ghLayout = ghLayout;
    this.recycler = recycler;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCensusTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCensusTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root for bind; a non-null parent is
    // used only to generate the root's layout params.
    View root = inflater.inflate(R.layout.item_census_txt, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCensusTxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup returning null breaks to the code after this block; id is reassigned before each
    // lookup, so it names the view that was not found.
    missingId: {
      id = R.id.attach_iszd;
      TextView attachIszd = rootView.findViewById(id);
      if (attachIszd == null) {
        break missingId;
      }

      id = R.id.attach_layout;
      LinearLayout attachLayout = rootView.findViewById(id);
      if (attachLayout == null) {
        break missingId;
      }

      id = R.id.attach_view;
      GisAttachView attachView = rootView.findViewById(id);
      if (attachView == null) {
        break missingId;
      }

      id = R.id.census_check;
      TextView censusCheck = rootView.findViewById(id);
      if (censusCheck == null) {
        break missingId;
      }

      id = R.id.census_title;
      TextView censusTitle = rootView.findViewById(id);
      if (censusTitle == null) {
        break missingId;
      }

      id = R.id.gh_add;
      TextView ghAdd = rootView.findViewById(id);
      if (ghAdd == null) {
        break missingId;
      }

      id = R.id.gh_layout;
      LinearLayout ghLayout = rootView.findViewById(id);
      if (ghLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Like every lookup, this searches the whole tree from rootView down, not only its direct
      // children.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view2;
      GisItemEditView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemCensusTxtBinding((LinearLayout) rootView, attachIszd, attachLayout,
          attachView, censusCheck, censusTitle, ghAdd, ghLayout, recycler, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
