/*
 * Binds the map_mark_view_problem layout, a LinearLayout root holding two ImageViews, mark_sjx and
 * problem_image, and the TextView mark_value. inflate creates the views and passes the root to
 * bind, which resolves the three IDs in that order and stops at the first one absent.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class MapMarkViewProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markSjx;

  @NonNull
  public final TextView markValue;

  @NonNull
  public final ImageView problemImage;

  private MapMarkViewProblemBinding(@NonNull LinearLayout rootView, @NonNull ImageView markSjx,
      @NonNull TextView markValue, @NonNull ImageView problemImage) {
    this.rootView = rootView;
    this.markSjx = markSjx;
    this.markValue = markValue;
    this.problemImage = problemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkViewProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkViewProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; addView below is the one
    // attaching step and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_mark_view_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkViewProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // For example, if mark_sjx and mark_value are found but problem_image is not, id equals
    // R.id.problem_image when the block is left.
    missingId: {
      id = R.id.mark_sjx;
      ImageView markSjx = rootView.findViewById(id);
      if (markSjx == null) {
        break missingId;
      }

      id = R.id.mark_value;
      TextView markValue = rootView.findViewById(id);
      if (markValue == null) {
        break missingId;
      }

      id = R.id.problem_image;
      ImageView problemImage = rootView.findViewById(id);
      if (problemImage == null) {
        break missingId;
      }

      return new MapMarkViewProblemBinding((LinearLayout) rootView, markSjx, markValue,
          problemImage);
    }
    // getResourceName yields a package:type/entry string, so the message ends with id/ and the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
