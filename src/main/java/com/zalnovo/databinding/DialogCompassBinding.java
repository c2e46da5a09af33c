/*
 * Gives typed access to the five child views of the dialog_compass layout under a RelativeLayout
 * root: four TextViews and one ImageView. The inflate overloads build the hierarchy from
 * R.layout.dialog_compass and pass its root to bind. bind is also usable on a hierarchy inflated
 * elsewhere. bind fetches each child by id and builds the binding only if all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnovo.R;

public final class DialogCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCompassAltitude;

  @NonNull
  public final TextView dialogCompassDirection;

  @NonNull
  public final TextView dialogCompassLat;

  @NonNull
  public final TextView dialogCompassLng;

  @NonNull
  public final ImageView dialogCompassView;

  /**
   * Private, so instances come only from bind after every view has passed its null check. The four
   * TextViews share a type, so their positional order here must match the call in bind.
   */
  private DialogCompassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCompassAltitude, @NonNull TextView dialogCompassDirection,
      @NonNull TextView dialogCompassLat, @NonNull TextView dialogCompassLng,
      @NonNull ImageView dialogCompassView) {
    this.rootView = rootView;
    this.dialogCompassAltitude = dialogCompassAltitude;
    this.dialogCompassDirection = dialogCompassDirection;
    this.dialogCompassLat = dialogCompassLat;
    this.dialogCompassLng = dialogCompassLng;
    this.dialogCompassView = dialogCompassView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the result is the layout root and not the parent, which bind
    // requires. Attaching is done separately below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompassBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run altitude, direction, lat, lng, then the image. If both dialog_compass_lat and
      // dialog_compass_view are missing, the exception reports dialog_compass_lat.
      id = R.id.dialog_compass_altitude;
      TextView dialogCompassAltitude = rootView.findViewById(id);
      if (dialogCompassAltitude == null) {
        break missingId;
      }

      id = R.id.dialog_compass_direction;
      TextView dialogCompassDirection = rootView.findViewById(id);
      if (dialogCompassDirection == null) {
        break missingId;
      }

      id = R.id.dialog_compass_lat;
      TextView dialogCompassLat = rootView.findViewById(id);
      if (dialogCompassLat == null) {
        break missingId;
      }

      id = R.id.dialog_compass_lng;
      TextView dialogCompassLng = rootView.findViewById(id);
      if (dialogCompassLng == null) {
        break missingId;
      }

      id = R.id.dialog_compass_view;
      ImageView dialogCompassView = rootView.findViewById(id);
      if (dialogCompassView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root fails
      // with ClassCastException.
      return new DialogCompassBinding((RelativeLayout) rootView, dialogCompassAltitude,
          dialogCompassDirection, dialogCompassLat, dialogCompassLng, dialogCompassView);
    }
    // Converts the failing numeric id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
