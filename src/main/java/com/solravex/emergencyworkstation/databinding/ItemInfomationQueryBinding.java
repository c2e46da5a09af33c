/*
 * Inflates or wraps the item_infomation_query layout and holds its four child views as typed
 * fields. inflate loads the layout and hands the root to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only if all four are found; otherwise it throws, naming the
 * first missing ID.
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

public final class ItemInfomationQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNote;

  @NonNull
  public final TextView itemTitle;

  /**
   * Held as a plain View, so bind applies no cast and accepts any view type under message_state.
   */
  @NonNull
  public final View messageState;

  @NonNull
  public final TextView messageTime;

  private ItemInfomationQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNote,
      @NonNull TextView itemTitle, @NonNull View messageState, @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.itemNote = itemNote;
    this.itemTitle = itemTitle;
    this.messageState = messageState;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfomationQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfomationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_infomation_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfomationQueryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step sets id before its lookup, so a break leaves id on the failing ID.
    // For example, if item_note is found but item_title is not, id is R.id.item_title at the
    // break, and message_state and message_time are never looked up.
    missingId: {
      id = R.id.item_note;
      TextView itemNote = (TextView) rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.message_state;
      View messageState = rootView.findViewById(id);
      if (messageState == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      return new ItemInfomationQueryBinding((LinearLayout) rootView, itemNote, itemTitle,
          messageState, messageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
