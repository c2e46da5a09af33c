/*
 * Binds the splash layout to typed fields. Both inflate overloads build the view tree from
 * activity_splash and pass its root to bind. bind looks up the splash_tv_name text view and wraps
 * it with the root, or throws with the name of the missing id.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView splashTvName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView splashTvName) {
    this.rootView = rootView;
    this.splashTvName = splashTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout's own root; when attaching is
    // asked for, addView does it separately.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block on a missing view skips the return and reaches the
    // throw. id still holds the looked-up resource, so its name goes into the message.
    missingId: {
      id = R.id.splash_tv_name;
      TextView splashTvName = (TextView) rootView.findViewById(id);
      if (splashTvName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, splashTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
