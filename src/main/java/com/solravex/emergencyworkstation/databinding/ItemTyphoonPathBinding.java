/*
 * Gives typed access to the item_typhoon_path layout: a LinearLayout root holding four TextViews.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up each child
 * by ID in a fixed order and constructs the binding only when all are found. bind can also take a
 * root inflated elsewhere, and the final fields keep those views for the binding's life.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class ItemTyphoonPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typhoonCk;

  @NonNull
  public final TextView typhoonTfbh;

  @NonNull
  public final TextView typhoonYwmc;

  @NonNull
  public final TextView typhoonZwmc;

  private ItemTyphoonPathBinding(@NonNull LinearLayout rootView, @NonNull TextView typhoonCk,
      @NonNull TextView typhoonTfbh, @NonNull TextView typhoonYwmc,
      @NonNull TextView typhoonZwmc) {
    this.rootView = rootView;
    this.typhoonCk = typhoonCk;
    this.typhoonTfbh = typhoonTfbh;
    this.typhoonYwmc = typhoonYwmc;
    this.typhoonZwmc = typhoonZwmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTyphoonPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTyphoonPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params;
    // addView below attaches once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_typhoon_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTyphoonPathBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // Each step sets id before its lookup, so after a break id names the first view not found; for
    // example, with typhoon_ck and typhoon_tfbh present but typhoon_ywmc absent, id holds
    // R.id.typhoon_ywmc at the throw.
    missingId: {
      id = R.id.typhoon_ck;
      TextView typhoonCk = rootView.findViewById(id);
      if (typhoonCk == null) {
        break missingId;
      }

      id = R.id.typhoon_tfbh;
      TextView typhoonTfbh = rootView.findViewById(id);
      if (typhoonTfbh == null) {
        break missingId;
      }

      id = R.id.typhoon_ywmc;
      TextView typhoonYwmc = rootView.findViewById(id);
      if (typhoonYwmc == null) {
        break missingId;
      }

      id = R.id.typhoon_zwmc;
      TextView typhoonZwmc = rootView.findViewById(id);
      if (typhoonZwmc == null) {
        break missingId;
      }

      return new ItemTyphoonPathBinding((LinearLayout) rootView, typhoonCk, typhoonTfbh,
          typhoonYwmc, typhoonZwmc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
