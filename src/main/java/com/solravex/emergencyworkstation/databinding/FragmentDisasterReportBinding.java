/*
 * Gives typed access to the fragment_disaster_report layout. Its root is a LinearLayout holding a
 * nested LinearLayout, a RecyclerView and four TextViews. inflate builds the view tree and hands
 * the root to bind, and bind may also be called directly on an inflated view. bind checks every
 * child by ID before calling the private constructor, so a built instance has no null fields.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class FragmentDisasterReportBinding implements ViewBinding {
  /**
   * The view passed to bind, kept to be returned by getRoot without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeZcfgLayout;

  @NonNull
  public final TextView msgContent;

  /**
   * Found like the others; the RecyclerView needs a layout manager and an adapter set elsewhere
   * before it shows items.
   */
  @NonNull
  public final RecyclerView msgRecy;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView msgType;

  @NonNull
  public final TextView taskNum;

  /**
   * Private, so bind is the only path in, and it passes only views it has already found.
   */
  private FragmentDisasterReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeZcfgLayout, @NonNull TextView msgContent,
      @NonNull RecyclerView msgRecy, @NonNull TextView msgTitle, @NonNull TextView msgType,
      @NonNull TextView taskNum) {
    this.rootView = rootView;
    this.homeZcfgLayout = homeZcfgLayout;
    this.msgContent = msgContent;
    this.msgRecy = msgRecy;
    this.msgTitle = msgTitle;
    this.msgType = msgType;
    this.taskNum = taskNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so that addView below controls
    // attaching.
    View root = inflater.inflate(R.layout.fragment_disaster_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this block, and only a pass that finds all six views reaches
    // the return.
    missingId: {
      id = R.id.home_zcfg_layout;
      LinearLayout homeZcfgLayout = rootView.findViewById(id);
      if (homeZcfgLayout == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_recy;
      RecyclerView msgRecy = rootView.findViewById(id);
      if (msgRecy == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.msg_type;
      TextView msgType = rootView.findViewById(id);
      if (msgType == null) {
        break missingId;
      }

      id = R.id.task_num;
      TextView taskNum = rootView.findViewById(id);
      if (taskNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentDisasterReportBinding((LinearLayout) rootView, homeZcfgLayout, msgContent,
          msgRecy, msgTitle, msgType, taskNum);
    }
    // The message carries the full resource name of the first missing ID; if msg_recy is absent,
    // msg_title and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
