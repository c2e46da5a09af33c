/*
 * Binds the fragment_problem_details layout to typed references for ten child views found by ID
 * under its root. inflate builds the view tree and hands the root to bind, which looks up each
 * view and passes them all, with the root, to the private constructor. An instance is therefore
 * never created with a null field. If any ID is absent, bind throws a NullPointerException naming
 * the first missing view in its fixed lookup order. The root must be a LinearLayout, since bind
 * casts it.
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

import com.selvenor.view.GisItemTextView;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.view.GisAttachView;

/**
 * Every field is final and set once in the constructor, and the public fields let callers reach
 * each view directly from the instance.
 */
public final class FragmentProblemDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gisZd;

    @NonNull
    public final LinearLayout problemDetailsBottom;

    @NonNull
    public final TextView problemDetailsCanle;

    @NonNull
    public final EditText problemDetailsNote;

    @NonNull
    public final GisAttachView problemDetailsRecy;

    @NonNull
    public final TextView problemDetailsSave;

    @NonNull
    public final GisItemTextView problemDetailsState;

    @NonNull
    public final EditText problemDetailsTitle;

    @NonNull
    public final GisItemTextView problemDetailsType;

    @NonNull
    public final TextView rightTv;

    /**
     * Private, so bind is the only way in, and bind has already checked every argument for null
     * before calling it.
     */
    private FragmentProblemDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView gisZd,
            @NonNull LinearLayout problemDetailsBottom, @NonNull TextView problemDetailsCanle,
            @NonNull EditText problemDetailsNote, @NonNull GisAttachView problemDetailsRecy,
            @NonNull TextView problemDetailsSave, @NonNull GisItemTextView problemDetailsState,
            @NonNull EditText problemDetailsTitle, @NonNull GisItemTextView problemDetailsType,
            @NonNull TextView rightTv) {
        this.rootView = rootView;
        this.gisZd = gisZd;
        this.problemDetailsBottom = problemDetailsBottom;
        this.problemDetailsCanle = problemDetailsCanle;
        this.problemDetailsNote = problemDetailsNote;
        this.problemDetailsRecy = problemDetailsRecy;
        this.problemDetailsSave = problemDetailsSave;
        this.problemDetailsState = problemDetailsState;
        this.problemDetailsTitle = problemDetailsTitle;
        this.problemDetailsType = problemDetailsType;
        this.rightTv = rightTv;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as one
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build the root's layout params from, so
        // they stay unset until the root is added to some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but still return the layout's own root, which bind needs; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.fragment_problem_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // with no check.
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception comes after root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProblemDetailsBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's ID.
        int id;
        // findViewById searches rootView and its descendants, and the lookups run in this fixed
        // order, so with both gis_zd and right_tv absent only gis_zd is reported.
        missingId: {
            id = R.id.gis_zd;
            TextView gisZd = rootView.findViewById(id);
            if (gisZd == null) {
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

            id = R.id.problem_details_recy;
            GisAttachView problemDetailsRecy = rootView.findViewById(id);
            if (problemDetailsRecy == null) {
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
            EditText problemDetailsTitle = rootView.findViewById(id);
            if (problemDetailsTitle == null) {
                break missingId;
            }

            id = R.id.problem_details_type;
            GisItemTextView problemDetailsType = rootView.findViewById(id);
            if (problemDetailsType == null) {
                break missingId;
            }

            id = R.id.right_tv;
            TextView rightTv = rootView.findViewById(id);
            if (rightTv == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new FragmentProblemDetailsBinding((LinearLayout) rootView, gisZd,
                    problemDetailsBottom, problemDetailsCanle, problemDetailsNote,
                    problemDetailsRecy, problemDetailsSave, problemDetailsState, problemDetailsTitle,
                    problemDetailsType, rightTv);
        }
        // Converts the numeric ID into its package:type/entry name, for example one ending in
        // id/problem_details_note; getResourceName throws Resources.NotFoundException if the ID is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
