/*
 * Resolves seven child views of the fragment_water_details layout, including GisAttachView,
 * GisItemTextView and GisItemEditView instances, and holds them with the LinearLayout root.
 * Inflating goes through bind, which either finds every view and builds the object or throws
 * naming the first missing one.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.view.GisItemEditView;
import com.selvenor.view.GisItemTextView;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.view.GisAttachView;

public final class FragmentWaterDetailsBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; the other fields are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GisAttachView attachView;

  @NonNull
  public final LinearLayout problemDetailsBottom;

  @NonNull
  public final TextView problemDetailsCanle;

  @NonNull
  public final EditText problemDetailsNote;

  @NonNull
  public final TextView problemDetailsSave;

  @NonNull
  public final GisItemTextView problemDetailsState;

  @NonNull
  public final GisItemEditView problemDetailsTitle;

  /**
   * Only bind calls this, once all seven references are known to be non-null.
   */
  private FragmentWaterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull GisAttachView attachView, @NonNull LinearLayout problemDetailsBottom,
      @NonNull TextView problemDetailsCanle, @NonNull EditText problemDetailsNote,
      @NonNull TextView problemDetailsSave, @NonNull GisItemTextView problemDetailsState,
      @NonNull GisItemEditView problemDetailsTitle) {
    this.rootView = rootView;
    this.attachView = attachView;
    this.problemDetailsBottom = problemDetailsBottom;
    this.problemDetailsCanle = problemDetailsCanle;
    this.problemDetailsNote = problemDetailsNote;
    this.problemDetailsSave = problemDetailsSave;
    this.problemDetailsState = problemDetailsState;
    this.problemDetailsTitle = problemDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind needs;
    // the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_water_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block; the code after it runs only on a miss and reads
    // whichever id was assigned last.
    missingId: {
      id = R.id.attach_view;
      // A found view of a class other than GisAttachView would fail the implicit cast with a
      // ClassCastException rather than take the missing-view path.
      GisAttachView attachView = rootView.findViewById(id);
      if (attachView == null) {
        break missingId;
      }

      id = R.id.problem_details_bottom;
      LinearLayout problemDetailsBottom = rootView.findViewById(id);
      if (problemDetailsBottom == null) {
        break missingId;
      }

      id = R.id.problem_details_canle;
      TextView problemDetailsCanle = rootView.findViewById(id);
      if (problemDetailsCanle == null) {
        break missingId;
      }

      id = R.id.problem_details_note;
      EditText problemDetailsNote = rootView.findViewById(id);
      if (problemDetailsNote == null) {
        break missingId;
      }

      id = R.id.problem_details_save;
      TextView problemDetailsSave = rootView.findViewById(id);
      if (problemDetailsSave == null) {
        break missingId;
      }

      id = R.id.problem_details_state;
      GisItemTextView problemDetailsState = rootView.findViewById(id);
      if (problemDetailsState == null) {
        break missingId;
      }

      id = R.id.problem_details_title;
      GisItemEditView problemDetailsTitle = rootView.findViewById(id);
      if (problemDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast needs a LinearLayout.
      return new FragmentWaterDetailsBinding((LinearLayout) rootView, attachView, problemDetailsBottom,
          problemDetailsCanle, problemDetailsNote, problemDetailsSave, problemDetailsState,
          problemDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name of the view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
