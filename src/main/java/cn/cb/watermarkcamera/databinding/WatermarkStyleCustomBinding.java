/*
 * View binding for the watermark_style_custom layout. inflate inflates the layout and hands its
 * root to bind, which looks up twenty-four required child views by ID in a fixed order. It builds
 * the binding from them, or throws naming the first view not found. Seven rows, for address,
 * altitude, azimuth, coordinates, time, user name and weather, each come as a LinearLayout
 * container with a title TextView and a value TextView. The logo image, title text and custom-row
 * RecyclerView stand alone, and the root serves as both rootView and customContent.
 */
package cn.cb.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.cb.watermarkcamera.R;

public final class WatermarkStyleCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Address row: the container LinearLayout, then its title and value TextViews. The altitude,
   * azimuth, latlng, time, username and weather rows below follow the same three-field pattern.
   */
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

  /**
   * Not a separate child. bind sets this to the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout customContent;

  /**
   * List that shows the custom name and value rows.
   */
  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final LinearLayout latlngLayout;

  @NonNull
  public final TextView latlngTitle;

  @NonNull
  public final TextView latlngTv;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeTv;

  /**
   * The title text has no container or label view of its own.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final TextView usernameTitle;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView weatherTitle;

  @NonNull
  public final TextView weatherTv;

  /**
   * Private, so bind is the only way in. The argument order must match the call in bind, because
   * most arguments share a type and a swap would still compile.
   */
  private WatermarkStyleCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLayout, @NonNull TextView addressTitle, @NonNull TextView addressTv, @NonNull LinearLayout altitudeLayout, @NonNull TextView altitudeTitle, @NonNull TextView altitudeTv, @NonNull LinearLayout azimuthLayout, @NonNull TextView azimuthTitle, @NonNull TextView azimuthTv, @NonNull LinearLayout customContent, @NonNull RecyclerView customRecycler, @NonNull LinearLayout latlngLayout, @NonNull TextView latlngTitle, @NonNull TextView latlngTv, @NonNull ImageView logoImg, @NonNull LinearLayout timeLayout, @NonNull TextView timeTitle, @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull LinearLayout usernameLayout, @NonNull TextView usernameTitle, @NonNull TextView usernameTv, @NonNull LinearLayout weatherLayout, @NonNull TextView weatherTitle, @NonNull TextView weatherTv) {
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
    this.customContent = customContent;
    this.customRecycler = customRecycler;
    this.latlngLayout = latlngLayout;
    this.latlngTitle = latlngTitle;
    this.latlngTv = latlngTv;
    this.logoImg = logoImg;
    this.timeLayout = timeLayout;
    this.timeTitle = timeTitle;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.usernameLayout = usernameLayout;
    this.usernameTitle = usernameTitle;
    this.usernameTv = usernameTv;
    this.weatherLayout = weatherLayout;
    this.weatherTitle = weatherTitle;
    this.weatherTv = weatherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static WatermarkStyleCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStyleCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The root is then added by hand so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.watermark_style_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStyleCustomBinding bind(@NonNull View rootView) {
    // The variable will be unused if all views are present in the layout.
    int id;
    // Labeled block. Any missing view breaks out with id still holding that view's ID, and a
    // complete lookup returns from inside the block.
    missingId: {
      // Views are checked in this order, so when several are missing only the first one here is
      // reported.
      id = R.id.address_layout;
      // A view found under an ID but of a different class throws ClassCastException at this
      // assignment, not the missing-view exception.
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.altitude_layout;
      LinearLayout altitudeLayout = rootView.findViewById(id);
      if (altitudeLayout == null) {
        break missingId;
      }

      id = R.id.altitude_title;
      TextView altitudeTitle = rootView.findViewById(id);
      if (altitudeTitle == null) {
        break missingId;
      }

      id = R.id.altitude_tv;
      TextView altitudeTv = rootView.findViewById(id);
      if (altitudeTv == null) {
        break missingId;
      }

      id = R.id.azimuth_layout;
      LinearLayout azimuthLayout = rootView.findViewById(id);
      if (azimuthLayout == null) {
        break missingId;
      }

      id = R.id.azimuth_title;
      TextView azimuthTitle = rootView.findViewById(id);
      if (azimuthTitle == null) {
        break missingId;
      }

      id = R.id.azimuth_tv;
      TextView azimuthTv = rootView.findViewById(id);
      if (azimuthTv == null) {
        break missingId;
      }

      // Taken from the root instead of found by ID, so this entry can never be reported missing;
      // the cast needs the root to be a LinearLayout.
      LinearLayout customContent = (LinearLayout) rootView;

      id = R.id.custom_recycler;
      RecyclerView customRecycler = rootView.findViewById(id);
      if (customRecycler == null) {
        break missingId;
      }

      id = R.id.latlng_layout;
      LinearLayout latlngLayout = rootView.findViewById(id);
      if (latlngLayout == null) {
        break missingId;
      }

      id = R.id.latlng_title;
      TextView latlngTitle = rootView.findViewById(id);
      if (latlngTitle == null) {
        break missingId;
      }

      id = R.id.latlng_tv;
      TextView latlngTv = rootView.findViewById(id);
      if (latlngTv == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username_layout;
      LinearLayout usernameLayout = rootView.findViewById(id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_title;
      TextView usernameTitle = rootView.findViewById(id);
      if (usernameTitle == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.weather_layout;
      LinearLayout weatherLayout = rootView.findViewById(id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.weather_title;
      TextView weatherTitle = rootView.findViewById(id);
      if (weatherTitle == null) {
        break missingId;
      }

      id = R.id.weather_tv;
      TextView weatherTv = rootView.findViewById(id);
      if (weatherTv == null) {
        break missingId;
      }

      // The argument order matches the private constructor's parameters one for one.
      return new WatermarkStyleCustomBinding((LinearLayout) rootView, addressLayout, addressTitle, addressTv, altitudeLayout, altitudeTitle, altitudeTv, azimuthLayout, azimuthTitle, azimuthTv, customContent, customRecycler, latlngLayout, latlngTitle, latlngTv, logoImg, timeLayout, timeTitle, timeTv, titleTv, usernameLayout, usernameTitle, usernameTv, weatherLayout, weatherTitle, weatherTv);
    }
    // getResourceName yields package:type/entry, for example cn.cb.watermarkcamera:id/weather_tv
    // if that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
