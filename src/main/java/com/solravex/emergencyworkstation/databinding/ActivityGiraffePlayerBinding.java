/*
 * Binds the video-player layout to typed references for its root, a back control and a video view.
 * inflate creates the tree from the layout resource and passes its root to bind. bind resolves
 * both children by id and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

import tcking.github.com.giraffeplayer2.VideoView;

public final class ActivityGiraffePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView giraffePlayerBack;

  /**
   * VideoView here is the player library's class imported above, not android.widget.VideoView, and
   * bind casts to that type.
   */
  @NonNull
  public final VideoView videoView;

  private ActivityGiraffePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView giraffePlayerBack, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.giraffePlayerBack = giraffePlayerBack;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiraffePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiraffePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; attaching, when asked for, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.activity_giraffe_player, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiraffePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // giraffe_player_back is checked first, so if both views are missing, only its name appears
      // in the error.
      id = R.id.giraffe_player_back;
      IconTextView giraffePlayerBack = (IconTextView) rootView.findViewById(id);
      if (giraffePlayerBack == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityGiraffePlayerBinding((RelativeLayout) rootView, giraffePlayerBack,
          videoView);
    }
    // The numeric id is turned into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
