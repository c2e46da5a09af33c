/*
 * Holds three TextViews found in the item_auto_pull layout along with its RelativeLayout root. The
 * inflate overloads build the view tree and pass it to bind, which looks up each child and either
 * constructs the object or throws for the first absent one.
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

public final class ItemAutoPullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoContent;

  @NonNull
  public final TextView autoLevel;

  @NonNull
  public final TextView autoTime;

  private ItemAutoPullBinding(@NonNull RelativeLayout rootView, @NonNull TextView autoContent,
      @NonNull TextView autoLevel, @NonNull TextView autoTime) {
    this.rootView = rootView;
    this.autoContent = autoContent;
    this.autoLevel = autoLevel;
    this.autoTime = autoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoPullBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_pull, parent, false);
    if (attachToParent) {
      // Done after inflation so the view handed to bind is the item root, never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoPullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run auto_content, auto_level, auto_time; id keeps the last one tried, which is
    // the missing one when the block is left early.
    missingId: {
      id = R.id.auto_content;
      TextView autoContent = rootView.findViewById(id);
      if (autoContent == null) {
        break missingId;
      }

      id = R.id.auto_level;
      TextView autoLevel = rootView.findViewById(id);
      if (autoLevel == null) {
        break missingId;
      }

      id = R.id.auto_time;
      TextView autoTime = rootView.findViewById(id);
      if (autoTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ItemAutoPullBinding((RelativeLayout) rootView, autoContent, autoLevel, autoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
