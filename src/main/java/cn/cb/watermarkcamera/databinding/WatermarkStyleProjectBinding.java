/*
 * View binding for the watermark_style_project layout. It is built the same way as the custom
 * binding, but with four required views: the address container and the address, coordinate and
 * time texts. bind throws naming the first of these it cannot find.
 */
package cn.cb.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.cb.watermarkcamera.R;

public final class WatermarkStyleProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * IDs such as address_tv are also used in watermark_style_custom. Lookups search only under the
   * given root, so the two layouts do not clash.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView latlngTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, and bind supplies the views in declaration order.
   */
  private WatermarkStyleProjectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLayout, @NonNull TextView addressTv, @NonNull TextView latlngTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.latlngTv = latlngTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkStyleProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStyleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when requested, so bind always receives this
    // layout's own root.
    View root = inflater.inflate(R.layout.watermark_style_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStyleProjectBinding bind(@NonNull View rootView) {
    // The variable will be unused if all views are present in the layout.
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.latlng_tv;
      TextView latlngTv = rootView.findViewById(id);
      if (latlngTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WatermarkStyleProjectBinding((LinearLayout) rootView, addressLayout, addressTv, latlngTv, timeTv);
    }
    // Becomes a name like cn.cb.watermarkcamera:id/time_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
