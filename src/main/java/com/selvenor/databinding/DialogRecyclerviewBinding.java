/*
 * Holds direct references to the dismiss view and the RecyclerView of the dialog_recyclerview
 * layout. Both inflate overloads end in bind. bind finds each required child under the root and
 * either builds the holder or throws, naming the missing id.
 */
package com.selvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvenor.R;

public final class DialogRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View popDismiss;

  @NonNull
  public final RecyclerView recycler;

  private DialogRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull View popDismiss,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.popDismiss = popDismiss;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_dismiss;
      // If pop_dismiss is found but recycler is not, id holds R.id.recycler on exit, and the
      // exception names that resource.
      View popDismiss = rootView.findViewById(id);
      if (popDismiss == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogRecyclerviewBinding((LinearLayout) rootView, popDismiss, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
