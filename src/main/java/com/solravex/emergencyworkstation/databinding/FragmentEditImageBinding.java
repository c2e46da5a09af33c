/*
 * Gives typed access to the fragment_edit_image layout, whose root is a RelativeLayout. The layout
 * holds a PhotoView, a row of TextViews and two IconTextViews. It also holds a GisItemEditView and
 * a nested LinearLayout. inflate builds the tree and passes the root to bind, and bind may also be
 * called on a view inflated elsewhere. bind resolves twenty-one children in a fixed order and
 * throws at the first one it cannot find. A returned instance therefore holds a non-null reference
 * for every field.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.view.GisItemEditView;
import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class FragmentEditImageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * PhotoView from the picture selector library, found under the image ID.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final TextView imageBc;

  @NonNull
  public final TextView imageC;

  @NonNull
  public final TextView imageColorBlack;

  @NonNull
  public final TextView imageColorGreen;

  @NonNull
  public final TextView imageColorMaincolor;

  @NonNull
  public final TextView imageColorRed;

  @NonNull
  public final TextView imageDbcx;

  @NonNull
  public final TextView imageFx;

  @NonNull
  public final TextView imageJt;

  @NonNull
  public final TextView imageQbcx;

  @NonNull
  public final TextView imageX;

  @NonNull
  public final TextView imageYx;

  @NonNull
  public final TextView imageZ;

  /**
   * IconTextView from the com.selvenor.widget package, looked up the same way as the plain
   * TextViews.
   */
  @NonNull
  public final IconTextView leftFrameClose;

  @NonNull
  public final TextView leftFrameTitle;

  @NonNull
  public final TextView zztBaocun;

  @NonNull
  public final TextView zztCancle;

  /**
   * GisItemEditView from the com.selvenor.view package, found under the zzz_tpmc ID.
   */
  @NonNull
  public final GisItemEditView zzzTpmc;

  @NonNull
  public final IconTextView zzzhtClose;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no argument reaching it
   * is null.
   */
  private FragmentEditImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull PhotoView image, @NonNull TextView imageBc,
      @NonNull TextView imageC, @NonNull TextView imageColorBlack, @NonNull TextView imageColorGreen,
      @NonNull TextView imageColorMaincolor, @NonNull TextView imageColorRed,
      @NonNull TextView imageDbcx, @NonNull TextView imageFx, @NonNull TextView imageJt,
      @NonNull TextView imageQbcx, @NonNull TextView imageX, @NonNull TextView imageYx,
      @NonNull TextView imageZ, @NonNull IconTextView leftFrameClose,
      @NonNull TextView leftFrameTitle, @NonNull TextView zztBaocun, @NonNull TextView zztCancle,
      @NonNull GisItemEditView zzzTpmc, @NonNull IconTextView zzzhtClose) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.image = image;
    this.imageBc = imageBc;
    this.imageC = imageC;
    this.imageColorBlack = imageColorBlack;
    this.imageColorGreen = imageColorGreen;
    this.imageColorMaincolor = imageColorMaincolor;
    this.imageColorRed = imageColorRed;
    this.imageDbcx = imageDbcx;
    this.imageFx = imageFx;
    this.imageJt = imageJt;
    this.imageQbcx = imageQbcx;
    this.imageX = imageX;
    this.imageYx = imageYx;
    this.imageZ = imageZ;
    this.leftFrameClose = leftFrameClose;
    this.leftFrameTitle = leftFrameTitle;
    this.zztBaocun = zztBaocun;
    this.zztCancle = zztCancle;
    this.zzzTpmc = zzzTpmc;
    this.zzzhtClose = zzzhtClose;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the container's
    // layout params; adding it to the parent is left to the next step.
    View root = inflater.inflate(R.layout.fragment_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before calling findViewById, so a break always leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.dialog_layout;
      LinearLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById is generic, so the result is cast to PhotoView at this assignment; a view of
      // another class under this ID throws ClassCastException here rather than breaking to the
      // missing-view error.
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bc;
      TextView imageBc = rootView.findViewById(id);
      if (imageBc == null) {
        break missingId;
      }

      id = R.id.image_c;
      TextView imageC = rootView.findViewById(id);
      if (imageC == null) {
        break missingId;
      }

      id = R.id.image_color_black;
      TextView imageColorBlack = rootView.findViewById(id);
      if (imageColorBlack == null) {
        break missingId;
      }

      id = R.id.image_color_green;
      TextView imageColorGreen = rootView.findViewById(id);
      if (imageColorGreen == null) {
        break missingId;
      }

      id = R.id.image_color_maincolor;
      TextView imageColorMaincolor = rootView.findViewById(id);
      if (imageColorMaincolor == null) {
        break missingId;
      }

      id = R.id.image_color_red;
      TextView imageColorRed = rootView.findViewById(id);
      if (imageColorRed == null) {
        break missingId;
      }

      id = R.id.image_dbcx;
      TextView imageDbcx = rootView.findViewById(id);
      if (imageDbcx == null) {
        break missingId;
      }

      id = R.id.image_fx;
      TextView imageFx = rootView.findViewById(id);
      if (imageFx == null) {
        break missingId;
      }

      id = R.id.image_jt;
      TextView imageJt = rootView.findViewById(id);
      if (imageJt == null) {
        break missingId;
      }

      id = R.id.image_qbcx;
      TextView imageQbcx = rootView.findViewById(id);
      if (imageQbcx == null) {
        break missingId;
      }

      id = R.id.image_x;
      TextView imageX = rootView.findViewById(id);
      if (imageX == null) {
        break missingId;
      }

      id = R.id.image_yx;
      TextView imageYx = rootView.findViewById(id);
      if (imageYx == null) {
        break missingId;
      }

      id = R.id.image_z;
      TextView imageZ = rootView.findViewById(id);
      if (imageZ == null) {
        break missingId;
      }

      id = R.id.left_frame_close;
      // Same rule as the other lookups: a null result breaks out, and a view of the wrong class
      // fails at the assignment.
      IconTextView leftFrameClose = rootView.findViewById(id);
      if (leftFrameClose == null) {
        break missingId;
      }

      id = R.id.left_frame_title;
      TextView leftFrameTitle = rootView.findViewById(id);
      if (leftFrameTitle == null) {
        break missingId;
      }

      id = R.id.zzt_baocun;
      TextView zztBaocun = rootView.findViewById(id);
      if (zztBaocun == null) {
        break missingId;
      }

      id = R.id.zzt_cancle;
      TextView zztCancle = rootView.findViewById(id);
      if (zztCancle == null) {
        break missingId;
      }

      id = R.id.zzz_tpmc;
      // The last two lookups are custom view types, and a layout edit that changes either class
      // would fail here.
      GisItemEditView zzzTpmc = rootView.findViewById(id);
      if (zzzTpmc == null) {
        break missingId;
      }

      id = R.id.zzzht_close;
      IconTextView zzzhtClose = rootView.findViewById(id);
      if (zzzhtClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new FragmentEditImageBinding((RelativeLayout) rootView, dialogLayout, image, imageBc,
          imageC, imageColorBlack, imageColorGreen, imageColorMaincolor, imageColorRed, imageDbcx,
          imageFx, imageJt, imageQbcx, imageX, imageYx, imageZ, leftFrameClose, leftFrameTitle,
          zztBaocun, zztCancle, zzzTpmc, zzzhtClose);
    }
    // Reached only through a break. If dialog_layout and image are found but image_bc is not, id
    // holds image_bc. The text then names that resource, and none of the eighteen later IDs are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
