/*
 * Inflates the fragment_problem layout, or takes a view already inflated from it, and resolves
 * eleven child views into final fields: one RecyclerView, six TextViews and four LinearLayouts.
 * Both inflate overloads end in bind, which is the only caller of the private constructor. An
 * instance therefore exists only when every view was found and the root is a LinearLayout.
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

public final class FragmentProblemBinding implements ViewBinding {
    /**
     * Returned by getRoot with the narrower LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout problemAdd;

    @NonNull
    public final TextView problemCurrentPages;

    @NonNull
    public final TextView problemDisposal;

    @NonNull
    public final TextView problemNext;

    @NonNull
    public final RecyclerView problemRecycler;

    @NonNull
    public final TextView problemTop;

    @NonNull
    public final TextView problemTotal;

    @NonNull
    public final TextView problemUndisposal;

    @NonNull
    public final LinearLayout problemWcl;

    @NonNull
    public final LinearLayout problemYcl;

    @NonNull
    public final LinearLayout problemZs;

    /**
     * Private so that bind's null checks guard every argument; the fields set here are final and
     * non-null.
     */
    private FragmentProblemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout problemAdd,
            @NonNull TextView problemCurrentPages, @NonNull TextView problemDisposal,
            @NonNull TextView problemNext, @NonNull RecyclerView problemRecycler,
            @NonNull TextView problemTop, @NonNull TextView problemTotal,
            @NonNull TextView problemUndisposal, @NonNull LinearLayout problemWcl,
            @NonNull LinearLayout problemYcl, @NonNull LinearLayout problemZs) {
        this.rootView = rootView;
        this.problemAdd = problemAdd;
        this.problemCurrentPages = problemCurrentPages;
        this.problemDisposal = problemDisposal;
        this.problemNext = problemNext;
        this.problemRecycler = problemRecycler;
        this.problemTop = problemTop;
        this.problemTotal = problemTotal;
        this.problemUndisposal = problemUndisposal;
        this.problemWcl = problemWcl;
        this.problemYcl = problemYcl;
        this.problemZs = problemZs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand when attachToParent is true.
     * This way bind gets the layout's root rather than the parent that LayoutInflater would return
     * after attaching. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so a break out of the labeled block leaves id on the view that
     * was not found. For example, if problem_total is missing, the first six lookups succeed and
     * the exception names problem_total. The lookups run in a fixed order, so only the first
     * missing view is reported, even when several are absent.
     */
    @NonNull
    public static FragmentProblemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.problem_add;
            LinearLayout problemAdd = rootView.findViewById(id);
            if (problemAdd == null) {
                break missingId;
            }

            id = R.id.problem_current_pages;
            TextView problemCurrentPages = rootView.findViewById(id);
            if (problemCurrentPages == null) {
                break missingId;
            }

            id = R.id.problem_disposal;
            TextView problemDisposal = rootView.findViewById(id);
            if (problemDisposal == null) {
                break missingId;
            }

            id = R.id.problem_next;
            TextView problemNext = rootView.findViewById(id);
            if (problemNext == null) {
                break missingId;
            }

            id = R.id.problem_recycler;
            RecyclerView problemRecycler = rootView.findViewById(id);
            if (problemRecycler == null) {
                break missingId;
            }

            id = R.id.problem_top;
            TextView problemTop = rootView.findViewById(id);
            if (problemTop == null) {
                break missingId;
            }

            id = R.id.problem_total;
            TextView problemTotal = rootView.findViewById(id);
            if (problemTotal == null) {
                break missingId;
            }

            id = R.id.problem_undisposal;
            TextView problemUndisposal = rootView.findViewById(id);
            if (problemUndisposal == null) {
                break missingId;
            }

            id = R.id.problem_wcl;
            LinearLayout problemWcl = rootView.findViewById(id);
            if (problemWcl == null) {
                break missingId;
            }

            id = R.id.problem_ycl;
            LinearLayout problemYcl = rootView.findViewById(id);
            if (problemYcl == null) {
                break missingId;
            }

            id = R.id.problem_zs;
            LinearLayout problemZs = rootView.findViewById(id);
            if (problemZs == null) {
                break missingId;
            }

            // Runs only when all eleven lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new FragmentProblemBinding((LinearLayout) rootView, problemAdd,
                    problemCurrentPages, problemDisposal, problemNext, problemRecycler, problemTop,
                    problemTotal, problemUndisposal, problemWcl, problemYcl, problemZs);
        }
        // Resolves the numeric id into its package:type/entry resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the missing view's name, and no partly bound instance
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
