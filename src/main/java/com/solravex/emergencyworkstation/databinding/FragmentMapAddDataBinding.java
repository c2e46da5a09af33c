/*
 * Wraps the fragment_map_add_data layout, whose LinearLayout root holds a single required
 * RecyclerView; inflate creates the view tree and bind checks for the recycler and builds the
 * holder around it.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class FragmentMapAddDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRecycler;

  private FragmentMapAddDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRecycler) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_add_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapAddDataBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means data_recycler was not
    // found, and getResourceName turns its id into the full name for the exception text.
    missingId: {
      id = R.id.data_recycler;
      RecyclerView dataRecycler = rootView.findViewById(id);
      if (dataRecycler == null) {
        break missingId;
      }

      return new FragmentMapAddDataBinding((LinearLayout) rootView, dataRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
