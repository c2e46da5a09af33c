/*
 * Binds the views of the activity_camera layout to typed final fields so callers skip repeated
 * lookups. inflate builds the view tree detached, adds it to the parent if asked, and hands the
 * root to bind. bind looks up eleven child ids in a fixed order and throws NullPointerException
 * naming the first one it cannot find. The root is cast to ConstraintLayout and stored twice, as
 * rootView and as watermarkContentView, so both fields hold the same object.
 */
package cn.cb.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.cb.watermarkcamera.R;
import cn.cb.watermarkcamera.surface.CameraSurfaceView;

/**
 * Instances come only from bind, after every lookup has succeeded, so no field is ever null.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in watermarkContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraBtnConfirm;

  @NonNull
  public final ImageButton cameraBtnRemake;

  @NonNull
  public final ImageButton cameraImgBackArrow;

  @NonNull
  public final CameraSurfaceView cameraSurfaceView;

  @NonNull
  public final Chronometer cameraTimer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageButton ivSplash;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final SeekBar sbScale;

  /**
   * Not found by id: bind assigns the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout watermarkContentView;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraBtnConfirm, @NonNull ImageButton cameraBtnRemake,
      @NonNull ImageButton cameraImgBackArrow, @NonNull CameraSurfaceView cameraSurfaceView,
      @NonNull Chronometer cameraTimer, @NonNull ImageView ivFilter, @NonNull ImageView ivFocus,
      @NonNull ImageView ivRecord, @NonNull ImageButton ivSplash, @NonNull ImageView ivSwitch,
      @NonNull SeekBar sbScale, @NonNull ConstraintLayout watermarkContentView) {
    this.rootView = rootView;
    this.cameraBtnConfirm = cameraBtnConfirm;
    this.cameraBtnRemake = cameraBtnRemake;
    this.cameraImgBackArrow = cameraImgBackArrow;
    this.cameraSurfaceView = cameraSurfaceView;
    this.cameraTimer = cameraTimer;
    this.ivFilter = ivFilter;
    this.ivFocus = ivFocus;
    this.ivRecord = ivRecord;
    this.ivSplash = ivSplash;
    this.ivSwitch = ivSwitch;
    this.sbScale = sbScale;
    this.watermarkContentView = watermarkContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout params against.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return the parent rather
    // than the layout root that bind expects; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so any view whose subtree holds these
   * ids can be bound; each field's type must match the layout or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.camera_btn_confirm;
      @Nullable
      TextView cameraBtnConfirm = rootView.findViewById(id);
      if (cameraBtnConfirm == null) {
        break missingId;
      }

      id = R.id.camera_btn_remake;
      @Nullable
      ImageButton cameraBtnRemake = rootView.findViewById(id);
      if (cameraBtnRemake == null) {
        break missingId;
      }

      id = R.id.camera_img_back_arrow;
      @Nullable
      ImageButton cameraImgBackArrow = rootView.findViewById(id);
      if (cameraImgBackArrow == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      @Nullable
      CameraSurfaceView cameraSurfaceView = rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.camera_timer;
      @Nullable
      Chronometer cameraTimer = rootView.findViewById(id);
      if (cameraTimer == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      @Nullable
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      @Nullable
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_record;
      @Nullable
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      @Nullable
      ImageButton ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      @Nullable
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      @Nullable
      SeekBar sbScale = rootView.findViewById(id);
      if (sbScale == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout watermarkContentView = (ConstraintLayout) rootView;

      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraBtnConfirm,
          cameraBtnRemake, cameraImgBackArrow, cameraSurfaceView, cameraTimer, ivFilter, ivFocus,
          ivRecord, ivSplash, ivSwitch, sbScale, watermarkContentView);
    }
    // id holds the last id assigned before the break: if ivFilter was found but ivFocus was not,
    // this resolves R.id.iv_focus to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
