/*
 * Binds the views of the fragment_typhoon_path layout under a LinearLayout root: a RecyclerView,
 * three problem_* TextViews and four typhoon_* TextViews. inflate creates the layout and delegates
 * to bind. bind looks up each id in turn and throws a NullPointerException naming the first one
 * not found; otherwise it builds the binding through the private constructor. Every field is set
 * once and is never null afterwards.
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

public final class FragmentTyphoonPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemCurrentPages;

  @NonNull
  public final TextView problemNext;

  /**
   * problemRecycler is handed over exactly as found. bind sets no adapter or layout manager on it,
   * so the caller must set those before it can show any items.
   */
  @NonNull
  public final RecyclerView problemRecycler;

  @NonNull
  public final TextView problemTop;

  @NonNull
  public final TextView typhoonCk;

  @NonNull
  public final TextView typhoonTfbh;

  @NonNull
  public final TextView typhoonYwmc;

  @NonNull
  public final TextView typhoonZwmc;

  /**
   * Only bind calls this constructor, and only after it has null-checked each argument.
   */
  private FragmentTyphoonPathBinding(@NonNull LinearLayout rootView,
      @NonNull TextView problemCurrentPages, @NonNull TextView problemNext,
      @NonNull RecyclerView problemRecycler, @NonNull TextView problemTop,
      @NonNull TextView typhoonCk, @NonNull TextView typhoonTfbh, @NonNull TextView typhoonYwmc,
      @NonNull TextView typhoonZwmc) {
    this.rootView = rootView;
    this.problemCurrentPages = problemCurrentPages;
    this.problemNext = problemNext;
    this.problemRecycler = problemRecycler;
    this.problemTop = problemTop;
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
  public static FragmentTyphoonPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTyphoonPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflated view as the returned root while still using parent for
    // layout params. Attaching happens just below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_typhoon_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTyphoonPathBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it.
    int id;
    // Lookups follow field order. If problem_next and typhoon_ck are both missing, the exception
    // names problem_next.
    missingId: {
      id = R.id.problem_current_pages;
      TextView problemCurrentPages = (TextView) rootView.findViewById(id);
      if (problemCurrentPages == null) {
        break missingId;
      }

      id = R.id.problem_next;
      TextView problemNext = (TextView) rootView.findViewById(id);
      if (problemNext == null) {
        break missingId;
      }

      id = R.id.problem_recycler;
      // If the view under problem_recycler is not a RecyclerView, this cast throws
      // ClassCastException instead of reaching the missing-id message.
      RecyclerView problemRecycler = (RecyclerView) rootView.findViewById(id);
      if (problemRecycler == null) {
        break missingId;
      }

      id = R.id.problem_top;
      TextView problemTop = (TextView) rootView.findViewById(id);
      if (problemTop == null) {
        break missingId;
      }

      id = R.id.typhoon_ck;
      TextView typhoonCk = (TextView) rootView.findViewById(id);
      if (typhoonCk == null) {
        break missingId;
      }

      id = R.id.typhoon_tfbh;
      TextView typhoonTfbh = (TextView) rootView.findViewById(id);
      if (typhoonTfbh == null) {
        break missingId;
      }

      id = R.id.typhoon_ywmc;
      TextView typhoonYwmc = (TextView) rootView.findViewById(id);
      if (typhoonYwmc == null) {
        break missingId;
      }

      id = R.id.typhoon_zwmc;
      TextView typhoonZwmc = (TextView) rootView.findViewById(id);
      if (typhoonZwmc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all eight lookups have
      // succeeded.
      return new FragmentTyphoonPathBinding((LinearLayout) rootView, problemCurrentPages,
          problemNext, problemRecycler, problemTop, typhoonCk, typhoonTfbh, typhoonYwmc,
          typhoonZwmc);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
