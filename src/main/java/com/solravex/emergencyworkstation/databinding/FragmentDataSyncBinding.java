/*
 * Gives typed access to the views of the fragment_data_sync layout. inflate builds the layout and
 * passes its root to bind; bind can also be called on a view that is already inflated. bind finds
 * the four child views by ID and casts the root to LinearLayout, then builds the instance, so
 * every public field is non-null once constructed.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class FragmentDataSyncBinding implements ViewBinding {
  /**
   * Root of the layout, held so getRoot can return it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearData;

  @NonNull
  public final FrameLayout dataSyncFrame;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvZhpc;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentDataSyncBinding(@NonNull LinearLayout rootView, @NonNull TextView clearData,
      @NonNull FrameLayout dataSyncFrame, @NonNull TextView tvFx, @NonNull TextView tvZhpc) {
    this.rootView = rootView;
    this.clearData = clearData;
    this.dataSyncFrame = dataSyncFrame;
    this.tvFx = tvFx;
    this.tvZhpc = tvZhpc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the
    // container without adding the view; the view is added on the next line only if asked.
    View root = inflater.inflate(R.layout.fragment_data_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSyncBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clear_data;
      TextView clearData = rootView.findViewById(id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.data_sync_frame;
      FrameLayout dataSyncFrame = rootView.findViewById(id);
      if (dataSyncFrame == null) {
        break missingId;
      }

      id = R.id.tv_fx;
      TextView tvFx = rootView.findViewById(id);
      if (tvFx == null) {
        break missingId;
      }

      id = R.id.tv_zhpc;
      TextView tvZhpc = rootView.findViewById(id);
      if (tvZhpc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentDataSyncBinding((LinearLayout) rootView, clearData, dataSyncFrame, tvFx,
          tvZhpc);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if clear_data
    // and data_sync_frame are found but tv_fx is not, id is tv_fx and tv_zhpc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
