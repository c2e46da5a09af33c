/*
 * Inflates the fragment_point_details layout, or takes a view already inflated from it, and
 * resolves eighteen child views into final fields. Most of them are GisItemTextView instances
 * named txt0 to txt8, and txt1 and txt3 each have a separate LinearLayout and two TextViews looked
 * up under their own ids. Both inflate overloads end in bind, which checks every lookup before
 * calling the private constructor. Unlike the other layouts here, the root must be a
 * RelativeLayout, and bind casts it only after all lookups succeed.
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

import com.selvenor.view.GisItemTextView;
import com.solravex.emergencyworkstation.R;

public final class FragmentPointDetailsBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView detailsBc;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final RecyclerView imageRecycler;

    /**
     * The txt fields are distinct views with their own ids; txt1Edit and txt3Edit are not the same
     * objects as txt1 and txt3.
     */
    @NonNull
    public final GisItemTextView txt0;

    @NonNull
    public final GisItemTextView txt1;

    @NonNull
    public final LinearLayout txt1Edit;

    @NonNull
    public final TextView txt1EditTile;

    @NonNull
    public final TextView txt1EditValue;

    @NonNull
    public final GisItemTextView txt2;

    @NonNull
    public final GisItemTextView txt3;

    @NonNull
    public final LinearLayout txt3Edit;

    @NonNull
    public final TextView txt3EditTile;

    @NonNull
    public final TextView txt3EditValue;

    @NonNull
    public final GisItemTextView txt4;

    @NonNull
    public final GisItemTextView txt5;

    @NonNull
    public final GisItemTextView txt6;

    @NonNull
    public final GisItemTextView txt7;

    @NonNull
    public final GisItemTextView txt8;

    /**
     * Private so that only bind, after rejecting every null lookup, can pass these views in; each
     * field is therefore non-null once construction returns.
     */
    private FragmentPointDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView detailsBc, @NonNull LinearLayout imageLayout,
            @NonNull RecyclerView imageRecycler, @NonNull GisItemTextView txt0,
            @NonNull GisItemTextView txt1, @NonNull LinearLayout txt1Edit,
            @NonNull TextView txt1EditTile, @NonNull TextView txt1EditValue,
            @NonNull GisItemTextView txt2, @NonNull GisItemTextView txt3,
            @NonNull LinearLayout txt3Edit, @NonNull TextView txt3EditTile,
            @NonNull TextView txt3EditValue, @NonNull GisItemTextView txt4,
            @NonNull GisItemTextView txt5, @NonNull GisItemTextView txt6,
            @NonNull GisItemTextView txt7, @NonNull GisItemTextView txt8) {
        this.rootView = rootView;
        this.detailsBc = detailsBc;
        this.imageLayout = imageLayout;
        this.imageRecycler = imageRecycler;
        this.txt0 = txt0;
        this.txt1 = txt1;
        this.txt1Edit = txt1Edit;
        this.txt1EditTile = txt1EditTile;
        this.txt1EditValue = txt1EditValue;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt3Edit = txt3Edit;
        this.txt3EditTile = txt3EditTile;
        this.txt3EditValue = txt3EditValue;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static FragmentPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand when attachToParent is true, so
     * bind always receives the layout's own root. Parent still shapes the root's layout params,
     * and it must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_point_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in the order they appear below. The first null breaks out of the labeled
     * block, with id still holding the id just searched. For example, if txt3_edit_value is
     * absent, the lookups from details_bc through txt3_edit_tile succeed, and the exception names
     * txt3_edit_value. findViewById searches the root and its descendants, so any of them may
     * carry these ids.
     */
    @NonNull
    public static FragmentPointDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.details_bc;
            TextView detailsBc = rootView.findViewById(id);
            if (detailsBc == null) {
                break missingId;
            }

            id = R.id.image_layout;
            LinearLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.image_recycler;
            RecyclerView imageRecycler = rootView.findViewById(id);
            if (imageRecycler == null) {
                break missingId;
            }

            id = R.id.txt0;
            GisItemTextView txt0 = rootView.findViewById(id);
            if (txt0 == null) {
                break missingId;
            }

            id = R.id.txt1;
            GisItemTextView txt1 = rootView.findViewById(id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt1_edit;
            LinearLayout txt1Edit = rootView.findViewById(id);
            if (txt1Edit == null) {
                break missingId;
            }

            id = R.id.txt1_edit_tile;
            TextView txt1EditTile = rootView.findViewById(id);
            if (txt1EditTile == null) {
                break missingId;
            }

            id = R.id.txt1_edit_value;
            TextView txt1EditValue = rootView.findViewById(id);
            if (txt1EditValue == null) {
                break missingId;
            }

            id = R.id.txt2;
            GisItemTextView txt2 = rootView.findViewById(id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            GisItemTextView txt3 = rootView.findViewById(id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txt3_edit;
            LinearLayout txt3Edit = rootView.findViewById(id);
            if (txt3Edit == null) {
                break missingId;
            }

            id = R.id.txt3_edit_tile;
            TextView txt3EditTile = rootView.findViewById(id);
            if (txt3EditTile == null) {
                break missingId;
            }

            id = R.id.txt3_edit_value;
            TextView txt3EditValue = rootView.findViewById(id);
            if (txt3EditValue == null) {
                break missingId;
            }

            id = R.id.txt4;
            GisItemTextView txt4 = rootView.findViewById(id);
            if (txt4 == null) {
                break missingId;
            }

            id = R.id.txt5;
            GisItemTextView txt5 = rootView.findViewById(id);
            if (txt5 == null) {
                break missingId;
            }

            id = R.id.txt6;
            GisItemTextView txt6 = rootView.findViewById(id);
            if (txt6 == null) {
                break missingId;
            }

            id = R.id.txt7;
            GisItemTextView txt7 = rootView.findViewById(id);
            if (txt7 == null) {
                break missingId;
            }

            id = R.id.txt8;
            GisItemTextView txt8 = rootView.findViewById(id);
            if (txt8 == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups found views; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new FragmentPointDetailsBinding((RelativeLayout) rootView, detailsBc,
                    imageLayout, imageRecycler, txt0, txt1, txt1Edit, txt1EditTile, txt1EditValue,
                    txt2, txt3, txt3Edit, txt3EditTile, txt3EditValue, txt4, txt5, txt6, txt7,
                    txt8);
        }
        // Converts the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
