/*
 * Binds the tabbed main layout to typed references for its root and thirteen children: a badge, a
 * divider, three icon views, a pager, three tab containers, the tab strip and three tab labels.
 * inflate creates the view tree from the layout resource and delegates to bind. bind resolves
 * every child by id in a fixed order before calling the private constructor. The binding therefore
 * exists only when all thirteen lookups succeed. The first failed lookup ends bind with a
 * NullPointerException naming that id, so layout edits that drop a view surface immediately rather
 * than as later null dereferences.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.BadgeView;
import com.selvenor.widget.CustomViewPager;
import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class ActivityEaseMobBinding implements ViewBinding {
  /**
   * Root held privately and returned by getRoot as a RelativeLayout, the type the layout root must
   * have.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeview;

  /**
   * Typed as plain View, so any widget with the divider id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IconTextView icTonFunction;

  @NonNull
  public final IconTextView icTonMessage;

  @NonNull
  public final IconTextView icTonMine;

  /**
   * Custom pager type; the layout must declare this exact class (or a subclass) at this id, or
   * bind's cast fails.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMine;

  /**
   * Despite the rl prefix, this child is a LinearLayout, and bind casts it as one.
   */
  @NonNull
  public final LinearLayout rlTabs;

  @NonNull
  public final TextView tvTabsFunction;

  @NonNull
  public final TextView tvTabsMessage;

  @NonNull
  public final TextView tvTabsMine;

  private ActivityEaseMobBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView badgeview, @NonNull View divider, @NonNull IconTextView icTonFunction,
      @NonNull IconTextView icTonMessage, @NonNull IconTextView icTonMine,
      @NonNull CustomViewPager pager, @NonNull RelativeLayout rlFunction,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlMine,
      @NonNull LinearLayout rlTabs, @NonNull TextView tvTabsFunction,
      @NonNull TextView tvTabsMessage, @NonNull TextView tvTabsMine) {
    this.rootView = rootView;
    this.badgeview = badgeview;
    this.divider = divider;
    this.icTonFunction = icTonFunction;
    this.icTonMessage = icTonMessage;
    this.icTonMine = icTonMine;
    this.pager = pager;
    this.rlFunction = rlFunction;
    this.rlMessage = rlMessage;
    this.rlMine = rlMine;
    this.rlTabs = rlTabs;
    this.tvTabsFunction = tvTabsFunction;
    this.tvTabsMessage = tvTabsMessage;
    this.tvTabsMine = tvTabsMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEaseMobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEaseMobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_ease_mob, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEaseMobBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after any break, it names the view that was not found.
    missingId: {
      id = R.id.badgeview;
      BadgeView badgeview = (BadgeView) rootView.findViewById(id);
      if (badgeview == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed because findViewById already returns View, so only absence can fail this
      // step.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icTonFunction;
      IconTextView icTonFunction = (IconTextView) rootView.findViewById(id);
      if (icTonFunction == null) {
        break missingId;
      }

      id = R.id.icTonMessage;
      IconTextView icTonMessage = (IconTextView) rootView.findViewById(id);
      if (icTonMessage == null) {
        break missingId;
      }

      id = R.id.icTonMine;
      IconTextView icTonMine = (IconTextView) rootView.findViewById(id);
      if (icTonMine == null) {
        break missingId;
      }

      id = R.id.pager;
      // A wrong class at this id throws ClassCastException here instead of reaching the missing-id
      // message.
      CustomViewPager pager = (CustomViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_function;
      RelativeLayout rlFunction = (RelativeLayout) rootView.findViewById(id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = (RelativeLayout) rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = (RelativeLayout) rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_tabs;
      LinearLayout rlTabs = (LinearLayout) rootView.findViewById(id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.tv_tabs_function;
      TextView tvTabsFunction = (TextView) rootView.findViewById(id);
      if (tvTabsFunction == null) {
        break missingId;
      }

      id = R.id.tv_tabs_message;
      TextView tvTabsMessage = (TextView) rootView.findViewById(id);
      if (tvTabsMessage == null) {
        break missingId;
      }

      id = R.id.tv_tabs_mine;
      // Last of the thirteen lookups; reaching the constructor below means every child was found.
      TextView tvTabsMine = (TextView) rootView.findViewById(id);
      if (tvTabsMine == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; swapping two of the same type, such
      // as two TextViews, would compile but bind the wrong views.
      return new ActivityEaseMobBinding((RelativeLayout) rootView, badgeview, divider,
          icTonFunction, icTonMessage, icTonMine, pager, rlFunction, rlMessage, rlMine, rlTabs,
          tvTabsFunction, tvTabsMessage, tvTabsMine);
    }
    // Example: if icTonMessage is absent, id equals R.id.icTonMessage, and the message ends with
    // the full package:id/icTonMessage name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
