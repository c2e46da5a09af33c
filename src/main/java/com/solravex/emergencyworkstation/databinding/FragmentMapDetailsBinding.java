/*
 * Wraps the fragment_map_details layout, a NestedScrollView root holding a census RecyclerView and
 * a save text view. The inflate overloads create the view tree and pass it to bind, which requires
 * both children before building the holder, so a caller never receives a holder with a null field.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class FragmentMapDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView censusRecycler;

  @NonNull
  public final TextView problemDetailsSave;

  private FragmentMapDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView censusRecycler, @NonNull TextView problemDetailsSave) {
    this.rootView = rootView;
    this.censusRecycler = censusRecycler;
    this.problemDetailsSave = problemDetailsSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.census_recycler;
      RecyclerView censusRecycler = rootView.findViewById(id);
      if (censusRecycler == null) {
        break missingId;
      }

      // The recycler is checked first, so if both views are absent the exception names
      // census_recycler, not problem_details_save.
      id = R.id.problem_details_save;
      TextView problemDetailsSave = rootView.findViewById(id);
      if (problemDetailsSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a NestedScrollView, even when both
      // children are found.
      return new FragmentMapDetailsBinding((NestedScrollView) rootView, censusRecycler,
          problemDetailsSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
