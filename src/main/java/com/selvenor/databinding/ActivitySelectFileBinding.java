/*
 * Gives typed access to the activity_select_file layout. inflate loads the layout and passes the
 * root to bind, which looks up the breadcrumbs list, the sdcard image and the file list by id and
 * throws, naming the first one it cannot find.
 */
package com.selvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvenor.R;

public final class ActivitySelectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView breadcrumbsView;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ImageView imbSelectSdcard;

  @NonNull
  public final RecyclerView rcvFileList;

  private ActivitySelectFileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView breadcrumbsView, @NonNull LinearLayout coordinatorLayout,
      @NonNull ImageView imbSelectSdcard, @NonNull RecyclerView rcvFileList) {
    this.rootView = rootView;
    this.breadcrumbsView = breadcrumbsView;
    this.coordinatorLayout = coordinatorLayout;
    this.imbSelectSdcard = imbSelectSdcard;
    this.rcvFileList = rcvFileList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.breadcrumbs_view;
      RecyclerView breadcrumbsView = rootView.findViewById(id);
      if (breadcrumbsView == null) {
        break missingId;
      }

      // No lookup here: coordinatorLayout is the root view itself, so it and getRoot return the
      // same object, and a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.imb_select_sdcard;
      ImageView imbSelectSdcard = rootView.findViewById(id);
      if (imbSelectSdcard == null) {
        break missingId;
      }

      id = R.id.rcv_file_list;
      RecyclerView rcvFileList = rootView.findViewById(id);
      if (rcvFileList == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null.
      return new ActivitySelectFileBinding((LinearLayout) rootView, breadcrumbsView,
          coordinatorLayout, imbSelectSdcard, rcvFileList);
    }
    // id still holds the failed lookup, for example rcv_file_list when only the file list is
    // absent, and getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
