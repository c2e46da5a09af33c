/*
 * Gives typed references to the views of the custom camera layout, so callers reach each widget
 * through a field instead of repeated lookups. The inflate methods build the view tree from
 * R.layout.fragment_custom_camera, optionally add it to a parent, and pass the root to bind. bind
 * looks up each child view by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's name. If all are found, it passes them to the private constructor, and
 * the root itself fills watermarkContentView. The fields are final, so a binding refers to one
 * view tree for its whole life.
 */
package cn.cb.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.cb.watermarkcamera.R;
import cn.cb.watermarkcamera.surface.CameraSurfaceView;

public final class FragmentCustomCameraBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as watermarkContentView,
   * because bind casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout altitudeLayout;

  @NonNull
  public final TextView altitudeTitle;

  @NonNull
  public final TextView altitudeTv;

  @NonNull
  public final LinearLayout azimuthLayout;

  @NonNull
  public final TextView azimuthTitle;

  @NonNull
  public final TextView azimuthTv;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TextView cameraBtnConfirm;

  @NonNull
  public final ImageButton cameraBtnRemake;

  @NonNull
  public final ImageButton cameraImgBackArrow;

  /**
   * Typed as the project's CameraSurfaceView, so the layout must use that class for this id.
   * Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CameraSurfaceView cameraSurfaceView;

  @NonNull
  public final Chronometer cameraTimer;

  @NonNull
  public final LinearLayout customMarkLayout;

  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout latlngLayout;

  @NonNull
  public final TextView latlngTitle;

  @NonNull
  public final TextView latlngTv;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ImageView markManager;

  @NonNull
  public final TextView photo;

  @NonNull
  public final SeekBar sbScale;

  /**
   * Held as a plain View: bind does not cast it, so the layout may use any view class under
   * style_view.
   */
  @NonNull
  public final View styleView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final TextView usernameTitle;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView video;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout watermarkContentView;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView weatherTitle;

  @NonNull
  public final TextView weatherTv;

  /**
   * Only bind calls this, after checking that each looked-up view is non-null. Every field except
   * the two root references therefore comes from a successful findViewById. Many neighbouring
   * parameters share a type, so the argument order must match the field list exactly, because a
   * swap would still compile.
   */
  private FragmentCustomCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressTitle,
      @NonNull TextView addressTv, @NonNull LinearLayout altitudeLayout,
      @NonNull TextView altitudeTitle, @NonNull TextView altitudeTv,
      @NonNull LinearLayout azimuthLayout, @NonNull TextView azimuthTitle,
      @NonNull TextView azimuthTv, @NonNull LinearLayout bottomMenu,
      @NonNull TextView cameraBtnConfirm, @NonNull ImageButton cameraBtnRemake,
      @NonNull ImageButton cameraImgBackArrow, @NonNull CameraSurfaceView cameraSurfaceView,
      @NonNull Chronometer cameraTimer, @NonNull LinearLayout customMarkLayout,
      @NonNull RecyclerView customRecycler, @NonNull ImageView ivFilter, @NonNull ImageView ivFocus,
      @NonNull ImageView ivRecord, @NonNull ImageView ivSetting, @NonNull ImageView ivSplash,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout latlngLayout,
      @NonNull TextView latlngTitle, @NonNull TextView latlngTv, @NonNull ImageView logoImg,
      @NonNull ImageView markManager, @NonNull TextView photo, @NonNull SeekBar sbScale,
      @NonNull View styleView, @NonNull LinearLayout timeLayout, @NonNull TextView timeTitle,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull LinearLayout usernameLayout,
      @NonNull TextView usernameTitle, @NonNull TextView usernameTv, @NonNull TextView video,
      @NonNull RelativeLayout watermarkContentView, @NonNull LinearLayout weatherLayout,
      @NonNull TextView weatherTitle, @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressTitle = addressTitle;
    this.addressTv = addressTv;
    this.altitudeLayout = altitudeLayout;
    this.altitudeTitle = altitudeTitle;
    this.altitudeTv = altitudeTv;
    this.azimuthLayout = azimuthLayout;
    this.azimuthTitle = azimuthTitle;
    this.azimuthTv = azimuthTv;
    this.bottomMenu = bottomMenu;
    this.cameraBtnConfirm = cameraBtnConfirm;
    this.cameraBtnRemake = cameraBtnRemake;
    this.cameraImgBackArrow = cameraImgBackArrow;
    this.cameraSurfaceView = cameraSurfaceView;
    this.cameraTimer = cameraTimer;
    this.customMarkLayout = customMarkLayout;
    this.customRecycler = customRecycler;
    this.ivFilter = ivFilter;
    this.ivFocus = ivFocus;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.ivSplash = ivSplash;
    this.ivSwitch = ivSwitch;
    this.latlngLayout = latlngLayout;
    this.latlngTitle = latlngTitle;
    this.latlngTv = latlngTv;
    this.logoImg = logoImg;
    this.markManager = markManager;
    this.photo = photo;
    this.sbScale = sbScale;
    this.styleView = styleView;
    this.timeLayout = timeLayout;
    this.timeTitle = timeTitle;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.usernameLayout = usernameLayout;
    this.usernameTitle = usernameTitle;
    this.usernameTv = usernameTv;
    this.video = video;
    this.watermarkContentView = watermarkContentView;
    this.weatherLayout = weatherLayout;
    this.weatherTitle = weatherTitle;
    this.weatherTv = weatherTv;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout that bind received, not a copy of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params of the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the new
    // root rather than parent. Passing parent still lets it build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_custom_camera, parent, false);
    // Attaching after inflation adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks an already inflated tree and wraps it. rootView must be a RelativeLayout; any other
   * root class throws ClassCastException when bind reaches the watermarkContentView assignment.
   */
  @NonNull
  public static FragmentCustomCameraBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after an early exit it names the view that was missing.
    int id;
    // Labeled block used as a single exit: a missing view breaks out to the error code below, and
    // only a full pass reaches the return inside.
    missingId: {
      // Lookups run in this order, and the first absent id is the one reported. Example: if
      // address_layout is found but address_title is not, the break leaves id equal to
      // R.id.address_title. The exception message then ends with that entry's full resource name,
      // in the package:id/address_title form, even if later views are also missing.
      id = R.id.address_layout;
      // findViewById searches rootView and its descendants. The cast applies only to a non-null
      // result, so a view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      LinearLayout addressLayout = (LinearLayout) rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = (TextView) rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.altitude_layout;
      LinearLayout altitudeLayout = (LinearLayout) rootView.findViewById(id);
      if (altitudeLayout == null) {
        break missingId;
      }

      id = R.id.altitude_title;
      TextView altitudeTitle = (TextView) rootView.findViewById(id);
      if (altitudeTitle == null) {
        break missingId;
      }

      id = R.id.altitude_tv;
      TextView altitudeTv = (TextView) rootView.findViewById(id);
      if (altitudeTv == null) {
        break missingId;
      }

      id = R.id.azimuth_layout;
      LinearLayout azimuthLayout = (LinearLayout) rootView.findViewById(id);
      if (azimuthLayout == null) {
        break missingId;
      }

      id = R.id.azimuth_title;
      TextView azimuthTitle = (TextView) rootView.findViewById(id);
      if (azimuthTitle == null) {
        break missingId;
      }

      id = R.id.azimuth_tv;
      TextView azimuthTv = (TextView) rootView.findViewById(id);
      if (azimuthTv == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = (LinearLayout) rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.camera_btn_confirm;
      TextView cameraBtnConfirm = (TextView) rootView.findViewById(id);
      if (cameraBtnConfirm == null) {
        break missingId;
      }

      id = R.id.camera_btn_remake;
      ImageButton cameraBtnRemake = (ImageButton) rootView.findViewById(id);
      if (cameraBtnRemake == null) {
        break missingId;
      }

      id = R.id.camera_img_back_arrow;
      ImageButton cameraImgBackArrow = (ImageButton) rootView.findViewById(id);
      if (cameraImgBackArrow == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      CameraSurfaceView cameraSurfaceView = (CameraSurfaceView) rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.camera_timer;
      Chronometer cameraTimer = (Chronometer) rootView.findViewById(id);
      if (cameraTimer == null) {
        break missingId;
      }

      id = R.id.custom_mark_layout;
      LinearLayout customMarkLayout = (LinearLayout) rootView.findViewById(id);
      if (customMarkLayout == null) {
        break missingId;
      }

      id = R.id.custom_recycler;
      RecyclerView customRecycler = (RecyclerView) rootView.findViewById(id);
      if (customRecycler == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = (ImageView) rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = (ImageView) rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = (ImageView) rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = (ImageView) rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.latlng_layout;
      LinearLayout latlngLayout = (LinearLayout) rootView.findViewById(id);
      if (latlngLayout == null) {
        break missingId;
      }

      id = R.id.latlng_title;
      TextView latlngTitle = (TextView) rootView.findViewById(id);
      if (latlngTitle == null) {
        break missingId;
      }

      id = R.id.latlng_tv;
      TextView latlngTv = (TextView) rootView.findViewById(id);
      if (latlngTv == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = (ImageView) rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.mark_manager;
      ImageView markManager = (ImageView) rootView.findViewById(id);
      if (markManager == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = (TextView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      SeekBar sbScale = (SeekBar) rootView.findViewById(id);
      if (sbScale == null) {
        break missingId;
      }

      id = R.id.style_view;
      View styleView = rootView.findViewById(id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = (LinearLayout) rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = (TextView) rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username_layout;
      LinearLayout usernameLayout = (LinearLayout) rootView.findViewById(id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_title;
      TextView usernameTitle = (TextView) rootView.findViewById(id);
      if (usernameTitle == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = (TextView) rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = (TextView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root is taken without a lookup or null check, so this step cannot trigger the
      // missing-view exit. A root that is not a RelativeLayout throws ClassCastException here,
      // after all lookups before it have passed.
      RelativeLayout watermarkContentView = (RelativeLayout) rootView;

      id = R.id.weather_layout;
      LinearLayout weatherLayout = (LinearLayout) rootView.findViewById(id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.weather_title;
      TextView weatherTitle = (TextView) rootView.findViewById(id);
      if (weatherTitle == null) {
        break missingId;
      }

      id = R.id.weather_tv;
      TextView weatherTv = (TextView) rootView.findViewById(id);
      if (weatherTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView field, giving the same instance as watermarkContentView.
      return new FragmentCustomCameraBinding((RelativeLayout) rootView, addressLayout, addressTitle,
          addressTv, altitudeLayout, altitudeTitle, altitudeTv, azimuthLayout, azimuthTitle,
          azimuthTv, bottomMenu, cameraBtnConfirm, cameraBtnRemake, cameraImgBackArrow,
          cameraSurfaceView, cameraTimer, customMarkLayout, customRecycler, ivFilter, ivFocus,
          ivRecord, ivSetting, ivSplash, ivSwitch, latlngLayout, latlngTitle, latlngTv, logoImg,
          markManager, photo, sbScale, styleView, timeLayout, timeTitle, timeTv, titleTv,
          usernameLayout, usernameTitle, usernameTv, video, watermarkContentView, weatherLayout,
          weatherTitle, weatherTv);
    }
    // Reached only through a break, so id holds a real id from R, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
