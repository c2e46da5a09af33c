/*
 * Binds a layout whose root LinearLayout holds a RecyclerView and a TextView. inflate builds the
 * tree unattached, adds it to a parent only on request, and passes it to bind. bind requires both
 * ids and throws naming the first one not found, so a returned binding has both views set.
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

import com.solravex.emergencyworkstation.R;

public final class FragmentDataDetailsSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataSyncRecycler;

  @NonNull
  public final TextView dataSyncTv;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private FragmentDataDetailsSyncBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataSyncRecycler, @NonNull TextView dataSyncTv) {
    this.rootView = rootView;
    this.dataSyncRecycler = dataSyncRecycler;
    this.dataSyncTv = dataSyncTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDetailsSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDetailsSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_data_details_sync, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDetailsSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // data_sync_recycler is checked first. If it is missing, data_sync_tv is never looked up.
      id = R.id.data_sync_recycler;
      RecyclerView dataSyncRecycler = rootView.findViewById(id);
      if (dataSyncRecycler == null) {
        break missingId;
      }

      id = R.id.data_sync_tv;
      TextView dataSyncTv = rootView.findViewById(id);
      if (dataSyncTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentDataDetailsSyncBinding((LinearLayout) rootView, dataSyncRecycler,
          dataSyncTv);
    }
    // getResourceName gives "<package>:id/<name>" for the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
