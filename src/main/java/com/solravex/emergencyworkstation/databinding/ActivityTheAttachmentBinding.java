/*
 * Binds the attachment layout, whose root is a RelativeLayout, to five child views: a
 * LinearLayout, a ProgressBar, a TextView, a PhotoView from the picture library and an ImageView.
 * Inflation returns the layout root, attaches it to a parent only on request, and passes it to
 * bind. bind looks up each child in order and throws on the first missing id, so every field of a
 * returned binding is set.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityTheAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar fileBar;

  @NonNull
  public final TextView fileDown;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ImageView itemImg;

  /**
   * Only bind calls this, after all five views have been found.
   */
  private ActivityTheAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ProgressBar fileBar, @NonNull TextView fileDown,
      @NonNull PhotoView imageView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fileBar = fileBar;
    this.fileDown = fileDown;
    this.imageView = imageView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root. The parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_the_attachment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so breaking out tells the code below which view was
    // absent.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.file_bar;
      ProgressBar fileBar = rootView.findViewById(id);
      if (fileBar == null) {
        break missingId;
      }

      id = R.id.file_down;
      TextView fileDown = rootView.findViewById(id);
      if (fileDown == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The field type is PhotoView, so a plain ImageView under image_view fails this assignment
      // with ClassCastException.
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityTheAttachmentBinding((RelativeLayout) rootView, bottomLayout, fileBar,
          fileDown, imageView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: <package>:id/file_bar" when file_bar is the
    // first lookup that returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
