/*
 * Wraps the fragment_live layout so callers reach its back and create text views, its bottom
 * LinearLayout and its RecyclerView through typed fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and hand the root to bind, which looks up each required child by id
 * once and builds the holder. bind can also be called on a root inflated elsewhere. The fields are
 * fixed at construction, so the holder stays valid for as long as its views do.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveBack;

  @NonNull
  public final LinearLayout liveBottom;

  @NonNull
  public final TextView liveCreate;

  @NonNull
  public final RecyclerView liveRecycler;

  private FragmentLiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveBack,
      @NonNull LinearLayout liveBottom, @NonNull TextView liveCreate,
      @NonNull RecyclerView liveRecycler) {
    this.rootView = rootView;
    this.liveBack = liveBack;
    this.liveBottom = liveBottom;
    this.liveCreate = liveCreate;
    this.liveRecycler = liveRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the next step adds it only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // absent view; e.g. if live_back and live_bottom are found but live_create is not, id is
    // R.id.live_create and the message ends with its full resource name.
    missingId: {
      id = R.id.live_back;
      TextView liveBack = rootView.findViewById(id);
      if (liveBack == null) {
        break missingId;
      }

      id = R.id.live_bottom;
      LinearLayout liveBottom = rootView.findViewById(id);
      if (liveBottom == null) {
        break missingId;
      }

      id = R.id.live_create;
      TextView liveCreate = rootView.findViewById(id);
      if (liveCreate == null) {
        break missingId;
      }

      id = R.id.live_recycler;
      RecyclerView liveRecycler = rootView.findViewById(id);
      if (liveRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new FragmentLiveBinding((RelativeLayout) rootView, liveBack, liveBottom, liveCreate,
          liveRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
