/*
 * Inflates or wraps the item_loss_statistics layout and exposes its three progress bars and four
 * text views as typed fields. inflate loads the layout and passes the root to bind. bind looks up
 * the seven children one by one in a fixed order and constructs the binding only after all are
 * found. The first missing ID ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class ItemLossStatisticsBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ssSq;

  @NonNull
  public final ProgressBar ssfwProgressbar;

  @NonNull
  public final TextView ssfwSl;

  @NonNull
  public final ProgressBar ssrkProgressbar;

  @NonNull
  public final TextView szrkSl;

  @NonNull
  public final ProgressBar zzjjssProgressbar;

  @NonNull
  public final TextView zzjjssSl;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemLossStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView ssSq,
      @NonNull ProgressBar ssfwProgressbar, @NonNull TextView ssfwSl,
      @NonNull ProgressBar ssrkProgressbar, @NonNull TextView szrkSl,
      @NonNull ProgressBar zzjjssProgressbar, @NonNull TextView zzjjssSl) {
    this.rootView = rootView;
    this.ssSq = ssSq;
    this.ssfwProgressbar = ssfwProgressbar;
    this.ssfwSl = ssfwSl;
    this.ssrkProgressbar = ssrkProgressbar;
    this.szrkSl = szrkSl;
    this.zzjjssProgressbar = zzjjssProgressbar;
    this.zzjjssSl = zzjjssSl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLossStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLossStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; the false flag keeps inflate returning the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_loss_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLossStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so after a break it names the failed lookup. For
    // example, if ss_sq and ssfw_progressbar are found but ssfw_sl is missing, the message names
    // ssfw_sl and the remaining four IDs are never searched.
    missingId: {
      id = R.id.ss_sq;
      TextView ssSq = (TextView) rootView.findViewById(id);
      if (ssSq == null) {
        break missingId;
      }

      id = R.id.ssfw_progressbar;
      ProgressBar ssfwProgressbar = (ProgressBar) rootView.findViewById(id);
      if (ssfwProgressbar == null) {
        break missingId;
      }

      id = R.id.ssfw_sl;
      TextView ssfwSl = (TextView) rootView.findViewById(id);
      if (ssfwSl == null) {
        break missingId;
      }

      id = R.id.ssrk_progressbar;
      ProgressBar ssrkProgressbar = (ProgressBar) rootView.findViewById(id);
      if (ssrkProgressbar == null) {
        break missingId;
      }

      id = R.id.szrk_sl;
      TextView szrkSl = (TextView) rootView.findViewById(id);
      if (szrkSl == null) {
        break missingId;
      }

      id = R.id.zzjjss_progressbar;
      ProgressBar zzjjssProgressbar = (ProgressBar) rootView.findViewById(id);
      if (zzjjssProgressbar == null) {
        break missingId;
      }

      id = R.id.zzjjss_sl;
      TextView zzjjssSl = (TextView) rootView.findViewById(id);
      if (zzjjssSl == null) {
        break missingId;
      }

      return new ItemLossStatisticsBinding((LinearLayout) rootView, ssSq, ssfwProgressbar, ssfwSl,
          ssrkProgressbar, szrkSl, zzjjssProgressbar, zzjjssSl);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
