/*
 * Binds the camera-play layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and builds
 * the binding through the private constructor only when every lookup succeeds. The result holds
 * final references to the root RelativeLayout and six children, so callers reach views through
 * fields instead of repeated lookups. A layout that drops or renames a required view fails at bind
 * time with a NullPointerException naming that id.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityCameraPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataInfoLayout;

  @NonNull
  public final ImageButton liveplayerBtnRenderModeFill;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TXCloudVideoView playerView;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ActivityCameraPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataInfoLayout, @NonNull ImageButton liveplayerBtnRenderModeFill,
      @NonNull TextView playTime, @NonNull TXCloudVideoView playerView,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.dataInfoLayout = dataInfoLayout;
    this.liveplayerBtnRenderModeFill = liveplayerBtnRenderModeFill;
    this.playTime = playTime;
    this.playerView = playerView;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned root is
    // the layout's own root, never the parent; the parent is still passed so that the root
    // receives layout params generated by it.
    View root = inflater.inflate(R.layout.activity_camera_play, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first view not found.
    missingId: {
      id = R.id.data_info_layout;
      LinearLayout dataInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (dataInfoLayout == null) {
        break missingId;
      }

      id = R.id.liveplayer_btn_render_mode_fill;
      ImageButton liveplayerBtnRenderModeFill = (ImageButton) rootView.findViewById(id);
      if (liveplayerBtnRenderModeFill == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = (TextView) rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.player_view;
      TXCloudVideoView playerView = (TXCloudVideoView) rootView.findViewById(id);
      if (playerView == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCameraPlayBinding((RelativeLayout) rootView, dataInfoLayout,
          liveplayerBtnRenderModeFill, playTime, playerView, userIcon, userName);
    }
    // Example: if play_time is absent, id still holds R.id.play_time and the message ends with its
    // full resource name in package:id/play_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
