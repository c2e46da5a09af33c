/*
 * Binds three TextViews of the item_data_sync layout to fields next to its LinearLayout root. The
 * inflate overloads create the tree and pass it to bind, which either finds all three children and
 * builds the binding or throws for the first one missing.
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

public final class ItemDataSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layerName;

  @NonNull
  public final TextView syncTb;

  @NonNull
  public final TextView syncTime;

  private ItemDataSyncBinding(@NonNull LinearLayout rootView, @NonNull TextView layerName,
      @NonNull TextView syncTb, @NonNull TextView syncTime) {
    this.rootView = rootView;
    this.layerName = layerName;
    this.syncTb = syncTb;
    this.syncTime = syncTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent; with false the item root is returned
    // and added to parent separately.
    View root = inflater.inflate(R.layout.item_data_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataSyncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If sync_tb is absent, sync_time is never looked up and the exception names sync_tb.
    missingId: {
      id = R.id.layer_name;
      TextView layerName = rootView.findViewById(id);
      if (layerName == null) {
        break missingId;
      }

      id = R.id.sync_tb;
      TextView syncTb = rootView.findViewById(id);
      if (syncTb == null) {
        break missingId;
      }

      id = R.id.sync_time;
      TextView syncTime = rootView.findViewById(id);
      if (syncTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws a ClassCastException.
      return new ItemDataSyncBinding((LinearLayout) rootView, layerName, syncTb, syncTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
