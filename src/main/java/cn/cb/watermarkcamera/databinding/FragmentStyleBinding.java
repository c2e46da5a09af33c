/*
 * Gives typed access to the views of the style settings layout: a set of Switch controls, text
 * labels, a logo ImageView and container layouts. The inflate methods build the tree from
 * R.layout.fragment_style and pass it to bind. bind looks up each child by id in a fixed order and
 * throws with the name of the first id not found. Otherwise it passes the views to the private
 * constructor, and the root itself fills contentView. The fields are final, so a binding reflects
 * one tree for its whole life.
 */
package cn.cb.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.cb.watermarkcamera.R;

public final class FragmentStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch address;

  @NonNull
  public final Switch altitude;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout customLogo;

  @NonNull
  public final RelativeLayout customMark;

  @NonNull
  public final LinearLayout customTitle;

  @NonNull
  public final TextView editLogo;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextView fontColor;

  @NonNull
  public final TextView fontSize;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final Switch latlng;

  @NonNull
  public final Switch logo;

  @NonNull
  public final TextView styleColor;

  @NonNull
  public final Switch time;

  @NonNull
  public final Switch titleSwitch;

  @NonNull
  public final TextView tvItle;

  @NonNull
  public final Switch username;

  /**
   * Called only from bind, with the views already checked non-null. Runs of Switch and TextView
   * parameters sit side by side, so their order must stay aligned with the fields, because a swap
   * would still compile.
   */
  private FragmentStyleBinding(@NonNull RelativeLayout rootView, @NonNull Switch address,
      @NonNull Switch altitude, @NonNull RelativeLayout contentView,
      @NonNull LinearLayout customLogo, @NonNull RelativeLayout customMark,
      @NonNull LinearLayout customTitle, @NonNull TextView editLogo, @NonNull TextView editTitle,
      @NonNull TextView fontColor, @NonNull TextView fontSize, @NonNull ImageView imgLogo,
      @NonNull Switch latlng, @NonNull Switch logo, @NonNull TextView styleColor,
      @NonNull Switch time, @NonNull Switch titleSwitch, @NonNull TextView tvItle,
      @NonNull Switch username) {
    this.rootView = rootView;
    this.address = address;
    this.altitude = altitude;
    this.contentView = contentView;
    this.customLogo = customLogo;
    this.customMark = customMark;
    this.customTitle = customTitle;
    this.editLogo = editLogo;
    this.editTitle = editTitle;
    this.fontColor = fontColor;
    this.fontSize = fontSize;
    this.imgLogo = imgLogo;
    this.latlng = latlng;
    this.logo = logo;
    this.styleColor = styleColor;
    this.time = time;
    this.titleSwitch = titleSwitch;
    this.tvItle = tvItle;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root rather than
    // parent, while parent still supplies the root's layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the first lookup that returned null. For
    // example, if address is present but altitude is absent, the message reports the altitude id's
    // resource name.
    missingId: {
      id = R.id.address;
      Switch address = (Switch) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.altitude;
      Switch altitude = (Switch) rootView.findViewById(id);
      if (altitude == null) {
        break missingId;
      }

      // Cast without a lookup or null check. A root that is not a RelativeLayout throws
      // ClassCastException here, after the address and altitude lookups have passed.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.custom_logo;
      LinearLayout customLogo = (LinearLayout) rootView.findViewById(id);
      if (customLogo == null) {
        break missingId;
      }

      id = R.id.custom_mark;
      RelativeLayout customMark = (RelativeLayout) rootView.findViewById(id);
      if (customMark == null) {
        break missingId;
      }

      id = R.id.custom_title;
      LinearLayout customTitle = (LinearLayout) rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.edit_logo;
      TextView editLogo = (TextView) rootView.findViewById(id);
      if (editLogo == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = (TextView) rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.font_color;
      TextView fontColor = (TextView) rootView.findViewById(id);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.font_size;
      TextView fontSize = (TextView) rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.latlng;
      Switch latlng = (Switch) rootView.findViewById(id);
      if (latlng == null) {
        break missingId;
      }

      id = R.id.logo;
      Switch logo = (Switch) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.style_color;
      TextView styleColor = (TextView) rootView.findViewById(id);
      if (styleColor == null) {
        break missingId;
      }

      id = R.id.time;
      Switch time = (Switch) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_switch;
      Switch titleSwitch = (Switch) rootView.findViewById(id);
      if (titleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_itle;
      TextView tvItle = (TextView) rootView.findViewById(id);
      if (tvItle == null) {
        break missingId;
      }

      id = R.id.username;
      Switch username = (Switch) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when each lookup found a view. The root is cast again for the rootView field,
      // giving the same instance as contentView.
      return new FragmentStyleBinding((RelativeLayout) rootView, address, altitude, contentView,
          customLogo, customMark, customTitle, editLogo, editTitle, fontColor, fontSize, imgLogo,
          latlng, logo, styleColor, time, titleSwitch, tvItle, username);
    }
    // id holds the id that failed, and getResourceName turns it into its name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
