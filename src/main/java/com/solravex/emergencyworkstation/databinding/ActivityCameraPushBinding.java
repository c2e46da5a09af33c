/*
 * Gives the camera-push screen typed access to its views. inflate turns the layout resource into a
 * view tree and passes the root to bind. bind resolves six required children in a fixed order and
 * creates the binding only if all are found. Each reference is final and set once in the private
 * constructor, so a binding always reflects the tree it was built from. If any child is missing,
 * bind stops at the first gap and throws a NullPointerException carrying that view's resource
 * name.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityCameraPushBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final Button pusherCamera;

  @NonNull
  public final TextView pusherTipView;

  @NonNull
  public final TXCloudVideoView pusherView;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ActivityCameraPushBinding(@NonNull RelativeLayout rootView, @NonNull TextView pushTime,
      @NonNull Button pusherCamera, @NonNull TextView pusherTipView,
      @NonNull TXCloudVideoView pusherView, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.pushTime = pushTime;
    this.pusherCamera = pusherCamera;
    this.pusherTipView = pusherTipView;
    this.pusherView = pusherView;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the layout root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.activity_camera_push, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPushBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if several views are missing, only the first, starting with
    // push_time, is reported.
    missingId: {
      id = R.id.push_time;
      TextView pushTime = (TextView) rootView.findViewById(id);
      if (pushTime == null) {
        break missingId;
      }

      id = R.id.pusher_camera;
      Button pusherCamera = (Button) rootView.findViewById(id);
      if (pusherCamera == null) {
        break missingId;
      }

      id = R.id.pusher_tip_view;
      TextView pusherTipView = (TextView) rootView.findViewById(id);
      if (pusherTipView == null) {
        break missingId;
      }

      id = R.id.pusher_view;
      // A view with the right id but another class fails the cast with ClassCastException rather
      // than the missing-view message.
      TXCloudVideoView pusherView = (TXCloudVideoView) rootView.findViewById(id);
      if (pusherView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching the declared type of rootView.
      return new ActivityCameraPushBinding((RelativeLayout) rootView, pushTime, pusherCamera,
          pusherTipView, pusherView, userIcon, userName);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/pusher_camera
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
