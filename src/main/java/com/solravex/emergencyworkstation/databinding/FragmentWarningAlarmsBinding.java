/*
 * Binds the five views of the fragment_warning_alarms layout, including a WebView, under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds each id in order
 * and throws a NullPointerException naming the first missing one; otherwise it builds the binding
 * with every field set and non-null.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class FragmentWarningAlarmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeZcfgLayout;

  @NonNull
  public final TextView homeZxFinish;

  /**
   * bind only finds and casts this WebView. Its settings and content are left to the caller.
   */
  @NonNull
  public final WebView warningContent;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final TextView warningType;

  private FragmentWarningAlarmsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeZcfgLayout, @NonNull TextView homeZxFinish,
      @NonNull WebView warningContent, @NonNull TextView warningTitle,
      @NonNull TextView warningType) {
    this.rootView = rootView;
    this.homeZcfgLayout = homeZcfgLayout;
    this.homeZxFinish = homeZxFinish;
    this.warningContent = warningContent;
    this.warningTitle = warningTitle;
    this.warningType = warningType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root for bind. parent only supplies layout
    // params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_warning_alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningAlarmsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it.
    int id;
    // If home_zx_finish and warning_type are both absent, the message names home_zx_finish,
    // because it is checked first.
    missingId: {
      id = R.id.home_zcfg_layout;
      LinearLayout homeZcfgLayout = (LinearLayout) rootView.findViewById(id);
      if (homeZcfgLayout == null) {
        break missingId;
      }

      id = R.id.home_zx_finish;
      TextView homeZxFinish = (TextView) rootView.findViewById(id);
      if (homeZxFinish == null) {
        break missingId;
      }

      id = R.id.warning_content;
      WebView warningContent = (WebView) rootView.findViewById(id);
      if (warningContent == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = (TextView) rootView.findViewById(id);
      if (warningTitle == null) {
        break missingId;
      }

      id = R.id.warning_type;
      TextView warningType = (TextView) rootView.findViewById(id);
      if (warningType == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top view and is checked only after all five lookups
      // pass.
      return new FragmentWarningAlarmsBinding((LinearLayout) rootView, homeZcfgLayout, homeZxFinish,
          warningContent, warningTitle, warningType);
    }
    // id holds the id of the failed lookup. getResourceName gives package:id/entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
