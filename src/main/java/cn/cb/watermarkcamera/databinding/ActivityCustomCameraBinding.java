/*
 * Binds the views of the activity_custom_camera layout to typed final fields under a
 * RelativeLayout root. inflate builds the tree detached, attaches it to a parent if asked, and
 * passes the root to bind. bind resolves twenty child ids in a fixed order, from bottom_menu to
 * video, and throws NullPointerException naming the first id that is absent. The root itself fills
 * both rootView and watermarkContentView, so those two fields reference one object. Every field is
 * final and set once in the private constructor.
 */
package cn.cb.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.cb.watermarkcamera.R;
import cn.cb.watermarkcamera.surface.CameraSurfaceView;

/**
 * Created only through bind, so a caller holding an instance can rely on every view field being
 * non-null.
 */
public final class ActivityCustomCameraBinding implements ViewBinding {
  /**
   * The layout root, exposed by getRoot and shared with watermarkContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TextView cameraBtnConfirm;

  @NonNull
  public final ImageButton cameraBtnRemake;

  @NonNull
  public final ImageButton cameraImgBackArrow;

  @NonNull
  public final FrameLayout cameraMark;

  @NonNull
  public final FrameLayout cameraMenu;

  @NonNull
  public final CameraSurfaceView cameraSurfaceView;

  /**
   * Typed as TextView, unlike the Chronometer in ActivityCameraBinding, so only TextView methods
   * are available on it here.
   */
  @NonNull
  public final TextView cameraTimer;

  @NonNull
  public final LinearLayout cuntomEdit;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as ImageView here, whereas ActivityCameraBinding types its ivSplash as ImageButton.
   */
  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView photo;

  @NonNull
  public final SeekBar sbScale;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout tagtypeLayout;

  @NonNull
  public final TextView video;

  /**
   * Filled with the root view, not with a lookup, so it is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout watermarkContentView;

  /**
   * Private; the twenty-two arguments are stored as given, and bind has already checked every one
   * for null.
   */
  private ActivityCustomCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull TextView cameraBtnConfirm,
      @NonNull ImageButton cameraBtnRemake, @NonNull ImageButton cameraImgBackArrow,
      @NonNull FrameLayout cameraMark, @NonNull FrameLayout cameraMenu,
      @NonNull CameraSurfaceView cameraSurfaceView, @NonNull TextView cameraTimer,
      @NonNull LinearLayout cuntomEdit, @NonNull ImageView ivFilter, @NonNull ImageView ivFocus,
      @NonNull ImageView ivRecord, @NonNull ImageView ivSetting, @NonNull ImageView ivSplash,
      @NonNull ImageView ivSwitch, @NonNull TextView photo, @NonNull SeekBar sbScale,
      @NonNull LinearLayout settingLayout, @NonNull LinearLayout tagtypeLayout,
      @NonNull TextView video, @NonNull RelativeLayout watermarkContentView) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.cameraBtnConfirm = cameraBtnConfirm;
    this.cameraBtnRemake = cameraBtnRemake;
    this.cameraImgBackArrow = cameraImgBackArrow;
    this.cameraMark = cameraMark;
    this.cameraMenu = cameraMenu;
    this.cameraSurfaceView = cameraSurfaceView;
    this.cameraTimer = cameraTimer;
    this.cuntomEdit = cuntomEdit;
    this.ivFilter = ivFilter;
    this.ivFocus = ivFocus;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.ivSplash = ivSplash;
    this.ivSwitch = ivSwitch;
    this.photo = photo;
    this.sbScale = sbScale;
    this.settingLayout = settingLayout;
    this.tagtypeLayout = tagtypeLayout;
    this.video = video;
    this.watermarkContentView = watermarkContentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_custom_camera, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from the root down through all descendants, and the first null one stops the
   * search.
   */
  @NonNull
  public static ActivityCustomCameraBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both bottom_menu and video are absent, the
      // error names bottom_menu.
      id = R.id.bottom_menu;
      @Nullable
      LinearLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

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

      id = R.id.camera_mark;
      @Nullable
      FrameLayout cameraMark = rootView.findViewById(id);
      if (cameraMark == null) {
        break missingId;
      }

      id = R.id.camera_menu;
      @Nullable
      FrameLayout cameraMenu = rootView.findViewById(id);
      if (cameraMenu == null) {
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
      TextView cameraTimer = rootView.findViewById(id);
      if (cameraTimer == null) {
        break missingId;
      }

      id = R.id.cuntom_edit;
      @Nullable
      LinearLayout cuntomEdit = rootView.findViewById(id);
      if (cuntomEdit == null) {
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

      id = R.id.iv_setting;
      @Nullable
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      @Nullable
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      @Nullable
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.photo;
      @Nullable
      TextView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      @Nullable
      SeekBar sbScale = rootView.findViewById(id);
      if (sbScale == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      @Nullable
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.tagtype_layout;
      @Nullable
      LinearLayout tagtypeLayout = rootView.findViewById(id);
      if (tagtypeLayout == null) {
        break missingId;
      }

      id = R.id.video;
      @Nullable
      TextView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root is cast, so a non-RelativeLayout root raises ClassCastException even when all
      // twenty ids were found.
      RelativeLayout watermarkContentView = (RelativeLayout) rootView;

      return new ActivityCustomCameraBinding((RelativeLayout) rootView, bottomMenu,
          cameraBtnConfirm, cameraBtnRemake, cameraImgBackArrow, cameraMark, cameraMenu,
          cameraSurfaceView, cameraTimer, cuntomEdit, ivFilter, ivFocus, ivRecord, ivSetting,
          ivSplash, ivSwitch, photo, sbScale, settingLayout, tagtypeLayout, video,
          watermarkContentView);
    }
    // getResourceName turns the numeric id left from the failed step into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
