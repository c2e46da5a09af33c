/*
 * Inflates or wraps the item_problem layout and exposes its details, state and title text views as
 * typed fields. Both inflate overloads finish in bind, which looks up the three children in a
 * fixed order and throws a NullPointerException naming the first missing ID.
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

public final class ItemProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemDetails;

  @NonNull
  public final TextView problemState;

  @NonNull
  public final TextView problemTitle;

  private ItemProblemBinding(@NonNull LinearLayout rootView, @NonNull TextView problemDetails,
      @NonNull TextView problemState, @NonNull TextView problemTitle) {
    this.rootView = rootView;
    this.problemDetails = problemDetails;
    this.problemState = problemState;
    this.problemTitle = problemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the false flag keeps the inflated root as the result,
    // and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the failing view. For example, if
    // problem_details and problem_state are found but problem_title is not, the message names
    // problem_title.
    missingId: {
      id = R.id.problem_details;
      TextView problemDetails = (TextView) rootView.findViewById(id);
      if (problemDetails == null) {
        break missingId;
      }

      id = R.id.problem_state;
      TextView problemState = (TextView) rootView.findViewById(id);
      if (problemState == null) {
        break missingId;
      }

      id = R.id.problem_title;
      TextView problemTitle = (TextView) rootView.findViewById(id);
      if (problemTitle == null) {
        break missingId;
      }

      return new ItemProblemBinding((LinearLayout) rootView, problemDetails, problemState,
          problemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
