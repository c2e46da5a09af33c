/*
 * Holds direct references to the two buttons, the two GisItemEditView fields and the
 * GisItemTextView of the edit_three_dialog layout. The inflate overloads feed the new root into
 * bind. bind looks up the five ids in a fixed order and throws on the first one that is absent, so
 * a layout missing several of them reports only the earliest.
 */
package com.selvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.R;
import com.selvenor.view.GisItemEditView;
import com.selvenor.view.GisItemTextView;

public final class EditThreeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final GisItemEditView ed1;

  @NonNull
  public final GisItemEditView ed2;

  @NonNull
  public final GisItemTextView tv1;

  private EditThreeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull GisItemEditView ed1, @NonNull GisItemEditView ed2,
      @NonNull GisItemTextView tv1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ed1 = ed1;
    this.ed2 = ed2;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditThreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditThreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the layout's own root for bind. Parent
    // still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_three_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditThreeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed1;
      GisItemEditView ed1 = rootView.findViewById(id);
      if (ed1 == null) {
        break missingId;
      }

      id = R.id.ed2;
      GisItemEditView ed2 = rootView.findViewById(id);
      if (ed2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1 is checked last, so its id reaches the message only when all four earlier views were
      // found.
      GisItemTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new EditThreeDialogBinding((RelativeLayout) rootView, btnCancel, btnSure, ed1, ed2,
          tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
