/*
 * Binds the main screen layout: a root LinearLayout plus fourteen child views, among them two
 * RecyclerViews, an IconTextView, a FrameLayout and three RelativeLayouts, each in a public final
 * field. inflate builds the tree without attaching it, optionally adds it to a parent, and hands
 * the root to bind. bind runs one findViewById per field in a fixed order and only builds the
 * binding when all fourteen are found. Callers can then use the fields directly, with no null
 * checks, for as long as they hold the binding.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final IconTextView mainMenuBtn;

  @NonNull
  public final RelativeLayout mainMenuLayout;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final TextView mainTimeTv;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView menuIconHead;

  @NonNull
  public final RecyclerView menuIconRecycler;

  @NonNull
  public final RelativeLayout menuIconRecyclerLayout;

  @NonNull
  public final ImageView personalHeadimg;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final TextView personalOrg;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so only bind constructs instances, and only after every lookup has returned a
   * non-null view.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull FrameLayout mainContainer, @NonNull IconTextView mainMenuBtn,
      @NonNull RelativeLayout mainMenuLayout, @NonNull RecyclerView mainRecycler,
      @NonNull TextView mainTimeTv, @NonNull TextView mainTitle, @NonNull ImageView menuIconHead,
      @NonNull RecyclerView menuIconRecycler, @NonNull RelativeLayout menuIconRecyclerLayout,
      @NonNull ImageView personalHeadimg, @NonNull TextView personalName,
      @NonNull TextView personalOrg, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.about = about;
    this.mainContainer = mainContainer;
    this.mainMenuBtn = mainMenuBtn;
    this.mainMenuLayout = mainMenuLayout;
    this.mainRecycler = mainRecycler;
    this.mainTimeTv = mainTimeTv;
    this.mainTitle = mainTitle;
    this.menuIconHead = menuIconHead;
    this.menuIconRecycler = menuIconRecycler;
    this.menuIconRecyclerLayout = menuIconRecyclerLayout;
    this.personalHeadimg = personalHeadimg;
    this.personalName = personalName;
    this.personalOrg = personalOrg;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML layout_* attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. When true, it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Adding the view happens here rather than in inflate, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Every break lands after it with id set to
    // the view that was not found.
    missingId: {
      id = R.id.about;
      // findViewById searches rootView and its whole subtree. If an id appears more than once, the
      // first match found is used.
      TextView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_menu_btn;
      // The assignment casts the found view, so a view under main_menu_btn that is not an
      // IconTextView throws ClassCastException rather than reporting a missing id.
      IconTextView mainMenuBtn = rootView.findViewById(id);
      if (mainMenuBtn == null) {
        break missingId;
      }

      id = R.id.main_menu_layout;
      RelativeLayout mainMenuLayout = rootView.findViewById(id);
      if (mainMenuLayout == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = rootView.findViewById(id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.main_time_tv;
      TextView mainTimeTv = rootView.findViewById(id);
      if (mainTimeTv == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.menu_icon_head;
      ImageView menuIconHead = rootView.findViewById(id);
      if (menuIconHead == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If both menu_icon_recycler and title_layout are absent,
      // only menu_icon_recycler is reported, and title_layout surfaces once that is fixed.
      id = R.id.menu_icon_recycler;
      RecyclerView menuIconRecycler = rootView.findViewById(id);
      if (menuIconRecycler == null) {
        break missingId;
      }

      id = R.id.menu_icon_recycler_layout;
      RelativeLayout menuIconRecyclerLayout = rootView.findViewById(id);
      if (menuIconRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.personal_headimg;
      ImageView personalHeadimg = rootView.findViewById(id);
      if (personalHeadimg == null) {
        break missingId;
      }

      id = R.id.personal_name;
      TextView personalName = rootView.findViewById(id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personal_org;
      TextView personalOrg = rootView.findViewById(id);
      if (personalOrg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as mainTitle and mainTimeTv, would still compile but bind each field to the
      // other's widget.
      return new ActivityMainBinding((LinearLayout) rootView, about, mainContainer, mainMenuBtn,
          mainMenuLayout, mainRecycler, mainTimeTv, mainTitle, menuIconHead, menuIconRecycler,
          menuIconRecyclerLayout, personalHeadimg, personalName, personalOrg, titleLayout);
    }
    // getResourceName turns the numeric id back into its "<package>:id/<name>" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
