/*
 * Holds direct references to three TextViews, a RelativeLayout and a SwipeMenuRecyclerView from
 * the gist_attach_iew layout. inflate always routes through bind. bind resolves five ids under the
 * root in order and throws, naming the earliest absent one. A holder that is returned therefore
 * has every field non-null.
 */
package com.selvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class GistAttachIewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachCheck;

  @NonNull
  public final TextView attachIszd;

  @NonNull
  public final SwipeMenuRecyclerView attachRecycler;

  @NonNull
  public final TextView attachTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  private GistAttachIewBinding(@NonNull LinearLayout rootView, @NonNull TextView attachCheck,
      @NonNull TextView attachIszd, @NonNull SwipeMenuRecyclerView attachRecycler,
      @NonNull TextView attachTitle, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.attachCheck = attachCheck;
    this.attachIszd = attachIszd;
    this.attachRecycler = attachRecycler;
    this.attachTitle = attachTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GistAttachIewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GistAttachIewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind. Parent, if given, only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gist_attach_iew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GistAttachIewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attach_check;
      TextView attachCheck = rootView.findViewById(id);
      if (attachCheck == null) {
        break missingId;
      }

      id = R.id.attach_iszd;
      TextView attachIszd = rootView.findViewById(id);
      if (attachIszd == null) {
        break missingId;
      }

      id = R.id.attach_recycler;
      // Assigning the generic findViewById result to SwipeMenuRecyclerView throws
      // ClassCastException if attach_recycler is some other view type.
      SwipeMenuRecyclerView attachRecycler = rootView.findViewById(id);
      if (attachRecycler == null) {
        break missingId;
      }

      id = R.id.attach_title;
      TextView attachTitle = rootView.findViewById(id);
      if (attachTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is checked last, so it is reported only after the four earlier ids all
      // resolve.
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new GistAttachIewBinding((LinearLayout) rootView, attachCheck, attachIszd,
          attachRecycler, attachTitle, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
